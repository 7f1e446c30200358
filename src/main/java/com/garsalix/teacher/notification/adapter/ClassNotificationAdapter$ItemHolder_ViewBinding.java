/*
 * Attaches the item views of a notification row to the holder's fields, and later detaches them.
 * The constructor looks up each id under the row view and casts it. A missing id or a wrong view
 * type therefore fails when the holder is built, not later during binding. unbind() clears the
 * same fields. The holder stays in target between the two calls, and unbind() may run only once.
 */
package com.garsalix.teacher.notification.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsalix.teacher.R;

public class ClassNotificationAdapter$ItemHolder_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind() can reach the same holder; setting it to null on unbind also marks the
   * binding as cleared.
   */
  private ClassNotificationAdapter.ItemHolder target;

  @UiThread
  public ClassNotificationAdapter$ItemHolder_ViewBinding(ClassNotificationAdapter.ItemHolder target,
      View source) {
    this.target = target;

    // The quoted field name goes into the error raised when the view is absent or is not of the
    // requested class.
    target.iconType = Utils.findRequiredViewAsType(source, R.id.icon_type, "field 'iconType'", ImageView.class);
    target.mNotificationType = Utils.findRequiredViewAsType(source, R.id.notification_type, "field 'mNotificationType'", TextView.class);
    target.mCall = Utils.findRequiredViewAsType(source, R.id.call, "field 'mCall'", ImageView.class);
    target.mStudentNameText = Utils.findRequiredViewAsType(source, R.id.student_name_text, "field 'mStudentNameText'", TextView.class);
    target.mStudentName = Utils.findRequiredViewAsType(source, R.id.student_name, "field 'mStudentName'", TextView.class);
    target.mClassNameText = Utils.findRequiredViewAsType(source, R.id.class_name_text, "field 'mClassNameText'", TextView.class);
    target.mClassName = Utils.findRequiredViewAsType(source, R.id.class_name, "field 'mClassName'", TextView.class);
    target.mReasonText = Utils.findRequiredViewAsType(source, R.id.reason_text, "field 'mReasonText'", TextView.class);
    target.mReason = Utils.findRequiredViewAsType(source, R.id.reason, "field 'mReason'", TextView.class);
    target.mDateText = Utils.findRequiredViewAsType(source, R.id.date_text, "field 'mDateText'", TextView.class);
    target.mDate = Utils.findRequiredViewAsType(source, R.id.date, "field 'mDate'", TextView.class);
    target.mQuitClassStatus = Utils.findRequiredViewAsType(source, R.id.quit_class_status, "field 'mQuitClassStatus'", ImageView.class);
    // This is the only lookup with no type check, because the field is a plain View.
    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassNotificationAdapter.ItemHolder target = this.target;
    // A second unbind() finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the holder drop its references to the row views.
    target.iconType = null;
    target.mNotificationType = null;
    target.mCall = null;
    target.mStudentNameText = null;
    target.mStudentName = null;
    target.mClassNameText = null;
    target.mClassName = null;
    target.mReasonText = null;
    target.mReason = null;
    target.mDateText = null;
    target.mDate = null;
    target.mQuitClassStatus = null;
    target.mView = null;
  }
}
