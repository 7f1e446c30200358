/*
 * Binds view_shared_item_view, a RelativeLayout holding an icon ImageView and a title TextView.
 * inflate passes the new view to bind, which finds the icon and then the title by ID. It fails
 * with a NullPointerException naming the first ID it cannot find.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garsalix.teacher.R;
import androidx.viewbinding.ViewBinding;

public final class SharedItemViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  private SharedItemViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SharedItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent for layout parameters but never attaches; addView does that when
   * attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static SharedItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_shared_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharedItemViewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // A break here skips the return with id still set to the lookup that failed, for example
    // R.id.shared_item_title_text when the icon exists and the title does not.
    missingId: {
      id = R.id.shared_item_icon_imageview;
      ImageView icon = rootView.findViewById(R.id.shared_item_icon_imageview);
      if (icon == null) {
        break missingId;
      }

      id = R.id.shared_item_title_text;
      TextView title = rootView.findViewById(R.id.shared_item_title_text);
      if (title == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a RelativeLayout.
      return new SharedItemViewBinding((RelativeLayout) rootView, icon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
