/*
 * ButterKnife binding for AuthorityMainAdapter.ItemHolder. It finds the row root and title views
 * by id for the holder; on unbind it clears them and refuses a second unbind.
 */
package com.garsalix.teacher.authority.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsalix.teacher.R;

public class AuthorityMainAdapter$ItemHolder_ViewBinding implements Unbinder {
  private AuthorityMainAdapter.ItemHolder target;

  @UiThread
  public AuthorityMainAdapter$ItemHolder_ViewBinding(AuthorityMainAdapter.ItemHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when its id is absent from source or the view is not of the given type.
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.llRoot, "field 'llRoot'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthorityMainAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRoot = null;
    target.tvTitle = null;
  }
}
