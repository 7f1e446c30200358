/*
 * Binds verify_video_layout: a RelativeLayout root with an ImageView, three nested RelativeLayouts
 * and five TextViews, nine required children in all. inflate produces the tree and defers to bind,
 * which checks ids in a fixed sequence and builds the binding only when all nine are present.
 * Otherwise it throws a NullPointerException carrying the first missing id's resource name. The
 * constructor is private, so every instance has all its public fields non-null.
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

public final class VerifyVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivVerifyTeacherHeadpic;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlVerifyNotPass;

  @NonNull
  public final RelativeLayout rlVerifyPass;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvCourseType;

  @NonNull
  public final TextView tvNotPass;

  @NonNull
  public final TextView tvPass;

  @NonNull
  public final TextView tvVerifyTeacherName;

  /**
   * The arguments are positional and several share a type: three RelativeLayouts and five
   * TextViews. Reordering them here or in bind's call would still compile but swap views.
   */
  private VerifyVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivVerifyTeacherHeadpic, @NonNull RelativeLayout rlTitle,
      @NonNull RelativeLayout rlVerifyNotPass, @NonNull RelativeLayout rlVerifyPass,
      @NonNull TextView tvCourseName, @NonNull TextView tvCourseType, @NonNull TextView tvNotPass,
      @NonNull TextView tvPass, @NonNull TextView tvVerifyTeacherName) {
    this.rootView = rootView;
    this.ivVerifyTeacherHeadpic = ivVerifyTeacherHeadpic;
    this.rlTitle = rlTitle;
    this.rlVerifyNotPass = rlVerifyNotPass;
    this.rlVerifyPass = rlVerifyPass;
    this.tvCourseName = tvCourseName;
    this.tvCourseType = tvCourseType;
    this.tvNotPass = tvNotPass;
    this.tvPass = tvPass;
    this.tvVerifyTeacherName = tvVerifyTeacherName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root typed as RelativeLayout, which narrows ViewBinding.getRoot's View return
    // type.
    return rootView;
  }

  @NonNull
  public static VerifyVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifyVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only lends layout params. The addView below runs only when
    // asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.verify_video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerifyVideoBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // The order is iv_verify_teacher_headpic, rl_title, rl_verify_not_pass, rl_verify_pass,
    // tv_course_name, tv_course_type, tv_not_pass, tv_pass, tv_verify_teacher_name.
    missingId: {
      id = R.id.iv_verify_teacher_headpic;
      ImageView ivVerifyTeacherHeadpic = rootView.findViewById(id);
      if (ivVerifyTeacherHeadpic == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rl_verify_not_pass;
      RelativeLayout rlVerifyNotPass = rootView.findViewById(id);
      if (rlVerifyNotPass == null) {
        break missingId;
      }

      id = R.id.rl_verify_pass;
      RelativeLayout rlVerifyPass = rootView.findViewById(id);
      if (rlVerifyPass == null) {
        break missingId;
      }

      id = R.id.tv_course_name;
      TextView tvCourseName = rootView.findViewById(id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tv_course_type;
      TextView tvCourseType = rootView.findViewById(id);
      if (tvCourseType == null) {
        break missingId;
      }

      // For example, a layout lacking tv_not_pass but holding the six views before it stops here
      // with id = R.id.tv_not_pass. tv_pass and tv_verify_teacher_name are then never looked up.
      id = R.id.tv_not_pass;
      TextView tvNotPass = rootView.findViewById(id);
      if (tvNotPass == null) {
        break missingId;
      }

      id = R.id.tv_pass;
      TextView tvPass = rootView.findViewById(id);
      if (tvPass == null) {
        break missingId;
      }

      id = R.id.tv_verify_teacher_name;
      TextView tvVerifyTeacherName = rootView.findViewById(id);
      if (tvVerifyTeacherName == null) {
        break missingId;
      }

      // The cast runs only after all nine lookups pass, so a root that is not a RelativeLayout
      // throws ClassCastException.
      return new VerifyVideoBinding((RelativeLayout) rootView, ivVerifyTeacherHeadpic, rlTitle,
          rlVerifyNotPass, rlVerifyPass, tvCourseName, tvCourseType, tvNotPass, tvPass,
          tvVerifyTeacherName);
    }
    // id still names the lookup that failed, so the message ends in that view's package:id/name
    // string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
