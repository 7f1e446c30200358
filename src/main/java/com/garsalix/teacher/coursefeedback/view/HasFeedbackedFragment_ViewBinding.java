/*
 * Binds a HasFeedbackedFragment's view fields from a root view and routes clicks on the filter row
 * and the close icon to the fragment's onViewClicked, then undoes all of it in unbind. The
 * constructor looks up each view by id and fails if a view is absent or of the wrong type. It
 * keeps the two clickable views in its own fields so unbind can detach their listeners after the
 * fragment's fields are nulled. unbind may run only once per binding.
 */
package com.garsalix.teacher.coursefeedback.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garsalix.teacher.R;

public class HasFeedbackedFragment_ViewBinding implements Unbinder {
  private HasFeedbackedFragment target;

  /**
   * Held only so unbind can remove the click listener; the fragment's llFilter field is nulled
   * separately.
   */
  private View llFilterView;

  private View ivCloseView;

  @UiThread
  public HasFeedbackedFragment_ViewBinding(final HasFeedbackedFragment target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.errorView, "field 'errorView'", RelativeLayout.class);
    target.ivFilter = Utils.findRequiredViewAsType(source, R.id.iv_filter, "field 'ivFilter'", TextView.class);
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
    View view;
    // One lookup serves both the field and the click handler, so the cast view and the listener's
    // view are the same object.
    view = Utils.findRequiredView(source, R.id.ll_filter, "field 'llFilter' and method 'onViewClicked'");
    target.llFilter = Utils.castView(view, R.id.ll_filter, "field 'llFilter'", RelativeLayout.class);
    llFilterView = view;
    // DebouncingOnClickListener drops taps that arrive in quick succession, so a rapid double tap
    // gives one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlFeedBackTitle = Utils.findRequiredViewAsType(source, R.id.rl_feed_back_title, "field 'rlFeedBackTitle'", RelativeLayout.class);
    // The close icon has no field on the fragment; it is kept here only so its listener can be
    // removed.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    ivCloseView = view;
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
    HasFeedbackedFragment target = this.target;
    // A second call finds target already null and throws, so callers must unbind at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.errorView = null;
    target.ivFilter = null;
    target.tv_tip = null;
    target.llFilter = null;
    target.rlFeedBackTitle = null;

    llFilterView.setOnClickListener(null);
    llFilterView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
