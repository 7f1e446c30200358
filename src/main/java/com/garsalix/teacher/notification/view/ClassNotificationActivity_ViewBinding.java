/*
 * Connects the activity's head bar, tab layout and pager fields to their views, and clears them on
 * unbind. The one-argument constructor searches the window's decor view, so it works only after
 * the content view is set. A missing or mistyped view fails at construction.
 */
package com.garsalix.teacher.notification.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsalix.teacher.R;
import com.garsalix.teacher.common.view.custom.CommonHeadBar;
import com.garsalix.teacher.common.view.tab.tablayout.CommonTabLayout;

public class ClassNotificationActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, after which a second call throws.
   */
  private ClassNotificationActivity target;

  @UiThread
  public ClassNotificationActivity_ViewBinding(ClassNotificationActivity target) {
    // Uses the whole window as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassNotificationActivity_ViewBinding(ClassNotificationActivity target, View source) {
    this.target = target;

    target.mHeadBar = Utils.findRequiredViewAsType(source, R.id.headBar, "field 'mHeadBar'", CommonHeadBar.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", CommonTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassNotificationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields is what lets the activity's null checks on mTabLayout and mViewPager
    // take effect after onDestroy.
    target.mHeadBar = null;
    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
