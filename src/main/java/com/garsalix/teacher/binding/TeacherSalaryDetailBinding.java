/*
 * Binds activity_teacher_salary_detail: from a LinearLayout root it looks up a FrameLayout, a
 * CommonHeadBar, a RecyclerView and five TextViews, eight required children in all, and keeps them
 * in public final fields. Both inflate overloads reach bind, which checks each id in sequence and
 * throws a NullPointerException naming the first one not found. The constructor is private and
 * called only from bind, so every instance has all eight fields non-null.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garsalix.teacher.R;
import com.garsalix.teacher.common.view.custom.CommonHeadBar;
import androidx.viewbinding.ViewBinding;

public final class TeacherSalaryDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout errorContainer;

  @NonNull
  public final CommonHeadBar headerBar;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvClassPersonNum;

  @NonNull
  public final TextView tvEffectiveClassFullRate;

  @NonNull
  public final TextView tvEffectiveClassHour;

  @NonNull
  public final TextView tvEffectiveClassHour2;

  @NonNull
  public final TextView tvEffectiveCourseSort;

  /**
   * The arguments are positional, and five share the TextView type. The order must match the call
   * in bind, because a swap would still compile but bind the wrong views.
   */
  private TeacherSalaryDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout errorContainer, @NonNull CommonHeadBar headerBar,
      @NonNull RecyclerView rv, @NonNull TextView tvClassPersonNum,
      @NonNull TextView tvEffectiveClassFullRate, @NonNull TextView tvEffectiveClassHour,
      @NonNull TextView tvEffectiveClassHour2, @NonNull TextView tvEffectiveCourseSort) {
    this.rootView = rootView;
    this.errorContainer = errorContainer;
    this.headerBar = headerBar;
    this.rv = rv;
    this.tvClassPersonNum = tvClassPersonNum;
    this.tvEffectiveClassFullRate = tvEffectiveClassFullRate;
    this.tvEffectiveClassHour = tvEffectiveClassHour;
    this.tvEffectiveClassHour2 = tvEffectiveClassHour2;
    this.tvEffectiveCourseSort = tvEffectiveCourseSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeacherSalaryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the root are not applied, and the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeacherSalaryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only lends layout params. The addView below
    // attaches when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_teacher_salary_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeacherSalaryDetailBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // Lookups follow field order: error_container, headerBar, rv, tv_classPersonNum,
    // tv_effectiveClass_full_rate, tv_effective_classHour, tv_effective_classHour2,
    // tv_effectiveCourseSort. Each break leaves id on the view that failed.
    missingId: {
      id = R.id.error_container;
      FrameLayout errorContainer = rootView.findViewById(id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.headerBar;
      CommonHeadBar headerBar = rootView.findViewById(id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_classPersonNum;
      TextView tvClassPersonNum = rootView.findViewById(id);
      if (tvClassPersonNum == null) {
        break missingId;
      }

      id = R.id.tv_effectiveClass_full_rate;
      TextView tvEffectiveClassFullRate = rootView.findViewById(id);
      if (tvEffectiveClassFullRate == null) {
        break missingId;
      }

      id = R.id.tv_effective_classHour;
      TextView tvEffectiveClassHour = rootView.findViewById(id);
      if (tvEffectiveClassHour == null) {
        break missingId;
      }

      // tv_effective_classHour2 is a separate id from tv_effective_classHour. If only this one is
      // missing, the first six lookups pass and the message names id/tv_effective_classHour2.
      id = R.id.tv_effective_classHour2;
      TextView tvEffectiveClassHour2 = rootView.findViewById(id);
      if (tvEffectiveClassHour2 == null) {
        break missingId;
      }

      id = R.id.tv_effectiveCourseSort;
      TextView tvEffectiveCourseSort = rootView.findViewById(id);
      if (tvEffectiveCourseSort == null) {
        break missingId;
      }

      // Reached only after all eight lookups pass. The LinearLayout cast then throws
      // ClassCastException if the root is of another type.
      return new TeacherSalaryDetailBinding((LinearLayout) rootView, errorContainer, headerBar, rv,
          tvClassPersonNum, tvEffectiveClassFullRate, tvEffectiveClassHour, tvEffectiveClassHour2,
          tvEffectiveCourseSort);
    }
    // id still holds whichever lookup failed, so getResourceName returns that view's
    // package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
