/*
 * Binds one lesson entry from R.layout.view_class_schedule: three labels and a divider under a
 * ConstraintLayout root. The inflate overloads build the tree and pass it to bind, which can also
 * wrap an existing tree. bind looks up the four children by id in a fixed order and constructs the
 * holder. If any child is missing, it throws with the name of the first absent id instead.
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

public final class ViewClassScheduleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView checkVideo;

  @NonNull
  public final TextView lessonDate;

  @NonNull
  public final TextView lessonSort;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewLine;

  private ViewClassScheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView checkVideo, @NonNull TextView lessonDate, @NonNull TextView lessonSort,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.checkVideo = checkVideo;
    this.lessonDate = lessonDate;
    this.lessonSort = lessonSort;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewClassScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewClassScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row takes layout parameters from parent without being attached. Attaching happens only
    // on request and then needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_class_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewClassScheduleBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by its resource name.
    int id;
    // Lookups go check_video, lesson_date, lesson_sort, view_line. The first null breaks out with
    // id still set, so for example a missing lesson_sort is reported even when view_line is also
    // absent.
    missingId: {
      id = R.id.check_video;
      TextView checkVideo = rootView.findViewById(id);
      if (checkVideo == null) {
        break missingId;
      }

      id = R.id.lesson_date;
      TextView lessonDate = rootView.findViewById(id);
      if (lessonDate == null) {
        break missingId;
      }

      id = R.id.lesson_sort;
      TextView lessonSort = rootView.findViewById(id);
      if (lessonSort == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The root must be a ConstraintLayout, or the
      // cast throws ClassCastException.
      return new ViewClassScheduleBinding((ConstraintLayout) rootView, checkVideo, lessonDate,
          lessonSort, viewLine);
    }
    // Turns the failing numeric id into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
