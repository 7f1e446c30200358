/*
 * Binds the views of one approved-record item layout to final fields in a single pass: a status
 * icon, a divider view, a content container and ten text views. inflate creates the layout from
 * view_approved_record_item and passes it to bind. bind looks up all thirteen children by ID in a
 * fixed order, stops at the first one that is absent and throws naming it, and otherwise builds
 * the instance. bind can also be called on an already inflated view instead of inflating a new
 * one.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garsalix.teacher.R;
import androidx.viewbinding.ViewBinding;

/**
 * Every public field is final and assigned once in the private constructor, so an instance only
 * exists once all thirteen lookups have succeeded.
 */
public final class ApprovedRecordItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView statusIcon;

  /**
   * line is held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView approvedTypeText;

  @NonNull
  public final TextView approvedTypeDescText;

  @NonNull
  public final TextView classHourFeeText;

  @NonNull
  public final TextView classHourFeeDescText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView openClassReasonText;

  @NonNull
  public final TextView openClassReasonDescText;

  @NonNull
  public final TextView remarksText;

  @NonNull
  public final TextView statusText;

  private ApprovedRecordItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView statusIcon, @NonNull View line, @NonNull RelativeLayout contentLayout,
      @NonNull TextView approvedTypeText, @NonNull TextView approvedTypeDescText,
      @NonNull TextView classHourFeeText, @NonNull TextView classHourFeeDescText,
      @NonNull TextView dateText, @NonNull TextView nameText,
      @NonNull TextView openClassReasonText, @NonNull TextView openClassReasonDescText,
      @NonNull TextView remarksText, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.statusIcon = statusIcon;
    this.line = line;
    this.contentLayout = contentLayout;
    this.approvedTypeText = approvedTypeText;
    this.approvedTypeDescText = approvedTypeDescText;
    this.classHourFeeText = classHourFeeText;
    this.classHourFeeDescText = classHourFeeDescText;
    this.dateText = dateText;
    this.nameText = nameText;
    this.openClassReasonText = openClassReasonText;
    this.openClassReasonDescText = openClassReasonDescText;
    this.remarksText = remarksText;
    this.statusText = statusText;
  }

  /**
   * Returns the same ConstraintLayout that bind was given, so every other field refers to a view
   * found under it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApprovedRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflater has no parent layout parameters to apply to the
    // root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApprovedRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToParent false lets the root take layout parameters from
    // parent while this method decides whether to attach. When attachToParent is true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.view_approved_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApprovedRecordItemBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so a missing view can be named in the error.
    int id;
    // Lookups run in the order shown, and the first null leaves the block with id still set to
    // that view's ID. With, say, tv_date and tv_name both absent, the error names tv_date.
    missingId: {
      id = R.id.cl_common_status_icon;
      ImageView statusIcon = rootView.findViewById(id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.tv_approved_type;
      TextView approvedTypeText = rootView.findViewById(id);
      if (approvedTypeText == null) {
        break missingId;
      }

      id = R.id.tv_approved_type_desc;
      TextView approvedTypeDescText = rootView.findViewById(id);
      if (approvedTypeDescText == null) {
        break missingId;
      }

      id = R.id.tv_class_hour_fee;
      TextView classHourFeeText = rootView.findViewById(id);
      if (classHourFeeText == null) {
        break missingId;
      }

      id = R.id.tv_class_hour_fee_desc;
      TextView classHourFeeDescText = rootView.findViewById(id);
      if (classHourFeeDescText == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_open_class_reason;
      TextView openClassReasonText = rootView.findViewById(id);
      if (openClassReasonText == null) {
        break missingId;
      }

      id = R.id.tv_open_class_reason_desc;
      TextView openClassReasonDescText = rootView.findViewById(id);
      if (openClassReasonDescText == null) {
        break missingId;
      }

      id = R.id.tv_remarks;
      TextView remarksText = rootView.findViewById(id);
      if (remarksText == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView statusText = rootView.findViewById(id);
      if (statusText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ApprovedRecordItemBinding((ConstraintLayout) rootView, statusIcon, line,
          contentLayout, approvedTypeText, approvedTypeDescText, classHourFeeText,
          classHourFeeDescText, dateText, nameText, openClassReasonText, openClassReasonDescText,
          remarksText, statusText);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
