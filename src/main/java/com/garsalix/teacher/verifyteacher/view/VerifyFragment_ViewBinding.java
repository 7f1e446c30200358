/*
 * Finds the fragment's RecyclerView and refresh layout by id inside the given root view and stores
 * them on the fragment. unbind nulls both fields and throws on a second call. Only a constructor
 * taking an explicit root is present, because the fragment binds against its own inflated view.
 */
package com.garsalix.teacher.verifyteacher.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garsalix.teacher.R;

public class VerifyFragment_ViewBinding implements Unbinder {
  private VerifyFragment target;

  @UiThread
  public VerifyFragment_ViewBinding(VerifyFragment target, View source) {
    this.target = target;

    // Throws with the quoted field name if the id is absent or the view has another type.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VerifyFragment target = this.target;
    // A null target means unbind already ran; the fragment calls unbind once in each
    // onDestroyView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.refreshLayout = null;
  }
}
