/*
 * Binds the view_new_course_common_title layout, exposing its subject title and subject type texts
 * as final fields on a RelativeLayout root. Inflation passes through bind, which checks both ids
 * in turn and throws with the name of the first one it cannot find.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garsalix.teacher.R;

public final class NewCourseCommonTitleBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView subjectTitle;

  @NonNull
  public final TextView subjectType;

  private NewCourseCommonTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView subjectTitle, @NonNull TextView subjectType) {
    this.rootView = rootView;
    this.subjectTitle = subjectTitle;
    this.subjectType = subjectType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewCourseCommonTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewCourseCommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params here; attaching is a separate explicit
    // step.
    View root = inflater.inflate(R.layout.view_new_course_common_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewCourseCommonTitleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Checks tv_subject_title before tv_subject_type, so a layout missing both reports
    // tv_subject_title, and the second lookup never runs.
    missingId: {
      TextView subjectTitle = rootView.findViewById(R.id.tv_subject_title);
      if (subjectTitle == null) {
        id = R.id.tv_subject_title;
        break missingId;
      }
      TextView subjectType = rootView.findViewById(R.id.tv_subject_type);
      if (subjectType == null) {
        id = R.id.tv_subject_type;
        break missingId;
      }
      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException even after both lookups succeed.
      return new NewCourseCommonTitleBinding((RelativeLayout) rootView, subjectTitle, subjectType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
