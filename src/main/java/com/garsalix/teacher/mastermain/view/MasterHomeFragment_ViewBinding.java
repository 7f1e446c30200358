/*
 * Binds the fragment's annotated view fields and its click handler to views in the inflated
 * layout, then releases them. The constructor looks up each required id, casts it to the field's
 * type and assigns it to the target; it also attaches debounced click listeners for the two ids
 * listed in @OnClick. unbind must be called once, after which the target's fields are null and
 * those listeners are removed. Fields set here are read by MasterHomeFragment only between
 * construction and unbind.
 */
package com.garsalix.teacher.mastermain.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.teacher.R;
import com.garsalix.teacher.common.view.CommonPercentView;
import com.garsalix.teacher.common.view.MasterDesView;

public class MasterHomeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; unbind sets it to null, and a second unbind call uses that
   * null as its signal.
   */
  private MasterHomeFragment target;
  /**
   * Kept only so unbind can remove the listener it set.
   */
  private View todayDynamicMoreView;
  private View schoolRateView;

  @UiThread
  public MasterHomeFragment_ViewBinding(MasterHomeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type; the
    // description string names the field in that error.
    target.payTheFees = Utils.findRequiredViewAsType(source, R.id.pay_the_fees, "field 'payTheFees'", CommonPercentView.class);
    target.returnMoney = Utils.findRequiredViewAsType(source, R.id.return_money, "field 'returnMoney'", CommonPercentView.class);
    target.singUpRate = Utils.findRequiredViewAsType(source, R.id.sing_up_rate, "field 'singUpRate'", CommonPercentView.class);
    target.rvFeedBack = Utils.findRequiredViewAsType(source, R.id.rv_feed_back, "field 'rvFeedBack'", RecyclerView.class);
    target.tv_report = Utils.findRequiredViewAsType(source, R.id.tv_report, "field 'tv_report'", TextView.class);
    target.tv_enroll_student = Utils.findRequiredViewAsType(source, R.id.tv_enroll_student, "field 'tv_enroll_student'", TextView.class);
    target.tv_total_money = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tv_total_money'", EditText.class);
    target.tv_class_full_rate = Utils.findRequiredViewAsType(source, R.id.tv_class_full_rate, "field 'tv_class_full_rate'", TextView.class);
    target.tv_tv_class_return_rate = Utils.findRequiredViewAsType(source, R.id.tv_tv_class_return_rate, "field 'tv_tv_class_return_rate'", TextView.class);
    target.rl_more = Utils.findRequiredViewAsType(source, R.id.rl_more, "field 'rl_more'", RelativeLayout.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.rl_rv, "field 'container'", RelativeLayout.class);
    target.tv_total_feed_back_rate = Utils.findRequiredViewAsType(source, R.id.tv_total_feed_back_rate, "field 'tv_total_feed_back_rate'", TextView.class);
    target.tv_total_course_rate = Utils.findRequiredViewAsType(source, R.id.tv_total_course_rate, "field 'tv_total_course_rate'", TextView.class);
    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", ConstraintLayout.class);
    target.total_feed_back = Utils.findRequiredViewAsType(source, R.id.total_feed_back, "field 'total_feed_back'", ConstraintLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.title_master_des = Utils.findRequiredViewAsType(source, R.id.title_master_des, "field 'title_master_des'", MasterDesView.class);
    target.total_money_des = Utils.findRequiredViewAsType(source, R.id.total_money_des, "field 'total_money_des'", CheckBox.class);
    // rl_sort is looked up under the id tv_12, the same id as in the fragment's annotation.
    target.rl_sort = Utils.findRequiredViewAsType(source, R.id.tv_12, "field 'rl_sort'", RelativeLayout.class);
    target.iv_rank = Utils.findRequiredViewAsType(source, R.id.iv_rank, "field 'iv_rank'", ImageView.class);

    // Only tv_tody_dynamic_more and rl_school_rate receive click listeners here; rl_more's
    // listener is set in showCourseFeedback.
    todayDynamicMoreView = Utils.findRequiredView(source, R.id.tv_tody_dynamic_more, "method 'onViewClicked'");
    // DebouncingOnClickListener ignores taps that come too soon after an accepted one, so a double
    // tap opens only one screen.
    todayDynamicMoreView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p1) {
        target.onViewClicked(p1);
      }
    });
    schoolRateView = Utils.findRequiredView(source, R.id.rl_school_rate, "method 'onViewClicked'");
    schoolRateView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p1) {
        target.onViewClicked(p1);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MasterHomeFragment target = this.target;
    // A second unbind throws instead of quietly passing, because target was already cleared by the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so the binding no longer references the fragment
    // even if clearing fails partway.
    this.target = null;

    target.payTheFees = null;
    target.returnMoney = null;
    target.singUpRate = null;
    target.rvFeedBack = null;
    target.tv_report = null;
    target.tv_enroll_student = null;
    target.tv_total_money = null;
    target.tv_class_full_rate = null;
    target.tv_tv_class_return_rate = null;
    target.rl_more = null;
    target.container = null;
    target.tv_total_feed_back_rate = null;
    target.tv_total_course_rate = null;
    target.rl_title = null;
    target.total_feed_back = null;
    target.nestedScrollView = null;
    target.title_master_des = null;
    target.total_money_des = null;
    target.rl_sort = null;
    target.iv_rank = null;

    // Removing the listeners drops their hold on the fragment, so the views no longer keep it
    // alive.
    todayDynamicMoreView.setOnClickListener(null);
    todayDynamicMoreView = null;
    schoolRateView.setOnClickListener(null);
    schoolRateView = null;
  }
}
