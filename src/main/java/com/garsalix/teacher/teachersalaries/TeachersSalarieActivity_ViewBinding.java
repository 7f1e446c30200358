/*
 * Binds the seven view fields of TeachersSalarieActivity to their layout views by id and clears
 * them again on unbind. Each lookup is a required one, so a missing or wrongly typed view fails at
 * bind time with the quoted field name in the message.
 */
package com.garsalix.teacher.teachersalaries;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garsalix.teacher.R;
import com.garsalix.teacher.common.view.CommonPercentView;
import com.garsalix.teacher.common.view.custom.CommonHeadBar;

public class TeachersSalarieActivity_ViewBinding implements Unbinder {
  private com.garsalix.teacher.teachersalaries.TeachersSalarieActivity target;

  @UiThread
  public TeachersSalarieActivity_ViewBinding(com.garsalix.teacher.teachersalaries.TeachersSalarieActivity target) {
    // With only the activity given, views are looked up under its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeachersSalarieActivity_ViewBinding(com.garsalix.teacher.teachersalaries.TeachersSalarieActivity target, View source) {
    // target is kept so that unbind can clear the same activity's fields.
    this.target = target;

    target.pay_the_fees = Utils.findRequiredViewAsType(source, R.id.pay_the_fees, "field 'pay_the_fees'", CommonPercentView.class);
    target.cpvEffectClassNum = Utils.findRequiredViewAsType(source, R.id.cpv_effectClass_nums, "field 'cpvEffectClassNum'", CommonPercentView.class);
    target.headBar = Utils.findRequiredViewAsType(source, R.id.headBar, "field 'headBar'", CommonHeadBar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smr, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'recyclerView'", RecyclerView.class);
    target.error_container = Utils.findRequiredViewAsType(source, R.id.error_container, "field 'error_container'", RelativeLayout.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    com.garsalix.teacher.teachersalaries.TeachersSalarieActivity target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so the binding no longer refers to the activity. Each
    // field is then nulled so the activity stops holding its views.
    this.target = null;

    target.pay_the_fees = null;
    target.cpvEffectClassNum = null;
    target.headBar = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.error_container = null;
    target.tv_date = null;
  }
}
