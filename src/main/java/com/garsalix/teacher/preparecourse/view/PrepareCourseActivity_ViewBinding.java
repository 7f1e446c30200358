/*
 * Binds PrepareCourseActivity's seven view fields to views found by id under a source view, and
 * nulls them all on unbind. The one-argument constructor takes the activity window's decor view as
 * the source, so every id must be found in the activity's own layout.
 */
package com.garsalix.teacher.preparecourse.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garsalix.teacher.R;

public class PrepareCourseActivity_ViewBinding implements Unbinder {
    private PrepareCourseActivity target;

    @UiThread
    public PrepareCourseActivity_ViewBinding(PrepareCourseActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PrepareCourseActivity_ViewBinding(PrepareCourseActivity target, View source) {
        this.target = target;

        // Each lookup checks the view's type, and the quoted field name appears in the error
        // raised when the id is missing from the layout.
        target.ll_tips_container = Utils.findRequiredViewAsType(source, R.id.ll_tips_container, "field 'll_tips_container'", LinearLayout.class);
        target.rv_prepare_course = Utils.findRequiredViewAsType(source, R.id.rv_prepare_course, "field 'rv_prepare_course'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.errorView = Utils.findRequiredViewAsType(source, R.id.errorView, "field 'errorView'", FrameLayout.class);
        target.icon_upload = Utils.findRequiredViewAsType(source, R.id.icon_upload, "field 'icon_upload'", ImageView.class);
        target.iv_tips = Utils.findRequiredViewAsType(source, R.id.iv_tips, "field 'iv_tips'", ImageView.class);
        target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is cleared before the fields are nulled, so a second unbind throws
        // IllegalStateException rather than nulling fields on an activity already released.
        PrepareCourseActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ll_tips_container = null;
        target.rv_prepare_course = null;
        target.refreshLayout = null;
        target.errorView = null;
        target.icon_upload =null;
        target.iv_tips = null;
        target.tv_tips = null;
    }
}
