/*
 * Fills an ItemHolder's seven view fields from its row view by id, and clears them on unbind. The
 * row must contain every listed id with the matching view class. unbind may run only once: the
 * second call throws because target is already null.
 */
package com.garsalix.teacher.students.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsalix.teacher.R;

public class StudyingAdapter$ItemHolder_ViewBinding implements Unbinder {

  /**
   * Set in the constructor and cleared in unbind; its null state marks the binding as released.
   */
  private StudyingAdapter.ItemHolder target;

  @UiThread
  public StudyingAdapter$ItemHolder_ViewBinding(StudyingAdapter.ItemHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not the given class, and it names the
    // field in the message.
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvStudentName = Utils.findRequiredViewAsType(source, R.id.tv_student_name, "field 'tvStudentName'", TextView.class);
    target.tvStudentNum = Utils.findRequiredViewAsType(source, R.id.tv_student_num, "field 'tvStudentNum'", TextView.class);
    target.tvStudentId = Utils.findRequiredViewAsType(source, R.id.tv_student_id, "field 'tvStudentId'", TextView.class);
    target.tvStudentClassName = Utils.findRequiredViewAsType(source, R.id.tv_student_class_name, "field 'tvStudentClassName'", TextView.class);
    target.ivStudentChangeTag = Utils.findRequiredViewAsType(source, R.id.iv_student_change_tag, "field 'ivStudentChangeTag'", ImageView.class);
    target.ivEnter = Utils.findRequiredViewAsType(source, R.id.iv_enter, "field 'ivEnter'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local so the field can be cleared before the views are nulled
    // through it.
    StudyingAdapter.ItemHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing this before the fields makes the check above fire on any later call.
    this.target = null;

    target.tvNumber = null;
    target.tvStudentName = null;
    target.tvStudentNum = null;
    target.tvStudentId = null;
    target.tvStudentClassName = null;
    target.ivStudentChangeTag = null;
    target.ivEnter = null;
  }
}
