/*
 * Connects PrepareVideoPlayActivity's bound fields to views looked up by id, and clears them again
 * on unbind; a binding instance can be unbound only once.
 */
package com.garsalix.teacher.preparecourse.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsalix.teacher.R;
import com.garsalix.teacher.player.view.VideoViewControl;

public class PrepareVideoPlayActivity_ViewBinding implements Unbinder {
  private PrepareVideoPlayActivity target;

  @UiThread
  public PrepareVideoPlayActivity_ViewBinding(PrepareVideoPlayActivity target) {
    // Uses the window's decor view as the search root, so the ids can sit anywhere in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrepareVideoPlayActivity_ViewBinding(PrepareVideoPlayActivity target, View source) {
    this.target = target;

    // Each lookup fails immediately when the id is missing or the view has a different type,
    // instead of leaving a null field.
    target.videoPaly = Utils.findRequiredViewAsType(source, R.id.prepare_video_paly, "field 'videoPaly'", VideoViewControl.class);
    target.defaultError = Utils.findRequiredViewAsType(source, R.id.default_error, "field 'defaultError'", RelativeLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.prepare_rv, "field 'rv'", RecyclerView.class);
    target.tvPrepareCourseType = Utils.findRequiredViewAsType(source, R.id.tv_prepare_course_type, "field 'tvPrepareCourseType'", TextView.class);
    target.tvPrepareCourseName = Utils.findRequiredViewAsType(source, R.id.tv_prepare_course_name, "field 'tvPrepareCourseName'", TextView.class);
    target.rlPrepareTitle = Utils.findRequiredViewAsType(source, R.id.rl_prepare_title, "field 'rlPrepareTitle'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrepareVideoPlayActivity target = this.target;
    // A second unbind throws; target is cleared before the fields so the check catches any later
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoPaly = null;
    target.defaultError = null;
    target.rv = null;
    target.tvPrepareCourseType = null;
    target.tvPrepareCourseName = null;
    target.rlPrepareTitle = null;
  }
}
