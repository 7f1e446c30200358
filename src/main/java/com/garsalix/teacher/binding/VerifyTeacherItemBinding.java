/*
 * Binds the verify-teacher item layout. inflate builds verify_teacher_item_view and bind finds a
 * SimpleDraweeView and a name text, taking the RelativeLayout root itself as the container field.
 * A missing view raises a NullPointerException that names it.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.garsalix.teacher.R;

import androidx.viewbinding.ViewBinding;

public final class VerifyTeacherItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView verifyTeacherImage;

  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final TextView verifyTeacherNameText;

  private VerifyTeacherItemBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView verifyTeacherImage, @NonNull RelativeLayout containerLayout,
      @NonNull TextView verifyTeacherNameText) {
    this.rootView = rootView;
    this.verifyTeacherImage = verifyTeacherImage;
    this.containerLayout = containerLayout;
    this.verifyTeacherNameText = verifyTeacherNameText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerifyTeacherItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifyTeacherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the item root for bind. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.verify_teacher_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerifyTeacherItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_verify_teacher;
      SimpleDraweeView verifyTeacherImage = rootView.findViewById(id);
      if (verifyTeacherImage == null) {
        break missingId;
      }

      // This step is a cast of the root, not a lookup, so containerLayout and rootView refer to
      // the same object. A root that is not a RelativeLayout throws ClassCastException here. id is
      // not changed here, so only the next assignment decides what a later break reports.
      RelativeLayout containerLayout = (RelativeLayout) rootView;

      id = R.id.tv_verify_teacher_name;
      TextView verifyTeacherNameText = rootView.findViewById(id);
      if (verifyTeacherNameText == null) {
        break missingId;
      }

      return new VerifyTeacherItemBinding((RelativeLayout) rootView, verifyTeacherImage,
          containerLayout, verifyTeacherNameText);
    }
    // Holds the first absent id, either iv_verify_teacher or tv_verify_teacher_name, named in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
