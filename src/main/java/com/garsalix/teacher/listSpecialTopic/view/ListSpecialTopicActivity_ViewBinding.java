/*
 * Connects the activity's annotated fields to views in its layout and sends clicks on the edit,
 * delete and cancel views to onViewClicked; unbind undoes both. The constructor looks up each view
 * by id, and a required view that is missing makes it fail. unbind nulls the fields and removes
 * the listeners, and it may run only once.
 */
package com.garsalix.teacher.listSpecialTopic.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garsalix.teacher.R;

public class ListSpecialTopicActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already released.
   */
  private ListSpecialTopicActivity target;

  /**
   * These views are kept only so unbind can remove their listeners; the cancel view has no field
   * in the activity.
   */
  private View editView;

  private View cancelView;

  private View deleteView;

  @UiThread
  public ListSpecialTopicActivity_ViewBinding(ListSpecialTopicActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ListSpecialTopicActivity_ViewBinding(ListSpecialTopicActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tv_edit' and method 'onViewClicked'");
    target.tv_edit = Utils.castView(view, R.id.tv_edit, "field 'tv_edit'", TextView.class);
    editView = view;
    // DebouncingOnClickListener ignores clicks that follow too quickly, so a double tap does not
    // run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tv_delete' and method 'onViewClicked'");
    target.tv_delete = Utils.castView(view, R.id.tv_delete, "field 'tv_delete'", TextView.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rl_cancel_and_delete = Utils.findRequiredViewAsType(source, R.id.rl_cancel_and_delete, "field 'rl_cancel_and_delete'", LinearLayout.class);
    target.fl_error = Utils.findRequiredViewAsType(source, R.id.fl_error, "field 'fl_error'", FrameLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ListSpecialTopicActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_edit = null;
    target.tv_delete = null;
    target.refreshLayout = null;
    target.rl_cancel_and_delete = null;
    target.fl_error = null;
    target.recyclerView = null;

    // Removing the listeners ends the anonymous listeners' hold on the activity.
    editView.setOnClickListener(null);
    editView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
