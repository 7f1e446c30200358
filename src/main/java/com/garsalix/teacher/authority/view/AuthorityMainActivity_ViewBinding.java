/*
 * ButterKnife binding for AuthorityMainActivity. It fills the activity's refresh layout, grid and
 * error container fields by id and nulls them again on unbind. onCreate obtains it through
 * ButterKnife.bind, and onDestroy unbinds it.
 */
package com.garsalix.teacher.authority.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garsalix.teacher.R;

public class AuthorityMainActivity_ViewBinding implements Unbinder {

  private AuthorityMainActivity target;

  @UiThread
  public AuthorityMainActivity_ViewBinding(AuthorityMainActivity target) {
    // Uses the decor view as the search root, which requires the content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthorityMainActivity_ViewBinding(AuthorityMainActivity target,
      View source) {
    this.target = target;
    // Each lookup throws if the id is missing or the view is not of the requested class.
    target.smartRefreshLayout = Utils
        .findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils
        .findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.defaultErrorView = Utils
        .findRequiredViewAsType(source, R.id.defaultErrorView, "field 'defaultErrorView'", RelativeLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    // Clearing target first makes a second unbind throw rather than run twice.
    AuthorityMainActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.defaultErrorView = null;
  }
}
