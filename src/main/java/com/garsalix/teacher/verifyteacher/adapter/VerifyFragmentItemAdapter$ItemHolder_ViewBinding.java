/*
 * Finds the cover image, duration text, teacher name and container of a
 * VerifyFragmentItemAdapter.ItemHolder by id and stores them in its fields. unbind sets them back
 * to null. container is looked up as a plain View, so its type is not checked.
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

public class VerifyFragmentItemAdapter$ItemHolder_ViewBinding implements Unbinder {
    private VerifyFragmentItemAdapter.ItemHolder target;

    @UiThread
    public VerifyFragmentItemAdapter$ItemHolder_ViewBinding(VerifyFragmentItemAdapter.ItemHolder target,
            View source) {
        this.target = target;

        // Throws, naming the field, when the id is absent or the view is not a SimpleDraweeView.
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", SimpleDraweeView.class);
        target.tvVideoTime = Utils.findRequiredViewAsType(source, R.id.tv_video_time, "field 'tvVideoTime'", TextView.class);
        target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tvTeacherName'", TextView.class);
        target.container = Utils.findRequiredView(source, R.id.container, "field 'container'");
    }

    @Override
    @CallSuper
    public void unbind() {
        VerifyFragmentItemAdapter.ItemHolder target = this.target;
        // unbind works once. A second call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivHead = null;
        target.tvVideoTime = null;
        target.tvTeacherName = null;
        target.container = null;
    }
}
