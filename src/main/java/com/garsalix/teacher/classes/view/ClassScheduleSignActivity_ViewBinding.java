/*
 * Binds the sign activity's header bar, tab bar and view pager, and sets them back to null on
 * unbind. The one-argument constructor searches the window's decor view, so it must run after
 * setContentView.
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

public class ClassScheduleSignActivity_ViewBinding implements Unbinder {
    private ClassScheduleSignActivity target;

    @UiThread
    public ClassScheduleSignActivity_ViewBinding(ClassScheduleSignActivity target) {
        // Delegates to the two-argument constructor, with the activity's decor view as the root
        // for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ClassScheduleSignActivity_ViewBinding(ClassScheduleSignActivity target, View source) {
        this.target = target;

        target.headBar = Utils.findRequiredViewAsType(source, R.id.headBar, "field 'headBar'", CommonHeadBar.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", CommonTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind throws; the activity guards only against a null unbinder, so it must not
        // call unbind twice.
        ClassScheduleSignActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.headBar = null;
        target.tabLayout = null;
        target.viewPager = null;
    }
}
