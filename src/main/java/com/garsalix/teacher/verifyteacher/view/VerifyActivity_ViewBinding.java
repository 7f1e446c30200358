/*
 * Looks up the head bar, tab layout and pager by id for VerifyActivity and stores them on its
 * fields. unbind sets the fields back to null and refuses a second call. No click handlers are
 * bound, so there are no listeners to detach.
 */
package com.garsalix.teacher.verifyteacher.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsalix.teacher.R;
import com.garsalix.teacher.common.view.custom.CommonHeadBar;
import com.garsalix.teacher.common.view.tab.tablayout.CommonTabLayout;

public class VerifyActivity_ViewBinding implements Unbinder {
  private VerifyActivity target;

  @UiThread
  public VerifyActivity_ViewBinding(VerifyActivity target) {
    // Searches from the decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerifyActivity_ViewBinding(VerifyActivity target, View source) {
    this.target = target;

    // Each lookup throws if the view is missing or is not of the expected class, naming the field
    // in the message.
    target.headBar = Utils.findRequiredViewAsType(source, R.id.headBar, "field 'headBar'", CommonHeadBar.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", CommonTabLayout.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VerifyActivity target = this.target;
    // Clearing target before the fields makes a repeated unbind throw instead of quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headBar = null;
    target.mTabLayout = null;
    target.mViewpager = null;
  }
}
