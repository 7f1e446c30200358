/*
 * Looks up tabLayout and viewpager by id in the activity's view tree, by default the window's
 * decor view, and stores them in the activity's fields. unbind clears both fields and the target
 * reference, so a second unbind call throws IllegalStateException.
 */
package com.garsalix.teacher.coursefeedback.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsalix.teacher.R;
import com.garsalix.teacher.common.view.tab.tablayout.CommonTabLayout;

public class CourseFeedbackActivity_ViewBinding implements Unbinder {
  private CourseFeedbackActivity target;

  @UiThread
  public CourseFeedbackActivity_ViewBinding(CourseFeedbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseFeedbackActivity_ViewBinding(CourseFeedbackActivity target, View source) {
    this.target = target;

    // The description string names the field in the error thrown when the id is missing or the
    // view has another type.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", CommonTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseFeedbackActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tabLayout = null;
    target.viewpager = null;
  }
}
