/*
 * Wraps the item_prepare_coure layout, a FrameLayout root with five TextViews, in an object whose
 * fields point straight at those views. Callers inflate the layout, optionally against or into a
 * parent, or pass an already inflated root to bind; the inflate path always ends in bind. bind
 * checks the five IDs one after another and builds the instance only when all are present. A
 * layout edit that drops or renames any of them therefore surfaces as an exception at bind time.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.garsalix.teacher.R;
import androidx.viewbinding.ViewBinding;

public final class PrepareCourseItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvIsMaster;

  @NonNull
  public final TextView tvLessonFrequency;

  @NonNull
  public final TextView tvMoreCourse;

  @NonNull
  public final TextView tvSubjectName;

  private PrepareCourseItemBinding(@NonNull FrameLayout rootView, @NonNull TextView tvCourseName,
      @NonNull TextView tvIsMaster, @NonNull TextView tvLessonFrequency,
      @NonNull TextView tvMoreCourse, @NonNull TextView tvSubjectName) {
    this.rootView = rootView;
    this.tvCourseName = tvCourseName;
    this.tvIsMaster = tvIsMaster;
    this.tvLessonFrequency = tvLessonFrequency;
    this.tvMoreCourse = tvMoreCourse;
    this.tvSubjectName = tvSubjectName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrepareCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout params derived from a container and
    // stays detached. The three-argument form is the one that resolves layout params against a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrepareCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_prepare_coure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrepareCourseItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // IDs are checked in the order tv_courseName, tv_isMaster, tv_lessonFrequency, tv_more_course,
    // tv_subjectName. If tv_isMaster and tv_more_course are both absent, the block stops at
    // tv_isMaster, the message names it, and the later IDs are never searched.
    missingId: {
      id = R.id.tv_courseName;
      TextView tvCourseName = rootView.findViewById(R.id.tv_courseName);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tv_isMaster;
      TextView tvIsMaster = rootView.findViewById(R.id.tv_isMaster);
      if (tvIsMaster == null) {
        break missingId;
      }

      id = R.id.tv_lessonFrequency;
      TextView tvLessonFrequency = rootView.findViewById(R.id.tv_lessonFrequency);
      if (tvLessonFrequency == null) {
        break missingId;
      }

      id = R.id.tv_more_course;
      TextView tvMoreCourse = rootView.findViewById(R.id.tv_more_course);
      if (tvMoreCourse == null) {
        break missingId;
      }

      id = R.id.tv_subjectName;
      TextView tvSubjectName = rootView.findViewById(R.id.tv_subjectName);
      if (tvSubjectName == null) {
        break missingId;
      }

      return new PrepareCourseItemBinding((FrameLayout) rootView, tvCourseName, tvIsMaster,
          tvLessonFrequency, tvMoreCourse, tvSubjectName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
