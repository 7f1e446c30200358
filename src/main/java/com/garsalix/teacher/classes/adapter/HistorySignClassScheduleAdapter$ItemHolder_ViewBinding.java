/*
 * Binds the eight views of a history sign-in row holder to its fields by id, and unbind clears
 * them. Seven are typed lookups that throw if the id is absent or the view has another type;
 * viewTopEmpty is fetched as a plain View. The bindings are made once in the constructor, and
 * unbind may run only once.
 */
package com.garsalix.teacher.classes.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsalix.teacher.R;
import com.garsalix.teacher.common.view.EduTeacherTitle;

public class HistorySignClassScheduleAdapter$ItemHolder_ViewBinding implements Unbinder {
  private HistorySignClassScheduleAdapter.ItemHolder target;

  @UiThread
  public HistorySignClassScheduleAdapter$ItemHolder_ViewBinding(
      HistorySignClassScheduleAdapter.ItemHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", EduTeacherTitle.class);
    target.currentLesson = Utils.findRequiredViewAsType(source, R.id.current_lesson, "field 'currentLesson'", TextView.class);
    target.iconDate = Utils.findRequiredViewAsType(source, R.id.icon_date, "field 'iconDate'", ImageView.class);
    target.classDate = Utils.findRequiredViewAsType(source, R.id.class_date, "field 'classDate'", TextView.class);
    target.iconCampus = Utils.findRequiredViewAsType(source, R.id.icon_campus, "field 'iconCampus'", ImageView.class);
    target.campusName = Utils.findRequiredViewAsType(source, R.id.campus_name, "field 'campusName'", TextView.class);
    target.clRootView = Utils.findRequiredViewAsType(source, R.id.clRootView, "field 'clRootView'", ConstraintLayout.class);
    // An untyped lookup, so a view of any class with this id is accepted.
    target.viewTopEmpty = Utils.findRequiredView(source, R.id.viewTopEmpty, "field 'viewTopEmpty'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HistorySignClassScheduleAdapter.ItemHolder target = this.target;
    // Catches a repeated unbind: target is cleared before the fields, so a second call always
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.currentLesson = null;
    target.iconDate = null;
    target.classDate = null;
    target.iconCampus = null;
    target.campusName = null;
    target.clRootView = null;
    target.viewTopEmpty = null;
  }
}
