/*
 * Connects the views of a class calendar row holder to its fields and disconnects them again. The
 * constructor looks up each view in source by id and assigns it to the matching field.
 * Utils.findRequiredViewAsType fails if a view is missing or is of another type. unbind nulls the
 * same fields and may run only once.
 */
package com.garsalix.teacher.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsalix.teacher.R;
import com.garsalix.teacher.common.view.EduTeacherTitle;

public class ClassCalendarAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ClassCalendarAdapter.MyViewHolder target;

  @UiThread
  public ClassCalendarAdapter$MyViewHolder_ViewBinding(ClassCalendarAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", EduTeacherTitle.class);
    target.mIconDate = Utils.findRequiredViewAsType(source, R.id.icon_date, "field 'mIconDate'", ImageView.class);
    target.mClassDate = Utils.findRequiredViewAsType(source, R.id.class_date, "field 'mClassDate'", TextView.class);
    target.mIconCampus = Utils.findRequiredViewAsType(source, R.id.icon_campus, "field 'mIconCampus'", ImageView.class);
    target.mCampusName = Utils.findRequiredViewAsType(source, R.id.campus_name, "field 'mCampusName'", TextView.class);
    target.mLessonContain = Utils.findRequiredViewAsType(source, R.id.lesson_contain, "field 'mLessonContain'", LinearLayout.class);
    target.mCurrentLesson = Utils.findRequiredViewAsType(source, R.id.current_lesson, "field 'mCurrentLesson'", TextView.class);
    target.mTotalLesson = Utils.findRequiredViewAsType(source, R.id.total_lesson, "field 'mTotalLesson'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassCalendarAdapter.MyViewHolder target = this.target;
    // Nulling target before the fields makes a second unbind throw instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view drops the holder's references to the row layout.
    target.mTitle = null;
    target.mIconDate = null;
    target.mClassDate = null;
    target.mIconCampus = null;
    target.mCampusName = null;
    target.mLessonContain = null;
    target.mCurrentLesson = null;
    target.mTotalLesson = null;
  }
}
