/*
 * Binds the two image views of the item_feedback_image layout, whose root is a SquareFrameLayout.
 * inflate creates the tree and bind finds image and iv_delete by id. The binding is built only if
 * both exist; otherwise bind throws with the missing id's name.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.garsalix.teacher.R;
import com.garsalix.teacher.common.view.widget.SquareFrameLayout;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for item_feedback_image.
 */
public final class ItemFeedbackImageBinding implements ViewBinding {
  @NonNull
  private final SquareFrameLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivDelete;

  private ItemFeedbackImageBinding(@NonNull SquareFrameLayout rootView, @NonNull ImageView image,
      @NonNull ImageView ivDelete) {
    this.rootView = rootView;
    this.image = image;
    this.ivDelete = ivDelete;
  }

  @Override
  @NonNull
  public SquareFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_feedback_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackImageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If image is missing, id is still R.id.image at the break and iv_delete is never searched. If
    // only iv_delete is missing, id is R.id.iv_delete.
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(R.id.image);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(R.id.iv_delete);
      if (ivDelete == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a SquareFrameLayout.
      return new ItemFeedbackImageBinding((SquareFrameLayout) rootView, image, ivDelete);
    }
    // Builds the message from the resource name of the id that caused the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
