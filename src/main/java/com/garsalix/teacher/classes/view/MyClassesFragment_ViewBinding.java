/*
 * Binds MyClassesFragment's head bar, tab layout and ViewPager to its fields, and sets them to
 * null on unbind. Each lookup fails with IllegalStateException if the id is missing or the view
 * has another type. unbind throws if called a second time, so a caller must use it once per
 * binding.
 */
package com.garsalix.teacher.classes.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsalix.teacher.R;
import com.garsalix.teacher.common.view.custom.CommonHeadBar;
import com.garsalix.teacher.common.view.tab.tablayout.CommonTabLayout;

public class MyClassesFragment_ViewBinding implements Unbinder {
  private MyClassesFragment target;

  @UiThread
  public MyClassesFragment_ViewBinding(MyClassesFragment target, View source) {
    this.target = target;

    target.mHeadBar = Utils.findRequiredViewAsType(source, R.id.headBar, "field 'mHeadBar'",
        CommonHeadBar.class);
    target.mTabLayout =
        Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'",
            CommonTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'",
        ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyClassesFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mHeadBar = null;
    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
