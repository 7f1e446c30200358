/*
 * Binds the view_shared_toast_with_image_tipview layout to an image view and a text view under a
 * LinearLayout root. inflate creates the tree and passes it to bind. bind resolves toast_tip_image
 * and then toast_tip_text, returning the binding only when both exist; otherwise it throws a
 * NullPointerException with the missing resource name.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.garsalix.teacher.R;

public final class ViewSharedToastWithImageTipviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView toastTipImage;

  @NonNull
  public final TextView toastTipText;

  private ViewSharedToastWithImageTipviewBinding(@NonNull LinearLayout root,
      @NonNull ImageView toastTipImage, @NonNull TextView toastTipText) {
    this.root = root;
    this.toastTipImage = toastTipImage;
    this.toastTipText = toastTipText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewSharedToastWithImageTipviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSharedToastWithImageTipviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and attaching by hand keeps the returned view equal to the
    // layout's own root, which bind then casts to LinearLayout.
    View root = inflater.inflate(R.layout.view_shared_toast_with_image_tipview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSharedToastWithImageTipviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.toast_tip_image;
      ImageView toastTipImage = rootView.findViewById(id);
      if (toastTipImage == null) {
        break missingId;
      }

      id = R.id.toast_tip_text;
      TextView toastTipText = rootView.findViewById(id);
      if (toastTipText == null) {
        break missingId;
      }

      // If the root element is not a LinearLayout, this cast throws ClassCastException even though
      // both children were found.
      return new ViewSharedToastWithImageTipviewBinding((LinearLayout) rootView, toastTipImage,
          toastTipText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
