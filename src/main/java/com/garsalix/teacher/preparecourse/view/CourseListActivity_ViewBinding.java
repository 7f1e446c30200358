/*
 * Connects CourseListActivity's annotated view fields to the views with matching ids, and clears
 * them again on unbind. The activity keeps the returned Unbinder and calls unbind in onDestroy.
 */
package com.garsalix.teacher.preparecourse.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garsalix.teacher.R;

public class CourseListActivity_ViewBinding implements Unbinder {
  private CourseListActivity target;

  @UiThread public CourseListActivity_ViewBinding(CourseListActivity target) {
    // Searches from the window's decor view, so setContentView must already have run, as it does
    // before ButterKnife.bind in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread public CourseListActivity_ViewBinding(CourseListActivity target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing or the view has another type, and the field
    // name appears in the error message.
    target.rv_course = Utils.findRequiredViewAsType(source, R.id.rv_course, "field 'rv_course'",
        RecyclerView.class);
    target.smartRefreshLayout =
        Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'",
            SmartRefreshLayout.class);
    target.tv_subjectName = Utils.findRequiredViewAsType(source, R.id.tv_subjectName, "field 'tv_subjectName'",
        TextView.class);
    target.tv_courseName = Utils.findRequiredViewAsType(source, R.id.tv_courseName, "field 'tv_courseName'",
        TextView.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.errorView, "field 'errorView'", FrameLayout.class);
  }

  @Override @CallSuper public void unbind() {
    CourseListActivity target = this.target;
    // Because target is cleared on the first call, a second unbind throws instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.rv_course = null;
    target.smartRefreshLayout = null;
    target.tv_subjectName = null;
    target.tv_courseName = null;
    target.errorView = null;
  }
}
