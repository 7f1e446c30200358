/*
 * Wraps the item_prepare_video_play_layout view tree in typed fields: a ConstraintLayout root with
 * an image view, two plain views and three text views. inflate builds the tree and defers to bind.
 * bind checks each child ID in turn and constructs the instance only after all six are found, so
 * callers can use every field without null checks. References are final and never reassigned.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.garsalix.teacher.R;

public final class PrepareVideoPlayItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView headPicView;

  /**
   * Typed as plain View, so whatever view class carries left_view in the layout is accepted
   * without a cast failure.
   */
  @NonNull
  public final View leftView;

  @NonNull
  public final View rightView;

  @NonNull
  public final TextView playResView;

  @NonNull
  public final TextView itemNameView;

  @NonNull
  public final TextView itemTimeView;

  private PrepareVideoPlayItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView headPicView, @NonNull View leftView, @NonNull View rightView,
      @NonNull TextView playResView, @NonNull TextView itemNameView,
      @NonNull TextView itemTimeView) {
    this.rootView = rootView;
    this.headPicView = headPicView;
    this.leftView = leftView;
    this.rightView = rightView;
    this.playResView = playResView;
    this.itemNameView = itemNameView;
    this.itemTimeView = itemTimeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrepareVideoPlayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrepareVideoPlayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that parent
    // type while still returning the item root for bind.
    View root = inflater.inflate(R.layout.item_prepare_video_play_layout, parent, false);
    // When the flag is true, parent must be non-null, because a null parent throws
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrepareVideoPlayItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_prepare_item_head_pic;
      // The image view is checked first, so when it is missing the five lookups after it never
      // run.
      SimpleDraweeView headPicView = rootView.findViewById(id);
      if (headPicView == null) {
        break missingId;
      }

      id = R.id.left_view;
      View leftView = rootView.findViewById(id);
      if (leftView == null) {
        break missingId;
      }

      id = R.id.right_view;
      View rightView = rootView.findViewById(id);
      if (rightView == null) {
        break missingId;
      }

      id = R.id.tv_play_res;
      TextView playResView = rootView.findViewById(id);
      if (playResView == null) {
        break missingId;
      }

      id = R.id.tv_prepare_item_name;
      TextView itemNameView = rootView.findViewById(id);
      if (itemNameView == null) {
        break missingId;
      }

      id = R.id.tv_prepare_item_time;
      TextView itemTimeView = rootView.findViewById(id);
      if (itemTimeView == null) {
        break missingId;
      }

      // bind accepts any View, so a root of a class other than ConstraintLayout fails here with
      // ClassCastException.
      return new PrepareVideoPlayItemBinding((ConstraintLayout) rootView, headPicView, leftView,
          rightView, playResView, itemNameView, itemTimeView);
    }
    // Example: a layout lacking tv_play_res leaves id at R.id.tv_play_res, so the message names
    // that entry and not a later one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
