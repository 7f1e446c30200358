/*
 * Finds the head bar, appraise tabs, list, refresh layout and error frame of a
 * StudentAppraiseActivity by id, stores them into its fields, and clears them again on unbind. A
 * lookup throws if its id is missing from the layout or holds another view type, so the layout
 * must contain all five.
 */
package com.garsalix.teacher.students.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garsalix.teacher.R;
import com.garsalix.teacher.common.view.custom.CommonHeadBar;
import com.garsalix.teacher.students.widget.AppraiseTabView;

public class StudentAppraiseActivity_ViewBinding implements Unbinder {
    private StudentAppraiseActivity target;

    @UiThread
    public StudentAppraiseActivity_ViewBinding(StudentAppraiseActivity target) {
        // With no root given, the search covers the window's decor view, so this must run after
        // the activity's content view has been set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StudentAppraiseActivity_ViewBinding(StudentAppraiseActivity target, View source) {
        this.target = target;

        // The quoted string names the field in the exception message when this lookup fails.
        target.headBar = Utils.findRequiredViewAsType(source, R.id.headBar, "field 'headBar'", CommonHeadBar.class);
        target.tabAppraise = Utils.findRequiredViewAsType(source, R.id.tab_appraise, "field 'tabAppraise'", AppraiseTabView.class);
        target.rvAppraise = Utils.findRequiredViewAsType(source, R.id.rv_appraise, "field 'rvAppraise'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.errorView = Utils.findRequiredViewAsType(source, R.id.errorView, "field 'errorView'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StudentAppraiseActivity target = this.target;
        // Because target is cleared before the fields are, a second unbind call finds null and
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headBar = null;
        target.tabAppraise = null;
        target.rvAppraise = null;
        target.smartRefreshLayout = null;
        target.errorView = null;
    }
}
