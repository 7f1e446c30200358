/*
 * Binds the item_teacher_salary_detail layout: a ConstraintLayout root holding four TextViews.
 * inflate creates the tree, can attach it to a parent, and then calls bind. bind looks up the four
 * children by id in a fixed order. At the first null result it leaves the labeled block and throws
 * with that id's resource name. The holder is built only when all four are present.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garsalix.teacher.R;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding for layout file <code>R.layout.item_teacher_salary_detail</code>.
 */
public final class TeacherSalaryDetailItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView effectiveCourseSort;

  @NonNull
  public final TextView effectiveLessonsNum;

  @NonNull
  public final TextView tvEffectiveClassNum;

  @NonNull
  public final TextView tvPosition;

  private TeacherSalaryDetailItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView effectiveCourseSort, @NonNull TextView effectiveLessonsNum,
      @NonNull TextView tvEffectiveClassNum, @NonNull TextView tvPosition) {
    this.rootView = rootView;
    this.effectiveCourseSort = effectiveCourseSort;
    this.effectiveLessonsNum = effectiveLessonsNum;
    this.tvEffectiveClassNum = tvEffectiveClassNum;
    this.tvPosition = tvPosition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeacherSalaryDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeacherSalaryDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only gives the root its layout params. addView below runs only when
    // attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_teacher_salary_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeacherSalaryDetailItemBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.effectiveCourseSort;
      // findViewById searches this root and its descendants. Its generic return casts on
      // assignment, so a non-TextView view with this id throws ClassCastException.
      TextView effectiveCourseSort = rootView.findViewById(id);
      if (effectiveCourseSort == null) {
        break missingId;
      }

      id = R.id.effectiveLessonsNum;
      TextView effectiveLessonsNum = rootView.findViewById(id);
      if (effectiveLessonsNum == null) {
        break missingId;
      }

      // The R.id constants must match the ids in the layout exactly, because each one is resolved
      // by name at build time.
      id = R.id.tv_effectiveClassNum;
      TextView tvEffectiveClassNum = rootView.findViewById(id);
      if (tvEffectiveClassNum == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = rootView.findViewById(id);
      if (tvPosition == null) {
        break missingId;
      }

      // Reached only if every lookup above succeeded. The root must be a ConstraintLayout, or this
      // cast throws.
      return new TeacherSalaryDetailItemBinding((ConstraintLayout) rootView, effectiveCourseSort,
          effectiveLessonsNum, tvEffectiveClassNum, tvPosition);
    }
    // id holds the first id that returned null. For example, if tv_effectiveClassNum is absent,
    // the message names it and tv_position is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
