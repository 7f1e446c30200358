/*
 * Binds the seven views of the feedback success screen into the activity's fields by id, searching
 * under the given source view, and clears them again in unbind. Each lookup throws an error naming
 * the field if the id is absent or the view has another type. No click listeners are set here,
 * because the activity attaches its own in initView.
 */
package com.garsalix.teacher.coursefeedback.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsalix.teacher.R;

public class FeedBackSuccessActivity_ViewBinding implements Unbinder {
  private FeedBackSuccessActivity target;

  @UiThread
  public FeedBackSuccessActivity_ViewBinding(FeedBackSuccessActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedBackSuccessActivity_ViewBinding(FeedBackSuccessActivity target, View source) {
    this.target = target;

    target.ivFeedSuccess = Utils.findRequiredViewAsType(source, R.id.iv_feed_success, "field 'ivFeedSuccess'", ImageView.class);
    target.tvFeedSuccess = Utils.findRequiredViewAsType(source, R.id.tv_feed_success, "field 'tvFeedSuccess'", TextView.class);
    target.rlShare = Utils.findRequiredViewAsType(source, R.id.rl_share, "field 'rlShare'", RelativeLayout.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'",RelativeLayout.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
    target.tvBack = Utils.findRequiredViewAsType(source,R.id.tv_back,"field 'tvBack'",TextView.class);
    target.rlNext = Utils.findRequiredViewAsType(source, R.id.rl_next, "field 'rlNext'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedBackSuccessActivity target = this.target;
    // The first unbind clears target, so any repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFeedSuccess = null;
    target.tvFeedSuccess = null;
    target.rlShare = null;
    target.rl_back = null;
    target.tvNext = null;
    target.tvBack = null;
    target.rlNext = null;
  }
}
