/*
 * Binds a PickImageActivity to its layout. It finds the photo grid and the preview and commit
 * labels by id and stores them in the activity's fields, then attaches click listeners on preview,
 * commit and cancel that all forward to onViewClicked. The view references kept here exist so that
 * unbind can detach those listeners and clear the fields; each instance can be unbound once.
 */
package com.garsalix.teacher.user.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.teacher.R;

public class PickImageActivity_ViewBinding implements Unbinder {
  private PickImageActivity target;

  private View tvPreviewView;

  private View tvCommitView;

  /**
   * tv_cancel has no field on the activity, so this is the only reference used to detach its
   * listener.
   */
  private View tvCancelView;

  @UiThread
  public PickImageActivity_ViewBinding(PickImageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PickImageActivity_ViewBinding(final PickImageActivity target, View source) {
    this.target = target;

    target.rv_photo = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rv_photo'", RecyclerView.class);
    View view;
    // Found untyped and then cast, because the same view also receives a click listener.
    view = Utils.findRequiredView(source, R.id.tv_preview, "field 'tv_preview' and method 'onViewClicked'");
    target.tv_preview = Utils.castView(view, R.id.tv_preview, "field 'tv_preview'", TextView.class);
    tvPreviewView = view;
    // DebouncingOnClickListener filters out rapid repeated clicks before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tv_commit' and method 'onViewClicked'");
    target.tv_commit = Utils.castView(view, R.id.tv_commit, "field 'tv_commit'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    tvCancelView = view;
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
    PickImageActivity target = this.target;
    // A second call throws instead of reaching the listeners that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_photo = null;
    target.tv_preview = null;
    target.tv_commit = null;

    // Removing the listeners drops the views' references to the activity, which the anonymous
    // classes hold through target.
    tvPreviewView.setOnClickListener(null);
    tvPreviewView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
