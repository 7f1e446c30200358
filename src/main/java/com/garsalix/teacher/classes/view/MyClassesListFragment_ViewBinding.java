/*
 * Binds MyClassesListFragment's refresh layout and RecyclerView to its fields, and sets them to
 * null on unbind. A missing id or wrong view type throws during binding. A second unbind throws
 * because target is already null. After unbinding, the fragment's null checks on
 * mSmartRefreshLayout guard its late updates.
 */
package com.garsalix.teacher.classes.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garsalix.teacher.R;

public class MyClassesListFragment_ViewBinding implements Unbinder {
  private MyClassesListFragment target;

  @UiThread
  public MyClassesListFragment_ViewBinding(MyClassesListFragment target, View source) {
    this.target = target;

    target.mSmartRefreshLayout =
        Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout,
            "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView,
        "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyClassesListFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
