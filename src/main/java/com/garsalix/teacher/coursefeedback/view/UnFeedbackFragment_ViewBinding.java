/*
 * Fills UnFeedbackFragment's three @BindView fields from its inflated layout and clears them again
 * when unbind is called. ButterKnife.bind in the fragment's onCreateView creates this object.
 */
package com.garsalix.teacher.coursefeedback.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garsalix.teacher.R;

public class UnFeedbackFragment_ViewBinding implements Unbinder {
  private UnFeedbackFragment target;

  @UiThread
  public UnFeedbackFragment_ViewBinding(UnFeedbackFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the layout or has
    // the wrong view type.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.errorView, "field 'errorView'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnFeedbackFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields is what lets showUnFeedback notice that the view has gone.
    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.errorView = null;
  }
}
