/*
 * Binds the view_custom_logout_dialog_selectview layout: a cancel area, three buttons and a share
 * divider image, plus the root itself exposed a second time as container. inflate creates the view
 * tree and bind resolves the children by id, failing on the first absent one. Because container is
 * taken from the root rather than looked up, bind checks only five ids even though the binding
 * holds six child fields.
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

public final class LogoutDialogSelectViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cancelLayout;

  /**
   * Refers to the same LinearLayout object as rootView, so changes made through either field
   * affect one view.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final Button shareButton;

  @NonNull
  public final ImageView shareLine;

  private LogoutDialogSelectViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cancelLayout, @NonNull LinearLayout container,
      @NonNull Button firstButton, @NonNull Button secondButton, @NonNull Button shareButton,
      @NonNull ImageView shareLine) {
    this.rootView = rootView;
    this.cancelLayout = cancelLayout;
    this.container = container;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.shareButton = shareButton;
    this.shareLine = shareLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogoutDialogSelectViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent for layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogoutDialogSelectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root for that parent
    // without adding it; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_custom_logout_dialog_selectview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogoutDialogSelectViewBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      // The id keeps the spelling view_custom_selector_cancle, and the lookup must use that exact
      // name to match the layout.
      id = R.id.view_custom_selector_cancle;
      LinearLayout cancelLayout = rootView.findViewById(R.id.view_custom_selector_cancle);
      if (cancelLayout == null) {
        break missingId;
      }

      // Taken straight from the root without an id check, so it can never trigger the missing-view
      // error; a root that is not a LinearLayout fails here with ClassCastException.
      LinearLayout container = (LinearLayout) rootView;

      // The three buttons are checked first, second, then share; the first one absent stops the
      // block and is reported.
      id = R.id.view_custom_selector_first;
      Button firstButton = rootView.findViewById(R.id.view_custom_selector_first);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.view_custom_selector_second;
      Button secondButton = rootView.findViewById(R.id.view_custom_selector_second);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.view_custom_selector_share;
      Button shareButton = rootView.findViewById(R.id.view_custom_selector_share);
      if (shareButton == null) {
        break missingId;
      }

      // The divider is checked last, so the error names it only when every earlier view was
      // present.
      id = R.id.view_custom_selector_share_line;
      ImageView shareLine = rootView.findViewById(R.id.view_custom_selector_share_line);
      if (shareLine == null) {
        break missingId;
      }

      // rootView is cast again here, giving the same instance as container.
      return new LogoutDialogSelectViewBinding((LinearLayout) rootView, cancelLayout, container,
          firstButton, secondButton, shareButton, shareLine);
    }
    // id still holds the value set just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
