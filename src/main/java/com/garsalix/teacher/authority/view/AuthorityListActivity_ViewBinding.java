/*
 * ButterKnife binding for AuthorityListActivity. It looks up the activity's five @BindView fields
 * by id when constructed and sets them back to null on unbind. ButterKnife.bind in onCreate
 * returns an instance of it as the Unbinder that onDestroy calls.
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
import com.garsalix.teacher.common.view.custom.CommonHeadBar;
import com.garsalix.teacher.common.view.edittext.EditTextWithDel;

public class AuthorityListActivity_ViewBinding implements Unbinder {

  private AuthorityListActivity target;

  @UiThread
  public AuthorityListActivity_ViewBinding(AuthorityListActivity target) {
    // Searches from the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthorityListActivity_ViewBinding(AuthorityListActivity target,
      View source) {
    this.target = target;
    // findRequiredViewAsType throws when the id is absent or the view is of another type; the
    // quoted field name only appears in that error message.
    target.headBar = Utils
        .findRequiredViewAsType(source, R.id.headBar, "field 'headBar'", CommonHeadBar.class);
    target.etSearch = Utils
        .findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditTextWithDel.class);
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
    // Unbind works once: target is cleared first, so a second call throws instead of silently
    // repeating.
    AuthorityListActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.headBar = null;
    target.etSearch = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.defaultErrorView = null;
  }
}
