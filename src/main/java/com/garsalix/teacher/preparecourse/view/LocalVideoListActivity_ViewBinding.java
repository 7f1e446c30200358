/*
 * Binds LocalVideoListActivity's three view fields to views found by id under a source view, and
 * clears them again on unbind. The one-argument constructor uses the activity window's decor view
 * as the source.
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

import com.garsalix.teacher.R;

public class LocalVideoListActivity_ViewBinding implements Unbinder {
    private LocalVideoListActivity target;

    @UiThread
    public LocalVideoListActivity_ViewBinding(LocalVideoListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LocalVideoListActivity_ViewBinding(LocalVideoListActivity target, View source) {
        this.target = target;

        // Each lookup also checks the view's type; the quoted field name is used in the error
        // raised if the view is missing.
        target.rv_local_video = Utils.findRequiredViewAsType(source, R.id.rv_local_video, "field 'rv_local_video'", RecyclerView.class);
        target.btn_upload = Utils.findRequiredViewAsType(source, R.id.btn_upload, "field 'btn_upload'", TextView.class);
        target.fl_container = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'fl_container'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is cleared before the fields are nulled, so a second unbind throws
        // IllegalStateException instead of running twice.
        LocalVideoListActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rv_local_video = null;
        target.btn_upload = null;
        target.fl_container = null;
    }
}
