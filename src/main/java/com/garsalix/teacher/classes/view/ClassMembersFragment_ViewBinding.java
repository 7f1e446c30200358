/*
 * Binds the members fragment's four view fields from a source view and sets them back to null on
 * unbind. Every lookup is required, so a layout that lacks any of these ids fails at bind time
 * rather than at first use.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garsalix.teacher.R;

public class ClassMembersFragment_ViewBinding implements Unbinder {
    private ClassMembersFragment target;

    @UiThread
    public ClassMembersFragment_ViewBinding(ClassMembersFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is not of the given
        // class; the quoted string names the field in that error message.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'mNestedScrollView'", NestedScrollView.class);
        target.mErrorContain = Utils.findRequiredViewAsType(source, R.id.error_contain, "field 'mErrorContain'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target reference also marks whether the binding is live: a second unbind throws, so
        // each binding must be unbound exactly once.
        ClassMembersFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After this the fragment's view fields are null, which is why the fragment checks some of
        // them for null in late callbacks.
        target.mRecyclerView = null;
        target.mSmartRefreshLayout = null;
        target.mNestedScrollView = null;
        target.mErrorContain = null;
    }
}
