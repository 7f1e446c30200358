/*
 * Holds typed references to the views of the view_class_schedule_list layout, whose root is a
 * RelativeLayout. Callers either inflate the layout through one of the two inflate overloads or
 * pass an existing root view to bind, and both paths end in bind. bind looks up eight child views
 * by ID and throws on the first one it cannot find. The constructor is private and is called only
 * from bind, so once an instance exists all of its public fields are non-null, and the final
 * fields are set once.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garsalix.teacher.R;
import com.garsalix.teacher.common.view.EduTeacherTitle;
import androidx.viewbinding.ViewBinding;

public final class ClassScheduleListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView campusName;

  @NonNull
  public final TextView classDate;

  @NonNull
  public final TextView currentLesson;

  @NonNull
  public final ImageView iconCampus;

  @NonNull
  public final ImageView iconDate;

  @NonNull
  public final LinearLayout lessonContain;

  @NonNull
  public final EduTeacherTitle title;

  @NonNull
  public final TextView totalLesson;

  private ClassScheduleListBinding(@NonNull RelativeLayout rootView, @NonNull TextView campusName,
      @NonNull TextView classDate, @NonNull TextView currentLesson, @NonNull ImageView iconCampus,
      @NonNull ImageView iconDate, @NonNull LinearLayout lessonContain,
      @NonNull EduTeacherTitle title, @NonNull TextView totalLesson) {
    this.rootView = rootView;
    this.campusName = campusName;
    this.classDate = classDate;
    this.currentLesson = currentLesson;
    this.iconCampus = iconCampus;
    this.iconDate = iconDate;
    this.lessonContain = lessonContain;
    this.title = title;
    this.totalLesson = totalLesson;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassScheduleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassScheduleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when the caller asks to attach, so the returned view is
    // always the layout root itself; with true, inflate would return the parent. The parent still
    // supplies layout params, and attaching is done separately by addView below.
    View root = inflater.inflate(R.layout.view_class_schedule_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassScheduleListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each step records its ID before searching, and the first null breaks out of the labelled
    // block, skipping the constructor, so id names exactly that view. Example: if campus_name and
    // class_date exist but current_lesson does not, id still holds R.id.current_lesson when
    // control reaches the throw, and the later IDs are never searched.
    missingId: {
      id = R.id.campus_name;
      TextView campusName = rootView.findViewById(R.id.campus_name);
      if (campusName == null) {
        break missingId;
      }

      id = R.id.class_date;
      TextView classDate = rootView.findViewById(R.id.class_date);
      if (classDate == null) {
        break missingId;
      }

      id = R.id.current_lesson;
      TextView currentLesson = rootView.findViewById(R.id.current_lesson);
      if (currentLesson == null) {
        break missingId;
      }

      id = R.id.icon_campus;
      ImageView iconCampus = rootView.findViewById(R.id.icon_campus);
      if (iconCampus == null) {
        break missingId;
      }

      id = R.id.icon_date;
      ImageView iconDate = rootView.findViewById(R.id.icon_date);
      if (iconDate == null) {
        break missingId;
      }

      id = R.id.lesson_contain;
      LinearLayout lessonContain = rootView.findViewById(R.id.lesson_contain);
      if (lessonContain == null) {
        break missingId;
      }

      id = R.id.title;
      EduTeacherTitle title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.total_lesson;
      TextView totalLesson = rootView.findViewById(R.id.total_lesson);
      if (totalLesson == null) {
        break missingId;
      }

      return new ClassScheduleListBinding((RelativeLayout) rootView, campusName, classDate,
          currentLesson, iconCampus, iconDate, lessonContain, title, totalLesson);
    }
    // getResourceName returns the full package:type/entry name, so the message ends with the
    // entry, such as id/current_lesson.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
