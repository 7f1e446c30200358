/*
 * Binds the view_shared_toast_tipview layout, a LinearLayout root with an image and a text view,
 * to typed fields. inflate builds the tree and calls bind, which finds the two ids in order and
 * throws a NullPointerException naming the first missing one.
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

public final class ViewSharedToastTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView toastTipImage;

  @NonNull
  public final TextView toastTipText;

  private ViewSharedToastTipBinding(@NonNull LinearLayout root,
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
  public static ViewSharedToastTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated view is returned detached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSharedToastTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_shared_toast_tipview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSharedToastTipBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    missingId: {
      // The binding for view_shared_toast_with_image_tipview looks up these same ids. Each binding
      // searches only its own root, so the two layouts can share them.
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

      return new ViewSharedToastTipBinding((LinearLayout) rootView, toastTipImage, toastTipText);
    }
    // Reached only after a break, with id still holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
