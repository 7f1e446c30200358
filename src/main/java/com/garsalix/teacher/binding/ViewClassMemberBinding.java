/*
 * Binds the view_class_member layout: a ConstraintLayout root and five descendants, two ImageViews
 * and three TextViews, that bind finds by id. inflate creates the tree and delegates to bind. bind
 * builds the binding only when every lookup succeeds; otherwise it throws a NullPointerException
 * naming the first id it could not find.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garsalix.teacher.R;

import androidx.viewbinding.ViewBinding;

/**
 * 成员列表item.
 */
public final class ViewClassMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView memberName;

  @NonNull
  public final TextView studentNum;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final ImageView type;

  private ViewClassMemberBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHead,
      @NonNull TextView memberName, @NonNull TextView studentNum, @NonNull TextView tvNum,
      @NonNull ImageView type) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.memberName = memberName;
    this.studentNum = studentNum;
    this.tvNum = tvNum;
    this.type = type;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewClassMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewClassMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; the attach is done by addView below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_class_member, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewClassMemberBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in a fixed order. If iv_head, member_name and student_num are found but tv_num
    // is not, id holds R.id.tv_num at the break and type is never looked up.
    missingId: {
      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(R.id.iv_head);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.member_name;
      TextView memberName = rootView.findViewById(R.id.member_name);
      if (memberName == null) {
        break missingId;
      }

      id = R.id.student_num;
      TextView studentNum = rootView.findViewById(R.id.student_num);
      if (studentNum == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(R.id.tv_num);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.type;
      ImageView type = rootView.findViewById(R.id.type);
      if (type == null) {
        break missingId;
      }

      // All five views are non-null here. The cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new ViewClassMemberBinding((ConstraintLayout) rootView, ivHead, memberName,
          studentNum, tvNum, type);
    }
    // Names the missing view's resource in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
