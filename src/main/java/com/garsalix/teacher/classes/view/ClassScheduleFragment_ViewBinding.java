/*
 * Binds the schedule fragment's recycler, scroll container and status container from a source
 * view, and sets them back to null on unbind. All three lookups are required, so a missing id
 * fails when binding.
 */
package com.garsalix.teacher.classes.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsalix.teacher.R;

public class ClassScheduleFragment_ViewBinding implements Unbinder {
    private ClassScheduleFragment target;

    @UiThread
    public ClassScheduleFragment_ViewBinding(ClassScheduleFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'mNestedScrollView'", NestedScrollView.class);
        target.mErrorContain = Utils.findRequiredViewAsType(source, R.id.error_contain, "field 'mErrorContain'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A null target means unbind has already run; throwing here stops a double unbind from
        // going unnoticed.
        ClassScheduleFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // The fragment's own null checks on mNestedScrollView rely on these fields being cleared.
        target.mRecyclerView = null;
        target.mNestedScrollView = null;
        target.mErrorContain = null;
    }
}
