/*
 * Exposes the class approval item layout as typed references: a private FrameLayout root plus 25
 * public views, namely one image view, two plain views and 22 text views. Both inflate overloads
 * inflate the layout and hand its root to bind, which resolves each child by id in a fixed order
 * and calls the private constructor only once all of them have been found. Every field is final
 * and assigned once, so a binding always points at the same views; to show new data, callers write
 * into these views rather than swapping them.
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

import com.garsalix.teacher.R;

import androidx.viewbinding.ViewBinding;

public final class ClassApprovedItemBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it typed as FrameLayout rather than
   * plain View.
   */
  @NonNull
  private final FrameLayout root;

  /**
   * findViewById's generic result is cast to AppCompatImageView when bind assigns it, so the
   * layout must declare a compatible view under iv_selected or bind throws ClassCastException
   * instead of the missing-view error.
   */
  @NonNull
  public final AppCompatImageView ivSelected;

  /**
   * Typed as plain View, so whatever view class the layout places under this id is accepted
   * without a cast failure; the same holds for line2.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView tvApprovalRevord;

  @NonNull
  public final TextView tvApprovedType;

  @NonNull
  public final TextView tvCheckboxAgree;

  @NonNull
  public final TextView tvCheckboxCanel;

  @NonNull
  public final TextView tvClassHourMoney;

  @NonNull
  public final TextView tvClassHourMoneyDesc;

  @NonNull
  public final TextView tvClassId;

  @NonNull
  public final TextView tvClassIdDesc;

  @NonNull
  public final TextView tvClassMoney;

  @NonNull
  public final TextView tvClassMoneyDesc;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvClassNameDesc;

  @NonNull
  public final TextView tvClassNum;

  @NonNull
  public final TextView tvClassNumDesc;

  @NonNull
  public final TextView tvClassOpenReason;

  @NonNull
  public final TextView tvClassOpenReasonDesc;

  @NonNull
  public final TextView tvOpenClassNum;

  @NonNull
  public final TextView tvOpenClassNumDesc;

  @NonNull
  public final TextView tvStudentName;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final TextView tvTeacherNameDesc;

  @NonNull
  public final TextView tvTodoApprovedTypeDesc;

  /**
   * The argument order in bind's constructor call must match this parameter order. Because 22
   * parameters share the TextView type, swapping two of them still compiles but wires those fields
   * to each other's views, so check both places together when adding or reordering a child.
   */
  private ClassApprovedItemBinding(@NonNull FrameLayout root, @NonNull AppCompatImageView ivSelected,
      @NonNull View line, @NonNull View line2, @NonNull TextView tvApprovalRevord,
      @NonNull TextView tvApprovedType, @NonNull TextView tvCheckboxAgree,
      @NonNull TextView tvCheckboxCanel, @NonNull TextView tvClassHourMoney,
      @NonNull TextView tvClassHourMoneyDesc, @NonNull TextView tvClassId,
      @NonNull TextView tvClassIdDesc, @NonNull TextView tvClassMoney,
      @NonNull TextView tvClassMoneyDesc, @NonNull TextView tvClassName,
      @NonNull TextView tvClassNameDesc, @NonNull TextView tvClassNum,
      @NonNull TextView tvClassNumDesc, @NonNull TextView tvClassOpenReason,
      @NonNull TextView tvClassOpenReasonDesc, @NonNull TextView tvOpenClassNum,
      @NonNull TextView tvOpenClassNumDesc, @NonNull TextView tvStudentName,
      @NonNull TextView tvTeacherName, @NonNull TextView tvTeacherNameDesc,
      @NonNull TextView tvTodoApprovedTypeDesc) {
    this.root = root;
    this.ivSelected = ivSelected;
    this.line = line;
    this.line2 = line2;
    this.tvApprovalRevord = tvApprovalRevord;
    this.tvApprovedType = tvApprovedType;
    this.tvCheckboxAgree = tvCheckboxAgree;
    this.tvCheckboxCanel = tvCheckboxCanel;
    this.tvClassHourMoney = tvClassHourMoney;
    this.tvClassHourMoneyDesc = tvClassHourMoneyDesc;
    this.tvClassId = tvClassId;
    this.tvClassIdDesc = tvClassIdDesc;
    this.tvClassMoney = tvClassMoney;
    this.tvClassMoneyDesc = tvClassMoneyDesc;
    this.tvClassName = tvClassName;
    this.tvClassNameDesc = tvClassNameDesc;
    this.tvClassNum = tvClassNum;
    this.tvClassNumDesc = tvClassNumDesc;
    this.tvClassOpenReason = tvClassOpenReason;
    this.tvClassOpenReasonDesc = tvClassOpenReasonDesc;
    this.tvOpenClassNum = tvOpenClassNum;
    this.tvOpenClassNumDesc = tvOpenClassNumDesc;
    this.tvStudentName = tvStudentName;
    this.tvTeacherName = tvTeacherName;
    this.tvTeacherNameDesc = tvTeacherNameDesc;
    this.tvTodoApprovedTypeDesc = tvTodoApprovedTypeDesc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ClassApprovedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassApprovedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed at false here so the parent only supplies layout parameters;
    // attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.view_class_approved_item, parent, false);
    if (attachToParent) {
      // A true flag requires a non-null parent; with a null parent this call throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassApprovedItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // The lookup order decides which id is reported: if both iv_selected and tv_class_id are
      // absent, the message names iv_selected, because the block is left at the first failure and
      // later ids are never tried.
      id = R.id.iv_selected;
      AppCompatImageView ivSelected = rootView.findViewById(id);
      if (ivSelected == null) {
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

      id = R.id.tv_approval_revord;
      // Each text lookup is cast to TextView on assignment, so a view of an unrelated class under
      // one of these ids throws ClassCastException rather than being reported as missing.
      TextView tvApprovalRevord = rootView.findViewById(id);
      if (tvApprovalRevord == null) {
        break missingId;
      }

      id = R.id.tv_approved_type;
      TextView tvApprovedType = rootView.findViewById(id);
      if (tvApprovedType == null) {
        break missingId;
      }

      id = R.id.tv_checkbox_agree;
      TextView tvCheckboxAgree = rootView.findViewById(id);
      if (tvCheckboxAgree == null) {
        break missingId;
      }

      id = R.id.tv_checkbox_canel;
      TextView tvCheckboxCanel = rootView.findViewById(id);
      if (tvCheckboxCanel == null) {
        break missingId;
      }

      id = R.id.tv_class_hour_money;
      TextView tvClassHourMoney = rootView.findViewById(id);
      if (tvClassHourMoney == null) {
        break missingId;
      }

      id = R.id.tv_class_hour_money_desc;
      TextView tvClassHourMoneyDesc = rootView.findViewById(id);
      if (tvClassHourMoneyDesc == null) {
        break missingId;
      }

      id = R.id.tv_class_id;
      TextView tvClassId = rootView.findViewById(id);
      if (tvClassId == null) {
        break missingId;
      }

      id = R.id.tv_class_id_desc;
      TextView tvClassIdDesc = rootView.findViewById(id);
      if (tvClassIdDesc == null) {
        break missingId;
      }

      id = R.id.tv_class_money;
      TextView tvClassMoney = rootView.findViewById(id);
      if (tvClassMoney == null) {
        break missingId;
      }

      id = R.id.tv_class_money_desc;
      TextView tvClassMoneyDesc = rootView.findViewById(id);
      if (tvClassMoneyDesc == null) {
        break missingId;
      }

      id = R.id.tv_class_name;
      TextView tvClassName = rootView.findViewById(id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tv_class_name_desc;
      TextView tvClassNameDesc = rootView.findViewById(id);
      if (tvClassNameDesc == null) {
        break missingId;
      }

      id = R.id.tv_class_num;
      TextView tvClassNum = rootView.findViewById(id);
      if (tvClassNum == null) {
        break missingId;
      }

      id = R.id.tv_class_num_desc;
      TextView tvClassNumDesc = rootView.findViewById(id);
      if (tvClassNumDesc == null) {
        break missingId;
      }

      id = R.id.tv_class_open_reason;
      TextView tvClassOpenReason = rootView.findViewById(id);
      if (tvClassOpenReason == null) {
        break missingId;
      }

      id = R.id.tv_class_open_reason_desc;
      TextView tvClassOpenReasonDesc = rootView.findViewById(id);
      if (tvClassOpenReasonDesc == null) {
        break missingId;
      }

      id = R.id.tv_open_class_num;
      TextView tvOpenClassNum = rootView.findViewById(id);
      if (tvOpenClassNum == null) {
        break missingId;
      }

      id = R.id.tv_open_class_num_desc;
      TextView tvOpenClassNumDesc = rootView.findViewById(id);
      if (tvOpenClassNumDesc == null) {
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

      id = R.id.tv_todo_approved_type_desc;
      TextView tvTodoApprovedTypeDesc = rootView.findViewById(id);
      if (tvTodoApprovedTypeDesc == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all 25 children were found; a root of another type
      // gets this far and throws ClassCastException instead of the missing-view error.
      return new ClassApprovedItemBinding((FrameLayout) rootView, ivSelected, line, line2,
          tvApprovalRevord, tvApprovedType, tvCheckboxAgree, tvCheckboxCanel,
          tvClassHourMoney, tvClassHourMoneyDesc, tvClassId, tvClassIdDesc,
          tvClassMoney, tvClassMoneyDesc, tvClassName, tvClassNameDesc,
          tvClassNum, tvClassNumDesc, tvClassOpenReason, tvClassOpenReasonDesc,
          tvOpenClassNum, tvOpenClassNumDesc, tvStudentName, tvTeacherName,
          tvTeacherNameDesc, tvTodoApprovedTypeDesc);
    }
    // id still holds the value assigned just before the failed lookup. getResourceName renders it
    // as a package-qualified name, so a missing tv_student_name yields a message ending in
    // ":id/tv_student_name".
    String missingId = rootView.getResources().getResourceName(id);
    // Neither inflate overload catches anything, so this exception also propagates out of both of
    // them unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
