/*
 * Finds the head image and name label of a VerifyNoUpLoadFragmentItemAdapter.ItemHolder by id,
 * stores them in its fields and clears them again on unbind. The constructor must run before the
 * holder uses the fields, and unbind may run only once.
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

public class VerifyNoUpLoadFragmentItemAdapter$ItemHolder_ViewBinding implements Unbinder {
    private VerifyNoUpLoadFragmentItemAdapter.ItemHolder target;

    @UiThread
    public VerifyNoUpLoadFragmentItemAdapter$ItemHolder_ViewBinding(
            VerifyNoUpLoadFragmentItemAdapter.ItemHolder target, View source) {
        this.target = target;

        // Throws, naming the field, when the id is absent or the view is not a SimpleDraweeView.
        target.ivNoUploadTeacherHead = Utils.findRequiredViewAsType(source, R.id.iv_no_upload_teacher_head,
                "field 'ivNoUploadTeacherHead'", SimpleDraweeView.class);
        target.tvNoUploadTeacherHeadName = Utils.findRequiredViewAsType(source, R.id.tv_no_upload_teacher_head_name,
                "field 'tvNoUploadTeacherHeadName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VerifyNoUpLoadFragmentItemAdapter.ItemHolder target = this.target;
        // The first unbind nulls target, so a second one fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivNoUploadTeacherHead = null;
        target.tvNoUploadTeacherHeadName = null;
    }
}
