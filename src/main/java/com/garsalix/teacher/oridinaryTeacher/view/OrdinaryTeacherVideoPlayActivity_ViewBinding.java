/*
 * Wires OrdinaryTeacherVideoPlayActivity's four view fields and its upload button click to the
 * activity's layout, and undoes this on unbind. The one-argument constructor searches the window's
 * decor view. The two-argument constructor looks up each id, stores the button view and routes its
 * clicks to onViewClicked. unbind clears the fields, removes the click listener and drops the
 * stored button, so no reference to the activity remains here.
 */
package com.garsalix.teacher.oridinaryTeacher.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.teacher.R;
import com.garsalix.teacher.player.view.VideoViewControl;
import com.garsalix.teacher.verifyteacher.widget.VerifyVideoResultView;

public class OrdinaryTeacherVideoPlayActivity_ViewBinding implements Unbinder {
  private OrdinaryTeacherVideoPlayActivity target;

  private View uploadButtonView;

  @UiThread
  public OrdinaryTeacherVideoPlayActivity_ViewBinding(OrdinaryTeacherVideoPlayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrdinaryTeacherVideoPlayActivity_ViewBinding(final OrdinaryTeacherVideoPlayActivity target,
      View source) {
    this.target = target;

    target.videoPaly = Utils.findRequiredViewAsType(source, R.id.video_paly, "field 'videoPaly'", VideoViewControl.class);
    target.defaultError = Utils.findRequiredViewAsType(source, R.id.default_error, "field 'defaultError'", RelativeLayout.class);
    target.auditView = Utils.findRequiredViewAsType(source, R.id.audit_view, "field 'auditView'", VerifyVideoResultView.class);
    View view;
    // One lookup serves both the tvUploadAgin field and the click source. The description names
    // both, so a missing id reports both uses.
    view = Utils.findRequiredView(source, R.id.tv_upload_agin, "field 'tvUploadAgin' and method 'onViewClicked'");
    target.tvUploadAgin = Utils.castView(view, R.id.tv_upload_agin, "field 'tvUploadAgin'", TextView.class);
    uploadButtonView = view;
    // DebouncingOnClickListener drops a click that follows too soon after one it has already
    // handled, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrdinaryTeacherVideoPlayActivity target = this.target;
    // A second unbind throws rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoPaly = null;
    target.defaultError = null;
    target.auditView = null;
    target.tvUploadAgin = null;

    uploadButtonView.setOnClickListener(null);
    uploadButtonView = null;
  }
}
