/*
 * Connects an OrdinaryAuditorAdapter.ItemHolder to the views in its item layout, and later
 * disconnects them. ButterKnife.bind in ItemHolder's constructor creates this binding. The
 * constructor fills the holder's four view fields from the source view, and unbind clears those
 * fields and the stored target.
 */
package com.garsalix.teacher.oridinaryTeacher.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.garsalix.teacher.R;

public class OrdinaryAuditorAdapter$ItemHolder_ViewBinding implements Unbinder {
  private OrdinaryAuditorAdapter.ItemHolder target;

  @UiThread
  public OrdinaryAuditorAdapter$ItemHolder_ViewBinding(OrdinaryAuditorAdapter.ItemHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception that names the field if the id is missing from the inflated
    // layout or the view has a different type.
    target.ivAuditorHead = Utils.findRequiredViewAsType(source, R.id.iv_auditor_head, "field 'ivAuditorHead'", SimpleDraweeView.class);
    target.tvAuditorName = Utils.findRequiredViewAsType(source, R.id.tv_auditor_name, "field 'tvAuditorName'", TextView.class);
    target.topView = Utils.findRequiredView(source, R.id.view_top, "field 'topView'");
    target.botttomView = Utils.findRequiredView(source, R.id.view_bottom, "field 'botttomView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    OrdinaryAuditorAdapter.ItemHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAuditorHead = null;
    target.tvAuditorName = null;
    target.topView = null;
    target.botttomView = null;
  }
}
