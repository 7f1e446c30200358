/*
 * Finds the RecyclerView and SmartRefreshLayout of a StudyingFragment in its inflated root view
 * and nulls them on unbind; a missing or mistyped id makes the constructor throw.
 */
package com.garsalix.teacher.students.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garsalix.teacher.R;

public class StudyingFragment_ViewBinding implements Unbinder {
    private StudyingFragment target;

    /**
     * The source is the fragment's root, matching ButterKnife.bind(this, rootView) in
     * onCreateView.
     */
    @UiThread
    public StudyingFragment_ViewBinding(StudyingFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StudyingFragment target = this.target;
        // Because target is nulled first, a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
    }
}
