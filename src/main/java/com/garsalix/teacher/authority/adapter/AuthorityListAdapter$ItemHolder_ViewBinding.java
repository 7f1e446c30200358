/*
 * ButterKnife binding for AuthorityListAdapter.ItemHolder. ButterKnife.bind reaches this
 * constructor, which looks up the course title and teacher container by id and stores them in the
 * holder; unbind clears them.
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

public class AuthorityListAdapter$ItemHolder_ViewBinding implements Unbinder {
  private AuthorityListAdapter.ItemHolder target;

  @UiThread
  public AuthorityListAdapter$ItemHolder_ViewBinding(AuthorityListAdapter.ItemHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and its
    // message names the quoted field.
    target.tvCourseTitle = Utils.findRequiredViewAsType(source, R.id.tvCourseTitle, "field 'tvCourseTitle'", TextView.class);
    target.llTeachers = Utils.findRequiredViewAsType(source, R.id.llTeachers, "field 'llTeachers'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthorityListAdapter.ItemHolder target = this.target;
    // The target is dropped first, so unbinding twice throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCourseTitle = null;
    target.llTeachers = null;
  }
}
