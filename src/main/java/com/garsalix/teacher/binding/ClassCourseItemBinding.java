/*
 * Holds references to the views of one item_class_course row: campus and date labels, a guideline,
 * a custom title view, a week text and a view_line TextView. inflate produces the row under an
 * optional parent, and bind resolves the six children by ID in that order. If one is absent, bind
 * throws with the resource name of the first missing child.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garsalix.teacher.R;
import com.garsalix.teacher.common.view.EduTeacherTitle;

import androidx.viewbinding.ViewBinding;

/**
 * {@link ViewBinding} for {@link R.layout#item_class_course}
 */
public final class ClassCourseItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView campusName;

  @NonNull
  public final TextView classDate;

  /**
   * Guideline is a ConstraintLayout positioning helper, but it is bound like any other child, so
   * the layout must still contain it.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final EduTeacherTitle title;

  @NonNull
  public final TextView weekDataText;

  /**
   * Although the name sounds like a divider, bind casts this view to TextView, so the layout must
   * supply a TextView under view_line.
   */
  @NonNull
  public final TextView viewLine;

  private ClassCourseItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView campusName, @NonNull TextView classDate, @NonNull Guideline guideline,
      @NonNull EduTeacherTitle title, @NonNull TextView weekDataText, @NonNull TextView viewLine) {
    this.rootView = rootView;
    this.campusName = campusName;
    this.classDate = classDate;
    this.guideline = guideline;
    this.title = title;
    this.weekDataText = weekDataText;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassCourseItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup. For example, if campus_name, class_date, guideline and
    // title are found but tv_week_data is not, the break leaves id equal to R.id.tv_week_data.
    missingId: {
      id = R.id.campus_name;
      TextView campusName = (TextView) rootView.findViewById(id);
      if (campusName == null) {
        break missingId;
      }

      id = R.id.class_date;
      TextView classDate = (TextView) rootView.findViewById(id);
      if (classDate == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = (Guideline) rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.title;
      EduTeacherTitle title = (EduTeacherTitle) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_week_data;
      TextView weekDataText = (TextView) rootView.findViewById(id);
      if (weekDataText == null) {
        break missingId;
      }

      id = R.id.view_line;
      TextView viewLine = (TextView) rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the row's root is a ConstraintLayout.
      return new ClassCourseItemBinding((ConstraintLayout) rootView, campusName, classDate,
          guideline, title, weekDataText, viewLine);
    }
    // getResourceName maps the integer ID back to its package:type/entry name, so the message
    // names the layout entry rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ClassCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means XML layout parameters on the root are ignored and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated detached and attached afterwards only on request; attachToParent true
    // with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_class_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
