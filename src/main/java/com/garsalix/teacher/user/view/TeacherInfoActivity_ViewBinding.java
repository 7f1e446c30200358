/*
 * Connects TeacherInfoActivity's annotated view fields to its layout. The constructor looks up
 * each id under a root view, checks its type and assigns it to the matching field. unbind sets the
 * same fields and its own target reference to null. One instance therefore supports a single
 * bind–unbind cycle.
 */
package com.garsalix.teacher.user.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsalix.teacher.R;

public class TeacherInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks the binding as released.
   */
  private TeacherInfoActivity target;

  @UiThread
  public TeacherInfoActivity_ViewBinding(TeacherInfoActivity target) {
    // Uses the activity's window decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherInfoActivity_ViewBinding(TeacherInfoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent or the view is not the expected class; the
    // quoted field name goes into that error.
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.phoneNumberTv = Utils.findRequiredViewAsType(source, R.id.phone_number_tv, "field 'phoneNumberTv'", TextView.class);
    target.ageTv = Utils.findRequiredViewAsType(source, R.id.age_tv, "field 'ageTv'", TextView.class);
    target.genderTv = Utils.findRequiredViewAsType(source, R.id.gender_tv, "field 'genderTv'", TextView.class);
    target.graduateSchoolTv = Utils.findRequiredViewAsType(source, R.id.graduate_school_tv, "field 'graduateSchoolTv'", TextView.class);
    target.teachSubjectTv = Utils.findRequiredViewAsType(source, R.id.teach_subject_tv, "field 'teachSubjectTv'", TextView.class);
    target.identityTypeTv = Utils.findRequiredViewAsType(source, R.id.identity_type_tv, "field 'identityTypeTv'", TextView.class);
    target.teachGradeTv = Utils.findRequiredViewAsType(source, R.id.teach_grade_tv, "field 'teachGradeTv'", TextView.class);
    target.teachSchoolTv = Utils.findRequiredViewAsType(source, R.id.teach_school_tv, "field 'teachSchoolTv'", TextView.class);
    target.flTeachGrade = Utils.findRequiredViewAsType(source, R.id.flTeachGrade, "field 'flTeachGrade'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherInfoActivity target = this.target;
    // A second unbind finds target already null and fails with IllegalStateException instead of
    // silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");;
    this.target = null;

    target.nameTv = null;
    target.phoneNumberTv = null;
    target.ageTv = null;
    target.genderTv = null;
    target.graduateSchoolTv = null;
    target.teachSubjectTv = null;
    target.identityTypeTv = null;
    target.teachGradeTv = null;
    target.teachSchoolTv = null;
    target.flTeachGrade = null;
  }
}
