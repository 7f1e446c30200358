/*
 * Holds typed references to the views of the dialog_refund_audit_succ_layout layout. The inflate
 * methods create that layout and pass its root to bind. bind looks up ten required children in a
 * fixed order and builds the binding only when all are found. The first absent child is reported
 * by resource name in a NullPointerException.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.garsalix.teacher.R;

/**
 * The private constructor is reached only through bind, so no public field of an instance is ever
 * null.
 */
public final class RefundAuditSuccBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound to et_note_desc_content; it is the only editable field in this binding, while the rest
   * are text views plus one image view.
   */
  @NonNull
  public final EditText etNoteDescContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCheckboxAgree;

  @NonNull
  public final TextView tvCheckboxCancel;

  @NonNull
  public final TextView tvNoteDescCount;

  @NonNull
  public final TextView tvRealityRefund;

  @NonNull
  public final TextView tvRealityRefundDesc;

  @NonNull
  public final TextView tvRefundCourse;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvYesornoRefund;

  private RefundAuditSuccBinding(@NonNull RelativeLayout rootView, @NonNull EditText etNoteDescContent,
      @NonNull ImageView ivClose, @NonNull TextView tvCheckboxAgree,
      @NonNull TextView tvCheckboxCancel, @NonNull TextView tvNoteDescCount,
      @NonNull TextView tvRealityRefund, @NonNull TextView tvRealityRefundDesc,
      @NonNull TextView tvRefundCourse, @NonNull TextView tvRemarks,
      @NonNull TextView tvYesornoRefund) {
    this.rootView = rootView;
    this.etNoteDescContent = etNoteDescContent;
    this.ivClose = ivClose;
    this.tvCheckboxAgree = tvCheckboxAgree;
    this.tvCheckboxCancel = tvCheckboxCancel;
    this.tvNoteDescCount = tvNoteDescCount;
    this.tvRealityRefund = tvRealityRefund;
    this.tvRealityRefundDesc = tvRealityRefundDesc;
    this.tvRefundCourse = tvRefundCourse;
    this.tvRemarks = tvRemarks;
    this.tvYesornoRefund = tvYesornoRefund;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefundAuditSuccBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefundAuditSuccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when parent is given, it only supplies layout params for
    // the root, and attaching is done separately below.
    View root = inflater.inflate(R.layout.dialog_refund_audit_succ_layout, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefundAuditSuccBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // Each lookup first stores its id, so a break carries the id of the view that was not found.
    // For example, if iv_close is present but tv_checkbox_agree is missing, the error names
    // tv_checkbox_agree and no later lookups run.
    missingId: {
      id = R.id.et_note_desc_content;
      // findViewById is generic, so the cast to EditText happens on assignment; a view with this
      // id of an unrelated class throws ClassCastException instead of the missing-id error.
      EditText etNoteDescContent = rootView.findViewById(R.id.et_note_desc_content);
      if (etNoteDescContent == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_checkbox_agree;
      TextView tvCheckboxAgree = rootView.findViewById(R.id.tv_checkbox_agree);
      if (tvCheckboxAgree == null) {
        break missingId;
      }

      // The field name and the resource id are spelled differently. A missing view is reported as
      // tv_checkbox_canel, because the message comes from the id, not the field.
      id = R.id.tv_checkbox_canel;
      TextView tvCheckboxCancel = rootView.findViewById(R.id.tv_checkbox_canel);
      if (tvCheckboxCancel == null) {
        break missingId;
      }

      id = R.id.tv_note_desc_count;
      TextView tvNoteDescCount = rootView.findViewById(R.id.tv_note_desc_count);
      if (tvNoteDescCount == null) {
        break missingId;
      }

      id = R.id.tv_reality_refund;
      TextView tvRealityRefund = rootView.findViewById(R.id.tv_reality_refund);
      if (tvRealityRefund == null) {
        break missingId;
      }

      id = R.id.tv_reality_refund_desc;
      TextView tvRealityRefundDesc = rootView.findViewById(R.id.tv_reality_refund_desc);
      if (tvRealityRefundDesc == null) {
        break missingId;
      }

      id = R.id.tv_refund_course;
      TextView tvRefundCourse = rootView.findViewById(R.id.tv_refund_course);
      if (tvRefundCourse == null) {
        break missingId;
      }

      id = R.id.tv_remarks;
      TextView tvRemarks = rootView.findViewById(R.id.tv_remarks);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tv_yesorno_refund;
      TextView tvYesornoRefund = rootView.findViewById(R.id.tv_yesorno_refund);
      if (tvYesornoRefund == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The root cast can still throw
      // ClassCastException here if the layout's root is not a RelativeLayout.
      return new RefundAuditSuccBinding((RelativeLayout) rootView, etNoteDescContent, ivClose,
          tvCheckboxAgree, tvCheckboxCancel, tvNoteDescCount, tvRealityRefund, tvRealityRefundDesc,
          tvRefundCourse, tvRemarks, tvYesornoRefund);
    }
    // getResourceName returns a full name of the form package:id/entry; it throws
    // Resources.NotFoundException for an id these resources do not define.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
