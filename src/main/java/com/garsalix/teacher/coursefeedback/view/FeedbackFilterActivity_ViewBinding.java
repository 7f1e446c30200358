/*
 * Binds FeedbackFilterActivity's view fields to views in its layout and sends clicks on six of
 * them to onViewClicked; unbind undoes all of this. The one-argument constructor searches from the
 * activity window's decor view, and the two-argument one looks up each id and casts it to the
 * field's type. Each clickable view is also kept in its own field so unbind can detach its
 * listener. Clicks go through ButterKnife's DebouncingOnClickListener before reaching
 * onViewClicked.
 */
package com.garsalix.teacher.coursefeedback.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.teacher.R;
import com.garsalix.teacher.common.view.custom.CommonHeadBar;

public class FeedbackFilterActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind. A null value marks the binding as already
   * cleared, so a second unbind throws IllegalStateException.
   */
  private FeedbackFilterActivity target;

  /**
   * The clickable views are held in these fields only so unbind can remove their listeners after
   * the target's own fields are nulled.
   */
  private View viewTvStartTime;

  private View viewIvHeadAdd;

  private View viewTvEndTime;

  private View viewRlCancle;

  private View viewRlConfirme;

  private View viewIvDelete;

  @UiThread
  public FeedbackFilterActivity_ViewBinding(FeedbackFilterActivity target) {
    // Searching from the whole decor view finds ids anywhere in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackFilterActivity_ViewBinding(final FeedbackFilterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is of another
    // type; the quoted text names the field in that error message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CommonHeadBar.class);
    target.tvFilter = Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'tvFilter'", TextView.class);
    // For clickable views the lookup and the cast are separate steps, so the same View can be
    // stored, cast into the field and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    viewTvStartTime = view;
    // The clicked View is passed through unchanged, so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    viewTvEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvFilterDes = Utils.findRequiredViewAsType(source, R.id.tv_filter_des, "field 'tvFilterDes'", TextView.class);
    target.ivHeadPic = Utils.findRequiredViewAsType(source, R.id.iv_head_pic, "field 'ivHeadPic'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_head_add, "field 'ivHeadAdd' and method 'onViewClicked'");
    target.ivHeadAdd = Utils.castView(view, R.id.iv_head_add, "field 'ivHeadAdd'", ImageView.class);
    viewIvHeadAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    viewIvDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCancle = Utils.findRequiredViewAsType(source, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_cancle, "field 'rlCancle' and method 'onViewClicked'");
    target.rlCancle = Utils.castView(view, R.id.rl_cancle, "field 'rlCancle'", RelativeLayout.class);
    viewRlCancle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvConfirme = Utils.findRequiredViewAsType(source, R.id.tv_confirme, "field 'tvConfirme'", TextView.class);
    target.studentName = Utils.findRequiredViewAsType(source, R.id.student_name, "field 'studentName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_confirme, "field 'rlConfirme' and method 'onViewClicked'");
    target.rlConfirme = Utils.castView(view, R.id.rl_confirme, "field 'rlConfirme'", RelativeLayout.class);
    viewRlConfirme = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Nulls every view field so the activity no longer holds views after it is destroyed, then
   * removes each click listener so no view keeps calling back into the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    FeedbackFilterActivity target = this.target;
    // The target is read and cleared first, so a repeated call fails here before touching any
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tvFilter = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvFilterDes = null;
    target.ivHeadPic = null;
    target.ivHeadAdd = null;
    target.ivDelete = null;
    target.tvCancle = null;
    target.rlCancle = null;
    target.tvConfirme = null;
    target.studentName = null;
    target.rlConfirme = null;

    // The listeners are removed through the stored references, because the target's fields are
    // already null at this point.
    viewTvStartTime.setOnClickListener(null);
    viewTvStartTime = null;
    viewTvEndTime.setOnClickListener(null);
    viewTvEndTime = null;
    viewIvHeadAdd.setOnClickListener(null);
    viewIvHeadAdd = null;
    viewIvDelete.setOnClickListener(null);
    viewIvDelete = null;
    viewRlCancle.setOnClickListener(null);
    viewRlCancle = null;
    viewRlConfirme.setOnClickListener(null);
    viewRlConfirme = null;
  }
}
