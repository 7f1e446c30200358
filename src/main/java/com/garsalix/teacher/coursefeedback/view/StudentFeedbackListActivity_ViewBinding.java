/*
 * Binds StudentFeedbackListActivity's six view fields by id, searching from the window's decor
 * view when only the activity is given, and clears them in unbind. Each lookup fails if the view
 * is absent or has the wrong type. No click listeners are attached, so unbind only nulls fields.
 */
package com.garsalix.teacher.coursefeedback.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsalix.teacher.R;
import com.garsalix.teacher.common.view.EduTeacherTitle;
import com.garsalix.teacher.common.view.custom.CommonHeadBar;

public class StudentFeedbackListActivity_ViewBinding implements Unbinder {
  private StudentFeedbackListActivity target;

  @UiThread
  public StudentFeedbackListActivity_ViewBinding(StudentFeedbackListActivity target) {
    // The decor view is the root of the activity's window, so every view in the content layout can
    // be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudentFeedbackListActivity_ViewBinding(StudentFeedbackListActivity target, View source) {
    // The target is kept so unbind can null the same activity's fields.
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.errorView, "field 'errorView'", RelativeLayout.class);
    target.headBar = Utils.findRequiredViewAsType(source, R.id.headBar, "field 'headBar'", CommonHeadBar.class);
    target.feedBackTitle = Utils.findRequiredViewAsType(source, R.id.feed_back_title, "field 'feedBackTitle'", EduTeacherTitle.class);
    target.tvCourseTime = Utils.findRequiredViewAsType(source, R.id.tv_courseTime, "field 'tvCourseTime'", TextView.class);
    target.ivTab = Utils.findRequiredViewAsType(source, R.id.iv_tab, "field 'ivTab'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentFeedbackListActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.errorView = null;
    target.headBar = null;
    target.feedBackTitle = null;
    target.tvCourseTime = null;
    target.ivTab = null;
  }
}
