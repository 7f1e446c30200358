/*
 * ButterKnife binding for the notification fragment. The constructor looks up the recycler view
 * and the refresh layout by id in the given root, fails if either is missing, and stores them in
 * the fragment's fields. unbind nulls those fields and forgets the target. A second unbind call
 * throws IllegalStateException.
 */
package com.garsalix.teacher.notification.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garsalix.teacher.R;

public class ClassNotificationFragment_ViewBinding implements Unbinder {
    private ClassNotificationFragment target;

    @UiThread
    public ClassNotificationFragment_ViewBinding(ClassNotificationFragment target, View source) {
        this.target = target;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ClassNotificationFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the target before the fields is what makes a repeated unbind hit the "already
        // cleared" check.
        this.target = null;

        target.mRecyclerView = null;
        target.mSmartRefreshLayout = null;
    }
}
