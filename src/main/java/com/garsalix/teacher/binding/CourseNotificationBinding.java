/*
 * Binds the fourteen child views of the view_course_notification layout, whose root is a
 * ConstraintLayout, into public final fields. The fields are image views for icons and status,
 * text views for labels and values, and two plain views. inflate builds the tree and hands its
 * root to bind. bind searches each id in declaration order and builds the object only when all
 * fourteen are present. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.garsalix.teacher.R;

public final class CourseNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from R.id.call, not from an id matching the field name, so look for that id when
   * editing the layout.
   */
  @NonNull
  public final ImageView callIcon;

  @NonNull
  public final TextView className;

  @NonNull
  public final TextView classNameText;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ImageView iconType;

  /**
   * Declared only as View, as is the view field below, so any view class under this id satisfies
   * the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView notificationType;

  @NonNull
  public final ImageView quitClassStatus;

  @NonNull
  public final TextView reason;

  @NonNull
  public final TextView reasonText;

  @NonNull
  public final TextView studentName;

  @NonNull
  public final TextView studentNameText;

  @NonNull
  public final View view;

  /**
   * Arguments are positional and ten of them are TextViews. Swapping two in the call from bind
   * would still compile but would bind the wrong views.
   */
  private CourseNotificationBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView callIcon,
      @NonNull TextView className, @NonNull TextView classNameText, @NonNull TextView date,
      @NonNull TextView dateText, @NonNull ImageView iconType, @NonNull View line,
      @NonNull TextView notificationType, @NonNull ImageView quitClassStatus,
      @NonNull TextView reason, @NonNull TextView reasonText, @NonNull TextView studentName,
      @NonNull TextView studentNameText, @NonNull View view) {
    this.rootView = rootView;
    this.callIcon = callIcon;
    this.className = className;
    this.classNameText = classNameText;
    this.date = date;
    this.dateText = dateText;
    this.iconType = iconType;
    this.line = line;
    this.notificationType = notificationType;
    this.quitClassStatus = quitClassStatus;
    this.reason = reason;
    this.reasonText = reasonText;
    this.studentName = studentName;
    this.studentNameText = studentNameText;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root is returned; a non-null parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.view_course_notification, parent, false);
    // With attachToParent true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseNotificationBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so a missing one can be named in the error.
    int id;
    // The views are checked top to bottom. If reason is missing, for example, the nine views found
    // before it are dropped, id is R.id.reason, and the four ids after it are not searched.
    missingId: {
      id = R.id.call;
      ImageView callIcon = rootView.findViewById(id);
      if (callIcon == null) {
        break missingId;
      }

      id = R.id.class_name;
      TextView className = rootView.findViewById(id);
      if (className == null) {
        break missingId;
      }

      id = R.id.class_name_text;
      TextView classNameText = rootView.findViewById(id);
      if (classNameText == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.icon_type;
      ImageView iconType = rootView.findViewById(id);
      if (iconType == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.notification_type;
      TextView notificationType = rootView.findViewById(id);
      if (notificationType == null) {
        break missingId;
      }

      id = R.id.quit_class_status;
      ImageView quitClassStatus = rootView.findViewById(id);
      if (quitClassStatus == null) {
        break missingId;
      }

      id = R.id.reason;
      TextView reason = rootView.findViewById(id);
      if (reason == null) {
        break missingId;
      }

      id = R.id.reason_text;
      TextView reasonText = rootView.findViewById(id);
      if (reasonText == null) {
        break missingId;
      }

      id = R.id.student_name;
      TextView studentName = rootView.findViewById(id);
      if (studentName == null) {
        break missingId;
      }

      id = R.id.student_name_text;
      TextView studentNameText = rootView.findViewById(id);
      if (studentNameText == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new CourseNotificationBinding((ConstraintLayout) rootView, callIcon, className,
          classNameText, date, dateText, iconType, line, notificationType, quitClassStatus, reason,
          reasonText, studentName, studentNameText, view);
    }
    // The resource name gives a readable id in the exception text instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
