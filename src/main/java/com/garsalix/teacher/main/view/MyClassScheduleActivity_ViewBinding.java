/*
 * Connects the activity's annotated view fields to the views of its layout. The constructor looks
 * up each id in a source view and assigns the result to the matching field, and the lookup fails
 * when a view is missing or has another type. unbind sets every field back to null and can succeed
 * only once. The activity creates this binding through ButterKnife.bind in onCreate and calls
 * unbind in onDestroy. After that its view fields are null, which is why refreshCalendar checks
 * the calendar view first.
 */
package com.garsalix.teacher.main.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.codbking.calendar.CalendarDateView;
import com.garsalix.teacher.R;

public class MyClassScheduleActivity_ViewBinding implements Unbinder {

  private MyClassScheduleActivity target;

  @UiThread
  public MyClassScheduleActivity_ViewBinding(MyClassScheduleActivity target) {
    // The source defaults to the window's decor view, so ids are found anywhere in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyClassScheduleActivity_ViewBinding(MyClassScheduleActivity target, View source) {
    this.target = target;

    // The quoted field name goes into the exception message when the view is missing or has the
    // wrong type.
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tvMonth, "field 'tvMonth'", TextView.class);
    target.recyclerViewDate = Utils.findRequiredViewAsType(source, R.id.recyclerViewDate, "field 'recyclerViewDate'", RecyclerView.class);
    target.tvBtnLeft = Utils.findRequiredViewAsType(source, R.id.tvBtnLeft, "field 'tvBtnLeft'", TextView.class);
    target.tvBtnRight = Utils.findRequiredViewAsType(source, R.id.tvBtnRight, "field 'tvBtnRight'", TextView.class);
    target.defaultErrorView = Utils.findRequiredViewAsType(source, R.id.defaultErrorView, "field 'defaultErrorView'", RelativeLayout.class);
    target.mCalendarDateView = Utils.findRequiredViewAsType(source, R.id.calendarDateView, "field 'mCalendarDateView'", CalendarDateView.class);
    target.relBottomEmpty = Utils.findRequiredViewAsType(source, R.id.relBottomEmpty, "field 'relBottomEmpty'", FrameLayout.class);
    target.loginOrLoadTV = Utils.findRequiredViewAsType(source, R.id.loginOrLoadTV, "field 'loginOrLoadTV'", TextView.class);
    target.llNoneLogin = Utils.findRequiredViewAsType(source, R.id.llNoneLogin, "field 'llNoneLogin'", RelativeLayout.class);
    target.ivLeftBack = Utils.findRequiredViewAsType(source, R.id.iv_left_back, "field 'ivLeftBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyClassScheduleActivity target = this.target;
    // A second unbind throws instead of silently running again.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The target is cleared before the fields so this binding no longer refers to the activity.
    this.target = null;

    target.tvMonth = null;
    target.recyclerViewDate = null;
    target.tvBtnLeft = null;
    target.tvBtnRight = null;
    target.defaultErrorView = null;
    target.mCalendarDateView = null;
    target.relBottomEmpty = null;
    target.loginOrLoadTV = null;
    target.llNoneLogin = null;
    target.ivLeftBack = null;
  }
}
