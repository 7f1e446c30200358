/*
 * Binds the view_class layout, whose root is a ConstraintLayout, with children for a campus name,
 * a class date, a campus icon, a title, week data and a plain View under view_line. Each inflate
 * overload inflates the layout and calls bind, which looks up the six children in order. bind
 * stops at the first absent one and throws with its resource name; otherwise it passes all of them
 * to the private constructor.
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

import com.garsalix.teacher.R;
import com.garsalix.teacher.common.view.EduTeacherTitle;
import androidx.viewbinding.ViewBinding;

/**
 * 功能： 每周班级信息
 */
public final class ViewClassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView campusName;

  @NonNull
  public final TextView classDate;

  @NonNull
  public final ImageView iconCampus;

  /**
   * Typed as the project class EduTeacherTitle. bind's assignment casts to it, so a stock view
   * under the title id fails with ClassCastException.
   */
  @NonNull
  public final EduTeacherTitle title;

  @NonNull
  public final TextView tvWeekData;

  /**
   * A plain View: any view class under view_line passes the cast, so only its absence fails bind.
   */
  @NonNull
  public final View viewLine;

  private ViewClassBinding(@NonNull ConstraintLayout rootView, @NonNull TextView campusName,
      @NonNull TextView classDate, @NonNull ImageView iconCampus, @NonNull EduTeacherTitle title,
      @NonNull TextView tvWeekData, @NonNull View viewLine) {
    this.rootView = rootView;
    this.campusName = campusName;
    this.classDate = classDate;
    this.iconCampus = iconCampus;
    this.title = title;
    this.tvWeekData = tvWeekData;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params without attaching; addView then attaches only when asked, and
    // needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.view_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewClassBinding bind(@NonNull View rootView) {
    // A missing view leaves the block and is reported by its resource name.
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

      id = R.id.title;
      EduTeacherTitle title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_week_data;
      TextView tvWeekData = rootView.findViewById(id);
      if (tvWeekData == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. Argument order must follow the constructor's:
      // campusName and classDate are both TextViews, so a swap would still compile.
      return new ViewClassBinding((ConstraintLayout) rootView, campusName, classDate, iconCampus,
          title, tvWeekData, viewLine);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
