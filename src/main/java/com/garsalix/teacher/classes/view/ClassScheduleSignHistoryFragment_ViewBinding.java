/*
 * Binds the fragment's three view fields from the inflated layout and clears them again, acting as
 * the Unbinder that ButterKnife.bind returns. The constructor looks up each id in the source view
 * and casts it; unbind sets the same fields to null so the fragment holds no stale views.
 */
package com.garsalix.teacher.classes.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garsalix.teacher.R;

public class ClassScheduleSignHistoryFragment_ViewBinding implements Unbinder {
    private ClassScheduleSignHistoryFragment target;

    @UiThread
    public ClassScheduleSignHistoryFragment_ViewBinding(ClassScheduleSignHistoryFragment target,
                                                        View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type, so a layout change fails at bind time instead of later.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mErrorContain = Utils.findRequiredViewAsType(source, R.id.error_contain, "field 'mErrorContain'", RelativeLayout.class);
        target.refreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'refreshView'", SmartRefreshLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ClassScheduleSignHistoryFragment target = this.target;
        // Unbinding twice throws; the fragment pairs each unbind with a fresh bind in
        // onCreateView.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Dropping the target first makes any later unbind call hit the check above.
        this.target = null;

        target.mRecyclerView = null;
        target.mErrorContain = null;
        target.refreshView = null;
    }
}
