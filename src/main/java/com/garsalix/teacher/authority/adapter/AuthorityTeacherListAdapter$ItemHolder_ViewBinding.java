/*
 * ButterKnife binding for AuthorityTeacherListAdapter.ItemHolder. The constructor fills all six
 * holder fields from the item view by id, and unbind sets each back to null once, throwing if
 * called again.
 */
package com.garsalix.teacher.authority.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.garsalix.teacher.R;

public class AuthorityTeacherListAdapter$ItemHolder_ViewBinding implements Unbinder {
  private AuthorityTeacherListAdapter.ItemHolder target;

  @UiThread
  public AuthorityTeacherListAdapter$ItemHolder_ViewBinding(
      AuthorityTeacherListAdapter.ItemHolder target, View source) {
    this.target = target;

    target.llRoot = Utils.findRequiredViewAsType(source, R.id.llRoot, "field 'llRoot'", LinearLayout.class);
    // The head picture is looked up as a Fresco SimpleDraweeView, so the layout must declare that
    // type at this id.
    target.imgHeadPic = Utils.findRequiredViewAsType(source, R.id.imgHeadPic, "field 'imgHeadPic'", SimpleDraweeView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tvSubject, "field 'tvSubject'", TextView.class);
    target.imgCheck = Utils.findRequiredViewAsType(source, R.id.imgCheck, "field 'imgCheck'", ImageView.class);
    // vTail uses findRequiredView without a type, so any View at this id is accepted.
    target.vTail = Utils.findRequiredView(source, R.id.vTail, "field 'vTail'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthorityTeacherListAdapter.ItemHolder target = this.target;
    // Clearing target first makes a repeated unbind fail at once rather than touch a released
    // holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRoot = null;
    target.imgHeadPic = null;
    target.tvName = null;
    target.tvSubject = null;
    target.imgCheck = null;
    target.vTail = null;
  }
}
