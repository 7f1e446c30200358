/*
 * Binds the refresh layout, list and error container of ClassScheduleSignNoneFragment to its
 * fields, and sets them to null again on unbind. Each lookup throws if the id is missing or the
 * view has the wrong type. After unbind, the fragment's null check on smartRefreshLayout stops
 * late list updates.
 */
package com.garsalix.teacher.classes.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garsalix.teacher.R;

public class ClassScheduleSignNoneFragment_ViewBinding implements Unbinder {
  private ClassScheduleSignNoneFragment target;

  @UiThread
  public ClassScheduleSignNoneFragment_ViewBinding(ClassScheduleSignNoneFragment target,
      View source) {
    this.target = target;

    target.smartRefreshLayout =
        Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'",
            SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView,
        "field 'recyclerView'", RecyclerView.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.errorView, "field 'errorView'",
        FrameLayout.class);
  }

  /**
   * A second call throws, because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    ClassScheduleSignNoneFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.errorView = null;
  }
}
