/*
 * Links TeacherSchoolAdapter.ItemHolder's tvSchool field to its view, following Butter Knife's
 * binding pattern. The constructor binds the field, and unbind clears it together with the stored
 * holder.
 */
package com.garsalix.teacher.common.view.filterview.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsalix.teacher.R;

public class TeacherSchoolAdapter$ItemHolder_ViewBinding implements Unbinder {
  private TeacherSchoolAdapter.ItemHolder target;

  @UiThread
  public TeacherSchoolAdapter$ItemHolder_ViewBinding(TeacherSchoolAdapter.ItemHolder target,
      View source) {
    this.target = target;

    // Fails at bind time if R.id.tv_school is missing or is not a TextView.
    target.tvSchool = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tvSchool'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherSchoolAdapter.ItemHolder target = this.target;
    // A second unbind throws because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSchool = null;
  }
}
