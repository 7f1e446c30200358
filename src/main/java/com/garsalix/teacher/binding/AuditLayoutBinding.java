/*
 * Binds the audit_layout tree, a ScrollView holding the audit person picture, text fields and
 * divider views, into public final fields. inflate creates the tree detached, optionally adds it
 * to the parent, and then passes it to bind. bind looks up each child by resource ID and fails
 * fast if any is absent. Once built, the binding only holds references, so no further calls are
 * needed in any order.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.garsalix.teacher.R;
import com.garsalix.teacher.verifyteacher.widget.VerifyTeacherView;

import androidx.viewbinding.ViewBinding;

/**
 * {@link ViewBinding} for {@link R.layout#audit_layout}
 */
public final class AuditLayoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * This is a custom view type; the cast in bind throws ClassCastException if the layout puts a
   * different view class under this ID.
   */
  @NonNull
  public final VerifyTeacherView auditPersonHeadPic;

  @NonNull
  public final TextView auditCause;

  @NonNull
  public final TextView auditCauseDesc;

  @NonNull
  public final TextView auditPerson;

  @NonNull
  public final TextView auditResult;

  @NonNull
  public final TextView auditStatus;

  @NonNull
  public final TextView auditTime;

  @NonNull
  public final TextView auditTimeDesc;

  /**
   * Plain View fields get no cast in bind, so any view class under these IDs is accepted.
   */
  @NonNull
  public final View auditPersonLine;

  /**
   * Field names here do not mirror the IDs: view_audit_person feeds this field and
   * view_audit_persion_line feeds auditPersonLine, so look up by ID when editing the layout.
   */
  @NonNull
  public final View auditPersonDivider;

  @NonNull
  public final View auditStatusDivider;

  @NonNull
  public final View auditStatusLine;

  @NonNull
  public final View auditTimeDivider;

  private AuditLayoutBinding(@NonNull ScrollView rootView,
      @NonNull VerifyTeacherView auditPersonHeadPic, @NonNull TextView auditCause,
      @NonNull TextView auditCauseDesc, @NonNull TextView auditPerson,
      @NonNull TextView auditResult, @NonNull TextView auditStatus, @NonNull TextView auditTime,
      @NonNull TextView auditTimeDesc, @NonNull View auditPersonLine,
      @NonNull View auditPersonDivider, @NonNull View auditStatusDivider,
      @NonNull View auditStatusLine, @NonNull View auditTimeDivider) {
    this.rootView = rootView;
    this.auditPersonHeadPic = auditPersonHeadPic;
    this.auditCause = auditCause;
    this.auditCauseDesc = auditCauseDesc;
    this.auditPerson = auditPerson;
    this.auditResult = auditResult;
    this.auditStatus = auditStatus;
    this.auditTime = auditTime;
    this.auditTimeDesc = auditTimeDesc;
    this.auditPersonLine = auditPersonLine;
    this.auditPersonDivider = auditPersonDivider;
    this.auditStatusDivider = auditStatusDivider;
    this.auditStatusLine = auditStatusLine;
    this.auditTimeDivider = auditTimeDivider;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Finds thirteen children in a fixed order and returns a binding only when all are present. The
   * root is then cast to ScrollView, which throws ClassCastException for any other root type.
   */
  @NonNull
  public static AuditLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its resource ID in id, so a break out of this block leaves id
    // naming the first view that was not found.
    missingId: {
      id = R.id.ll_audit_person_headpic;
      VerifyTeacherView auditPersonHeadPic = (VerifyTeacherView) rootView.findViewById(id);
      if (auditPersonHeadPic == null) {
        break missingId;
      }

      id = R.id.tv_audit_cause;
      TextView auditCause = (TextView) rootView.findViewById(id);
      if (auditCause == null) {
        break missingId;
      }

      id = R.id.tv_audit_cause_des;
      TextView auditCauseDesc = (TextView) rootView.findViewById(id);
      if (auditCauseDesc == null) {
        break missingId;
      }

      id = R.id.tv_audit_person;
      TextView auditPerson = (TextView) rootView.findViewById(id);
      if (auditPerson == null) {
        break missingId;
      }

      id = R.id.tv_audit_result;
      TextView auditResult = (TextView) rootView.findViewById(id);
      if (auditResult == null) {
        break missingId;
      }

      id = R.id.tv_audit_status;
      TextView auditStatus = (TextView) rootView.findViewById(id);
      if (auditStatus == null) {
        break missingId;
      }

      id = R.id.tv_audit_time;
      TextView auditTime = (TextView) rootView.findViewById(id);
      if (auditTime == null) {
        break missingId;
      }

      id = R.id.tv_audit_time_des;
      TextView auditTimeDesc = (TextView) rootView.findViewById(id);
      if (auditTimeDesc == null) {
        break missingId;
      }

      id = R.id.view_audit_persion_line;
      View auditPersonLine = rootView.findViewById(id);
      if (auditPersonLine == null) {
        break missingId;
      }

      id = R.id.view_audit_person;
      View auditPersonDivider = rootView.findViewById(id);
      if (auditPersonDivider == null) {
        break missingId;
      }

      id = R.id.view_audit_status;
      View auditStatusDivider = rootView.findViewById(id);
      if (auditStatusDivider == null) {
        break missingId;
      }

      id = R.id.view_audit_status_line;
      View auditStatusLine = rootView.findViewById(id);
      if (auditStatusLine == null) {
        break missingId;
      }

      id = R.id.view_audit_time;
      View auditTimeDivider = rootView.findViewById(id);
      if (auditTimeDivider == null) {
        break missingId;
      }

      return new AuditLayoutBinding((ScrollView) rootView, auditPersonHeadPic, auditCause,
          auditCauseDesc, auditPerson, auditResult, auditStatus, auditTime, auditTimeDesc,
          auditPersonLine, auditPersonDivider, auditStatusDivider, auditStatusLine, auditTimeDivider
          );
    }
    // This code is reached only through a break. For example, if ll_audit_person_headpic is found
    // but tv_audit_cause is not, id still holds R.id.tv_audit_cause, and getResourceName turns it
    // into the full package:id/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static AuditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout parameters declared on the root in XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take layout parameters from parent without attaching
    // it. Attaching happens below, and only when asked; that step needs a non-null parent.
    View root = inflater.inflate(R.layout.audit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
