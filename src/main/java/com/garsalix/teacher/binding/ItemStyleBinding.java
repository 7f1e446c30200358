/*
 * Binds the item_style1 layout, whose root is a SquareFrameLayout holding a Fresco
 * SimpleDraweeView and an ImageView. inflate creates the tree and hands it to bind. bind looks up
 * both children, throws a NullPointerException naming the first one missing, and casts the root to
 * SquareFrameLayout.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.garsalix.teacher.R;
import com.garsalix.teacher.common.view.widget.SquareFrameLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemStyleBinding implements ViewBinding {
  @NonNull
  private final SquareFrameLayout rootView;

  @NonNull
  public final SimpleDraweeView image;

  @NonNull
  public final ImageView ivSelected;

  private ItemStyleBinding(@NonNull SquareFrameLayout rootView, @NonNull SimpleDraweeView image,
      @NonNull ImageView ivSelected) {
    this.rootView = rootView;
    this.image = image;
    this.ivSelected = ivSelected;
  }

  @Override
  @NonNull
  public SquareFrameLayout getRoot() {
    // Returns the root typed as SquareFrameLayout, which narrows the View return type of
    // ViewBinding.getRoot.
    return rootView;
  }

  @NonNull
  public static ItemStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent and attachToParent false, the item gets layout params from the parent
    // without being added to it.
    View root = inflater.inflate(R.layout.item_style1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStyleBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // image is looked up before iv_selected. The first one not found is the only one reported.
    missingId: {
      id = R.id.image;
      SimpleDraweeView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_selected;
      ImageView ivSelected = rootView.findViewById(id);
      if (ivSelected == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed, so a root that is not a SquareFrameLayout
      // throws ClassCastException.
      return new ItemStyleBinding((SquareFrameLayout) rootView, image, ivSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
