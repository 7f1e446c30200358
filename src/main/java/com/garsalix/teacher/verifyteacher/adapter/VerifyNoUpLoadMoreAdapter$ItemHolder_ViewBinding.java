/*
 * Finds the avatar image and name text of one VerifyNoUpLoadMoreAdapter row by id and stores them
 * in the holder's fields; Utils.findRequiredViewAsType fails at once if a view is missing or has
 * the wrong type. unbind nulls both fields and can run only once.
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

public class VerifyNoUpLoadMoreAdapter$ItemHolder_ViewBinding implements Unbinder {
  private VerifyNoUpLoadMoreAdapter.ItemHolder target;

  @UiThread
  public VerifyNoUpLoadMoreAdapter$ItemHolder_ViewBinding(VerifyNoUpLoadMoreAdapter.ItemHolder target,
      View source) {
    this.target = target;

    target.ivNoUploadTeacherHead = Utils.findRequiredViewAsType(source, R.id.iv_no_upload_teacher_head, "field 'ivNoUploadTeacherHead'", SimpleDraweeView.class);
    target.tvNoUploadTeacherHeadName = Utils.findRequiredViewAsType(source, R.id.tv_no_upload_teacher_head_name, "field 'tvNoUploadTeacherHeadName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VerifyNoUpLoadMoreAdapter.ItemHolder target = this.target;
    // target is cleared on the next line, so a second unbind call ends here with an exception. The
    // local copy keeps the holder reachable so its fields can still be nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNoUploadTeacherHead = null;
    target.tvNoUploadTeacherHeadName = null;
  }
}
