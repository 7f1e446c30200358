/*
 * Binds the six views of a PrepareVideoPlayAdapter item row into ItemHolder's fields and clears
 * them again on unbind. No click listeners are attached, so unbind only nulls fields. ItemHolder's
 * constructor triggers this binding through ButterKnife.bind with the row view as source.
 */
package com.garsalix.teacher.preparecourse.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.garsalix.teacher.R;

public class PrepareVideoPlayAdapter$ItemHolder_ViewBinding implements Unbinder {
  private PrepareVideoPlayAdapter.ItemHolder target;

  @UiThread
  public PrepareVideoPlayAdapter$ItemHolder_ViewBinding(PrepareVideoPlayAdapter.ItemHolder target,
      View source) {
    this.target = target;

    target.ivPrepareItemHeadPic = Utils.findRequiredViewAsType(source, R.id.iv_prepare_item_head_pic, "field 'ivPrepareItemHeadPic'", SimpleDraweeView.class);
    target.tvPrepareItemName = Utils.findRequiredViewAsType(source, R.id.tv_prepare_item_name, "field 'tvPrepareItemName'", TextView.class);
    target.tvPrepareItemTime = Utils.findRequiredViewAsType(source, R.id.tv_prepare_item_time, "field 'tvPrepareItemTime'", TextView.class);
    target.tvPlayRes = Utils.findRequiredViewAsType(source, R.id.tv_play_res, "field 'tvPlayRes'", TextView.class);
    // The edge spacers are plain Views, so they are looked up without a type cast.
    target.leftView = Utils.findRequiredView(source, R.id.left_view, "field 'leftView'");
    target.rightView = Utils.findRequiredView(source, R.id.right_view, "field 'rightView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PrepareVideoPlayAdapter.ItemHolder target = this.target;
    // Only the first unbind succeeds; a later call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPrepareItemHeadPic = null;
    target.tvPrepareItemName = null;
    target.tvPrepareItemTime = null;
    target.tvPlayRes = null;
    target.leftView = null;
    target.rightView = null;
  }
}
