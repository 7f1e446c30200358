/*
 * Binds view_custom_selectview, whose LinearLayout root holds a cancel layout, three buttons and a
 * line image, to one object of final references. inflate builds the tree and calls bind, which
 * checks five ids in order and throws naming the first one missing. The container field is not
 * looked up by id: it is the root itself, so container and getRoot() return the same view.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.garsalix.teacher.R;

import androidx.viewbinding.ViewBinding;

public final class ViewCustomSelectviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under the id view_custom_selector_cancle, spelled as written there.
   */
  @NonNull
  public final LinearLayout cancel;

  /**
   * The same object as rootView; bind fills it from the root rather than from a lookup.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final Button first;

  @NonNull
  public final Button second;

  @NonNull
  public final Button share;

  @NonNull
  public final ImageView shareLine;

  private ViewCustomSelectviewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cancel,
      @NonNull LinearLayout container, @NonNull Button first, @NonNull Button second,
      @NonNull Button share, @NonNull ImageView shareLine) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.container = container;
    this.first = first;
    this.second = second;
    this.share = share;
    this.shareLine = shareLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomSelectviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomSelectviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; the add below runs when attachToParent is true and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_custom_selectview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomSelectviewBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // cancel is searched first. If it is missing, the message names view_custom_selector_cancle
    // and the buttons are never searched.
    missingId: {
      id = R.id.view_custom_selector_cancle;
      LinearLayout cancel = rootView.findViewById(R.id.view_custom_selector_cancle);
      if (cancel == null) {
        break missingId;
      }

      // No id is set here and no null check follows, because the root was already used by the
      // lookup above. A root that is not a LinearLayout fails this cast with ClassCastException
      // before first is searched.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.view_custom_selector_first;
      Button first = rootView.findViewById(R.id.view_custom_selector_first);
      if (first == null) {
        break missingId;
      }

      id = R.id.view_custom_selector_second;
      Button second = rootView.findViewById(R.id.view_custom_selector_second);
      if (second == null) {
        break missingId;
      }

      id = R.id.view_custom_selector_share;
      Button share = rootView.findViewById(R.id.view_custom_selector_share);
      if (share == null) {
        break missingId;
      }

      id = R.id.view_custom_selector_share_line;
      ImageView shareLine = rootView.findViewById(R.id.view_custom_selector_share_line);
      if (shareLine == null) {
        break missingId;
      }

      return new ViewCustomSelectviewBinding((LinearLayout) rootView, cancel, container, first,
          second, share, shareLine);
    }
    // id here is always the last one assigned before the break, which is the first view found
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
