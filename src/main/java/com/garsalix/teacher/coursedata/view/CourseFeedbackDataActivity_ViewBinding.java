/*
 * Binds the activity's annotated view fields to the views in its layout, and clears them again on
 * unbind. The constructor looks up each id in the source view and casts the result to the field's
 * type. It fails with the quoted field name in the message if a view is missing or of the wrong
 * type. unbind nulls every field so the activity no longer holds the views, and it may be called
 * only once.
 */
package com.garsalix.teacher.coursedata.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garsalix.teacher.R;
import com.garsalix.teacher.common.view.custom.CommonHeadBar;
import com.garsalix.teacher.coursedata.FeedBackPercentView;

public class CourseFeedbackDataActivity_ViewBinding implements Unbinder {
  private CourseFeedbackDataActivity target;

  @UiThread
  public CourseFeedbackDataActivity_ViewBinding(CourseFeedbackDataActivity target) {
    // Uses the window's decor view as the root, so ids anywhere in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseFeedbackDataActivity_ViewBinding(CourseFeedbackDataActivity target, View source) {
    this.target = target;

    target.coursePercent = Utils.findRequiredViewAsType(source, R.id.course_percent, "field 'coursePercent'", FeedBackPercentView.class);
    target.persionPercent = Utils.findRequiredViewAsType(source, R.id.persion_percent, "field 'persionPercent'", FeedBackPercentView.class);
    target.rl_header = Utils.findRequiredViewAsType(source, R.id.rl_header, "field 'rl_header'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.header, "field 'title'", CommonHeadBar.class);
    target.tvRanking = Utils.findRequiredViewAsType(source, R.id.tv_ranking, "field 'tvRanking'", TextView.class);
    target.rlRank = Utils.findRequiredViewAsType(source, R.id.rl_fillter, "field 'rlRank'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.error_container = Utils.findRequiredViewAsType(source, R.id.rl_default_error_view, "field 'error_container'", RelativeLayout.class);
    target.ivRank = Utils.findRequiredViewAsType(source, R.id.iv_rank, "field 'ivRank'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseFeedbackDataActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coursePercent = null;
    target.persionPercent = null;
    target.rl_header = null;
    target.title = null;
    target.tvRanking = null;
    target.rlRank = null;
    target.refreshLayout = null;
    target.error_container = null;
    target.ivRank = null;
    target.recyclerView = null;
  }
}
