/*
 * Binds the three text views of a class-schedule row holder to views found by id in the row
 * layout, and clears them again on unbind. The constructor runs once per holder, and unbind may
 * run only once.
 */
package com.garsalix.teacher.classes.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsalix.teacher.R;

public class ClassScheduleAdapter$ItemHolder_ViewBinding implements Unbinder {
  private ClassScheduleAdapter.ItemHolder target;

  @UiThread
  public ClassScheduleAdapter$ItemHolder_ViewBinding(ClassScheduleAdapter.ItemHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view is not a
    // TextView, so a layout mismatch shows up when the holder is created.
    target.check_video = Utils.findRequiredViewAsType(source, R.id.check_video, "field 'check_video'", TextView.class);
    target.mLessonDate = Utils.findRequiredViewAsType(source, R.id.lesson_date, "field 'mLessonDate'", TextView.class);
    target.mLessonSort = Utils.findRequiredViewAsType(source, R.id.lesson_sort, "field 'mLessonSort'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassScheduleAdapter.ItemHolder target = this.target;
    // A second unbind call throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.check_video = null;
    target.mLessonDate = null;
    target.mLessonSort = null;
  }
}
