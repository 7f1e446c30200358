/*
 * Binds the view_history_sign_class_schedule_item layout and exposes eight child views of a
 * LinearLayout root, among them a custom EduTeacherTitle and an inner ConstraintLayout. The
 * inflate overloads create the tree and delegate to bind. bind resolves each child by id in a
 * fixed order and stops at the first id that finds nothing. The holder is built only after all
 * eight lookups succeed, so a returned binding has every field set.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garsalix.teacher.R;
import com.garsalix.teacher.common.view.EduTeacherTitle;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding for layout file <code>R.layout.view_history_sign_class_schedule_item</code>.
 */
public final class HistorySignClassScheduleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView campusName;

  /**
   * A child found by id. It is separate from the LinearLayout root that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clRootView;

  @NonNull
  public final TextView classDate;

  @NonNull
  public final TextView currentLesson;

  @NonNull
  public final ImageView iconCampus;

  @NonNull
  public final ImageView iconDate;

  @NonNull
  public final EduTeacherTitle title;

  /**
   * Typed as plain View, so a view of any type carrying this id satisfies the lookup.
   */
  @NonNull
  public final View viewTopEmpty;

  private HistorySignClassScheduleItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView campusName, @NonNull ConstraintLayout clRootView,
      @NonNull TextView classDate, @NonNull TextView currentLesson, @NonNull ImageView iconCampus,
      @NonNull ImageView iconDate, @NonNull EduTeacherTitle title, @NonNull View viewTopEmpty) {
    this.rootView = rootView;
    this.campusName = campusName;
    this.clRootView = clRootView;
    this.classDate = classDate;
    this.currentLesson = currentLesson;
    this.iconCampus = iconCampus;
    this.iconDate = iconDate;
    this.title = title;
    this.viewTopEmpty = viewTopEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistorySignClassScheduleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistorySignClassScheduleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params. The root is added to it below only if attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_history_sign_class_schedule_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistorySignClassScheduleItemBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.campus_name;
      // findViewById searches the root and its descendants. Its generic return makes this
      // assignment a cast, so a wrong view type throws ClassCastException.
      TextView campusName = rootView.findViewById(id);
      if (campusName == null) {
        break missingId;
      }

      id = R.id.clRootView;
      ConstraintLayout clRootView = rootView.findViewById(id);
      if (clRootView == null) {
        break missingId;
      }

      id = R.id.class_date;
      TextView classDate = rootView.findViewById(id);
      if (classDate == null) {
        break missingId;
      }

      id = R.id.current_lesson;
      TextView currentLesson = rootView.findViewById(id);
      if (currentLesson == null) {
        break missingId;
      }

      id = R.id.icon_campus;
      ImageView iconCampus = rootView.findViewById(id);
      if (iconCampus == null) {
        break missingId;
      }

      id = R.id.icon_date;
      ImageView iconDate = rootView.findViewById(id);
      if (iconDate == null) {
        break missingId;
      }

      id = R.id.title;
      // The layout must put this id on an EduTeacherTitle or a subclass of it, or the cast in this
      // assignment fails.
      EduTeacherTitle title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewTopEmpty;
      View viewTopEmpty = rootView.findViewById(id);
      if (viewTopEmpty == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a missing child is reported before a
      // root of the wrong type would be.
      return new HistorySignClassScheduleItemBinding((LinearLayout) rootView, campusName,
          clRootView, classDate, currentLesson, iconCampus, iconDate, title, viewTopEmpty);
    }
    // id still holds the last id tried, which is the first required view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
