/*
 * Finds the grade title, the "more" text and icon, the inner list and the top and bottom spacer
 * views of one VerifyNoUploadFragmentAdapter row by id and stores them in the holder's fields.
 * Typed lookups fail at once if a view is missing or has the wrong type, and unbind nulls all six
 * fields exactly once.
 */
package com.garsalix.teacher.verifyteacher.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsalix.teacher.R;

public class VerifyNoUploadFragmentAdapter$ItemHolder_ViewBinding implements Unbinder {
  private VerifyNoUploadFragmentAdapter.ItemHolder target;

  @UiThread
  public VerifyNoUploadFragmentAdapter$ItemHolder_ViewBinding(VerifyNoUploadFragmentAdapter.ItemHolder target,
      View source) {
    this.target = target;

    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    target.rvItem = Utils.findRequiredViewAsType(source, R.id.rv_item, "field 'rvItem'", RecyclerView.class);
    target.ivMoreIcon = Utils.findRequiredViewAsType(source, R.id.iv_more_icon, "field 'ivMoreIcon'", ImageView.class);
    // The spacers are plain Views, so the untyped lookup is enough and no cast check is made.
    target.bottomView = Utils.findRequiredView(source, R.id.item_bottom_view, "field 'bottomView'");
    target.topView = Utils.findRequiredView(source, R.id.item_top_view, "field 'topView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    VerifyNoUploadFragmentAdapter.ItemHolder target = this.target;
    // target is cleared on the next line, so a second unbind call ends here with an exception. The
    // local copy keeps the holder reachable so its six fields can still be nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGrade = null;
    target.tvMore = null;
    target.rvItem = null;
    target.ivMoreIcon = null;
    target.bottomView = null;
    target.topView = null;
  }
}
