/*
 * Finds the top spacer, cover image, duration text and teacher name of a
 * VerifyMoreAdapter.ItemHolder by id and assigns them to its fields. unbind sets them back to
 * null. The spacer is looked up as a plain View, without a type check. Each binding may be unbound
 * only once.
 */
package com.garsalix.teacher.verifyteacher.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.garsalix.teacher.R;

public class VerifyMoreAdapter$ItemHolder_ViewBinding implements Unbinder {
    private VerifyMoreAdapter.ItemHolder target;

    @UiThread
    public VerifyMoreAdapter$ItemHolder_ViewBinding(VerifyMoreAdapter.ItemHolder target, View source) {
        this.target = target;

        target.viewPreMoreTop = Utils.findRequiredView(source, R.id.view_pre_more_top, "field 'viewPreMoreTop'");
        // Throws, naming the field, when the id is missing or the view is not a SimpleDraweeView.
        target.ivPreMoreHead = Utils.findRequiredViewAsType(source, R.id.iv_pre_more_head, "field 'ivPreMoreHead'", SimpleDraweeView.class);
        target.tvPreMoreVideoTime = Utils.findRequiredViewAsType(source, R.id.tv_pre_more_video_time, "field 'tvPreMoreVideoTime'", TextView.class);
        target.tvPreMoreTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_pre_more_teacher_name, "field 'tvPreMoreTeacherName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VerifyMoreAdapter.ItemHolder target = this.target;
        // target is nulled on the first unbind, so a repeated call stops here with an exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPreMoreTop = null;
        target.ivPreMoreHead = null;
        target.tvPreMoreVideoTime = null;
        target.tvPreMoreTeacherName = null;
    }
}
