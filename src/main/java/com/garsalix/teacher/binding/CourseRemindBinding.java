/*
 * Inflates or wraps the R.layout.view_course_remind view tree and exposes six descendants through
 * final fields, with the RelativeLayout root returned by getRoot. The inflate overloads differ
 * only in whether a parent supplies layout params and receives the root. Each overload then hands
 * the root to bind. bind resolves the views in a fixed order and reports the first missing one by
 * its resource name. Only bind calls the private constructor, so an instance exists only once all
 * six views have been found and none of its fields is null.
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

import androidx.viewbinding.ViewBinding;
import com.garsalix.teacher.R;
import com.garsalix.teacher.common.view.EduTeacherTitle;

public final class CourseRemindBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView campusName;

  @NonNull
  public final TextView classDate;

  @NonNull
  public final ImageView iconCampus;

  @NonNull
  public final RelativeLayout llTitle;

  @NonNull
  public final EduTeacherTitle title;

  @NonNull
  public final TextView tvClassTime;

  private CourseRemindBinding(@NonNull RelativeLayout root, @NonNull TextView campusName,
      @NonNull TextView classDate, @NonNull ImageView iconCampus,
      @NonNull RelativeLayout llTitle, @NonNull EduTeacherTitle title,
      @NonNull TextView tvClassTime) {
    this.root = root;
    this.campusName = campusName;
    this.classDate = classDate;
    this.iconCampus = iconCampus;
    this.llTitle = llTitle;
    this.title = title;
    this.tvClassTime = tvClassTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * The root is inflated without a parent, so layout_ attributes on the root element are not
   * applied and the caller must add it to a container.
   */
  @NonNull
  public static CourseRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so addView here is the single place the root joins
   * the parent. A true flag with a null parent fails with NullPointerException.
   */
  @NonNull
  public static CourseRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_course_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The views are checked in field order, so when several are absent only the first is named. For
   * example, if both ll_title and title are missing, the loop stops at ll_title and title is never
   * looked up.
   */
  @NonNull
  public static CourseRemindBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.campus_name;
      TextView campusName = rootView.findViewById(id);
      if (campusName == null) {
        break missingId;
      }

      id = R.id.class_date;
      TextView classDate = rootView.findViewById(id);
      if (classDate == null) {
        break missingId;
      }

      id = R.id.icon_campus;
      ImageView iconCampus = rootView.findViewById(id);
      if (iconCampus == null) {
        break missingId;
      }

      id = R.id.ll_title;
      RelativeLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.title;
      // findViewById is generic, so the assignment checks the class. A view under this id that is
      // not an EduTeacherTitle throws ClassCastException here rather than on later use.
      EduTeacherTitle title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_class_time;
      TextView tvClassTime = rootView.findViewById(id);
      if (tvClassTime == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a missing child is reported before a root of the
      // wrong type.
      return new CourseRemindBinding((RelativeLayout) rootView, campusName, classDate, iconCampus,
          llTitle, title, tvClassTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
