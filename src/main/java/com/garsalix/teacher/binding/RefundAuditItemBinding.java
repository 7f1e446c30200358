/*
 * Binds the item_refund_audit_list layout, rooted in a FrameLayout, to fifteen typed child views.
 * inflate builds the view tree from that layout and passes its root to bind. bind looks up each id
 * in a fixed order and builds the binding through the private constructor only when every lookup
 * returns a view. The first id that resolves to null ends bind with a NullPointerException naming
 * that id, so no partly filled binding is ever returned.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import com.garsalix.teacher.R;

public final class RefundAuditItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivSelected;

  @NonNull
  public final AppCompatImageView ivTakePhone;

  /**
   * Typed as plain View, like line2, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView tvCheckboxAgree;

  /**
   * Filled from the id tv_checkbox_canel through the local tvCheckboxCanel, so the field, the
   * local and the id are all spelled differently.
   */
  @NonNull
  public final TextView tvCheckboxCancel;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvRefundClassReason;

  @NonNull
  public final TextView tvRefundClassReasonDesc;

  @NonNull
  public final TextView tvRefundClassTime;

  @NonNull
  public final TextView tvRefundClassTimeDesc;

  @NonNull
  public final TextView tvStudentName;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final TextView tvTeacherNameDesc;

  @NonNull
  public final TextView tvTodoRefundClassDesc;

  /**
   * Thirteen of the arguments are TextView and are matched only by position. The call in bind must
   * keep the same order as this list, or it will compile yet put views in the wrong fields.
   */
  private RefundAuditItemBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivSelected, @NonNull AppCompatImageView ivTakePhone,
      @NonNull View line, @NonNull View line2, @NonNull TextView tvCheckboxAgree,
      @NonNull TextView tvCheckboxCancel, @NonNull TextView tvClassName,
      @NonNull TextView tvRefundClassReason, @NonNull TextView tvRefundClassReasonDesc,
      @NonNull TextView tvRefundClassTime, @NonNull TextView tvRefundClassTimeDesc,
      @NonNull TextView tvStudentName, @NonNull TextView tvTeacherName,
      @NonNull TextView tvTeacherNameDesc, @NonNull TextView tvTodoRefundClassDesc) {
    this.rootView = rootView;
    this.ivSelected = ivSelected;
    this.ivTakePhone = ivTakePhone;
    this.line = line;
    this.line2 = line2;
    this.tvCheckboxAgree = tvCheckboxAgree;
    this.tvCheckboxCancel = tvCheckboxCancel;
    this.tvClassName = tvClassName;
    this.tvRefundClassReason = tvRefundClassReason;
    this.tvRefundClassReasonDesc = tvRefundClassReasonDesc;
    this.tvRefundClassTime = tvRefundClassTime;
    this.tvRefundClassTimeDesc = tvRefundClassTimeDesc;
    this.tvStudentName = tvStudentName;
    this.tvTeacherName = tvTeacherName;
    this.tvTeacherNameDesc = tvTeacherNameDesc;
    this.tvTodoRefundClassDesc = tvTodoRefundClassDesc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefundAuditItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefundAuditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the FrameLayout root that bind expects. The
    // parent, if given, still supplies its layout params.
    View root = inflater.inflate(R.layout.item_refund_audit_list, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent, because the add is made here
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefundAuditItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each lookup assigns id first, so a break leaves it holding the absent view's id. For
    // example, if tv_class_name is missing, the six earlier lookups have succeeded and the message
    // names tv_class_name.
    missingId: {
      id = R.id.iv_selected;
      AppCompatImageView ivSelected = rootView.findViewById(id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.iv_take_phone;
      AppCompatImageView ivTakePhone = rootView.findViewById(id);
      if (ivTakePhone == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.tv_checkbox_agree;
      TextView tvCheckboxAgree = rootView.findViewById(id);
      if (tvCheckboxAgree == null) {
        break missingId;
      }

      // The local keeps the id's spelling; it is passed to the constructor as the value of
      // tvCheckboxCancel.
      id = R.id.tv_checkbox_canel;
      TextView tvCheckboxCanel = rootView.findViewById(id);
      if (tvCheckboxCanel == null) {
        break missingId;
      }

      id = R.id.tv_class_name;
      TextView tvClassName = rootView.findViewById(id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tv_refund_class_reason;
      TextView tvRefundClassReason = rootView.findViewById(id);
      if (tvRefundClassReason == null) {
        break missingId;
      }

      id = R.id.tv_refund_class_reason_desc;
      TextView tvRefundClassReasonDesc = rootView.findViewById(id);
      if (tvRefundClassReasonDesc == null) {
        break missingId;
      }

      id = R.id.tv_refund_class_time;
      TextView tvRefundClassTime = rootView.findViewById(id);
      if (tvRefundClassTime == null) {
        break missingId;
      }

      id = R.id.tv_refund_class_time_desc;
      TextView tvRefundClassTimeDesc = rootView.findViewById(id);
      if (tvRefundClassTimeDesc == null) {
        break missingId;
      }

      id = R.id.tv_student_name;
      TextView tvStudentName = rootView.findViewById(id);
      if (tvStudentName == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name;
      TextView tvTeacherName = rootView.findViewById(id);
      if (tvTeacherName == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name_desc;
      TextView tvTeacherNameDesc = rootView.findViewById(id);
      if (tvTeacherNameDesc == null) {
        break missingId;
      }

      id = R.id.tv_todo_refund_class_desc;
      TextView tvTodoRefundClassDesc = rootView.findViewById(id);
      if (tvTodoRefundClassDesc == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout, and it is reached only after all fifteen
      // lookups succeed.
      return new RefundAuditItemBinding((FrameLayout) rootView, ivSelected, ivTakePhone, line,
          line2, tvCheckboxAgree, tvCheckboxCanel, tvClassName, tvRefundClassReason,
          tvRefundClassReasonDesc, tvRefundClassTime, tvRefundClassTimeDesc, tvStudentName,
          tvTeacherName, tvTeacherNameDesc, tvTodoRefundClassDesc);
    }
    // Resolves the failing id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
