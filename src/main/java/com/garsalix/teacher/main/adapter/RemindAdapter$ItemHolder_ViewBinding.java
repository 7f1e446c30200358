/*
 * Binds the views of a RemindAdapter item holder. The constructor looks up each required view in
 * the inflated row and stores it in the holder's fields. unbind later sets those fields to null so
 * the holder no longer refers to the views. The constructor must run before unbind, and unbind may
 * run only once.
 */
package com.garsalix.teacher.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsalix.teacher.R;
import com.garsalix.teacher.common.view.EduTeacherTitle;

public class RemindAdapter$ItemHolder_ViewBinding implements Unbinder {
  private RemindAdapter.ItemHolder target;

  @UiThread
  public RemindAdapter$ItemHolder_ViewBinding(RemindAdapter.ItemHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from source or the view is not of the
    // given type; the quoted field name is used in that failure message.
    target.mClassDate = Utils.findRequiredViewAsType(source, R.id.class_date, "field 'mClassDate'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", EduTeacherTitle.class);
    target.mIconCampus = Utils.findRequiredViewAsType(source, R.id.icon_campus, "field 'mIconCampus'", ImageView.class);
    target.mCampusName = Utils.findRequiredViewAsType(source, R.id.campus_name, "field 'mCampusName'", TextView.class);
    target.tv_class_time = Utils.findRequiredViewAsType(source, R.id.tv_class_time, "field 'tv_class_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RemindAdapter.ItemHolder target = this.target;
    // A second call to unbind reaches this throw, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mClassDate = null;
    target.mTitle = null;
    target.mIconCampus = null;
    target.mCampusName = null;
    target.tv_class_time = null;
  }
}
