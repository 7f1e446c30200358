/*
 * Finds five views by id under a root view and assigns them to the matching fields of
 * AuthorityTeacherListActivity; unbind sets those fields and the stored target to null. The
 * one-argument constructor uses the activity window's decor view as the root.
 */
package com.garsalix.teacher.authority.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garsalix.teacher.R;
import com.garsalix.teacher.common.view.edittext.EditTextWithDel;

public class AuthorityTeacherListActivity_ViewBinding implements Unbinder {
  private AuthorityTeacherListActivity target;

  @UiThread
  public AuthorityTeacherListActivity_ViewBinding(AuthorityTeacherListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthorityTeacherListActivity_ViewBinding(AuthorityTeacherListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when a view is missing or is of another type, and names the
    // field in its message.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditTextWithDel.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.defaultErrorView = Utils.findRequiredViewAsType(source, R.id.defaultErrorView, "field 'defaultErrorView'", RelativeLayout.class);
    target.btSave = Utils.findRequiredViewAsType(source, R.id.btSave, "field 'btSave'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthorityTeacherListActivity target = this.target;
    // Because the target is cleared here, a second unbind fails with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.defaultErrorView = null;
    target.btSave = null;
  }
}
