/*
 * Wraps the two child views of the check_item_no_upload_layout layout, an image view and a text
 * view under a ConstraintLayout root. inflate creates the layout and passes the root to bind. bind
 * looks up both ids, throws naming the first one absent, and otherwise returns an instance holding
 * them.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.garsalix.teacher.R;
import androidx.viewbinding.ViewBinding;

public final class NoUploadItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final SimpleDraweeView ivNoUploadTeacherHead;

  @NonNull
  public final TextView tvNoUploadTeacherHeadName;

  private NoUploadItemBinding(@NonNull ConstraintLayout root,
      @NonNull SimpleDraweeView ivNoUploadTeacherHead,
      @NonNull TextView tvNoUploadTeacherHeadName) {
    this.root = root;
    this.ivNoUploadTeacherHead = ivNoUploadTeacherHead;
    this.tvNoUploadTeacherHeadName = tvNoUploadTeacherHeadName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static NoUploadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoUploadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and, only when attachToParent is true, added to parent;
    // callers passing true must supply a parent.
    View root = inflater.inflate(R.layout.check_item_no_upload_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoUploadItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    // ivNoUploadTeacherHead is checked first, so when both views are absent the message names
    // iv_no_upload_teacher_head.
    missingId: {
      id = R.id.iv_no_upload_teacher_head;
      SimpleDraweeView ivNoUploadTeacherHead = rootView.findViewById(id);
      if (ivNoUploadTeacherHead == null) {
        break missingId;
      }

      id = R.id.tv_no_upload_teacher_head_name;
      TextView tvNoUploadTeacherHeadName = rootView.findViewById(id);
      if (tvNoUploadTeacherHeadName == null) {
        break missingId;
      }

      // The ConstraintLayout cast follows the two lookups, so a root of another type throws
      // ClassCastException only after both ids are found.
      return new NoUploadItemBinding((ConstraintLayout) rootView, ivNoUploadTeacherHead,
          tvNoUploadTeacherHeadName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
