/*
 * Holds typed references to the views of the item_student layout, built either by inflating that
 * layout or by binding an existing root. bind checks each required child in order and stops at the
 * first one not found, naming it in a NullPointerException. The root itself doubles as itemLayout.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.garsalix.teacher.R;

public final class ItemStudentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled with the root view cast to ConstraintLayout, so it and getRoot refer to the same
   * object.
   */
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvStudentName;

  private ItemStudentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemLayout, @NonNull ImageView ivProfile,
      @NonNull ImageView ivSelected, @NonNull TextView tvMobile, @NonNull TextView tvStudentName) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.ivProfile = ivProfile;
    this.ivSelected = ivSelected;
    this.tvMobile = tvMobile;
    this.tvStudentName = tvStudentName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand only when asked, so bind always receives the item's own
    // root rather than parent.
    View root = inflater.inflate(R.layout.item_student, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not a ConstraintLayout throws
      // ClassCastException even when every child exists, and it never reaches the missing-id
      // report.
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

      id = R.id.iv_profile;
      ImageView ivProfile = rootView.findViewById(R.id.iv_profile);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.iv_selected;
      ImageView ivSelected = rootView.findViewById(R.id.iv_selected);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = rootView.findViewById(R.id.tv_mobile);
      if (tvMobile == null) {
        break missingId;
      }

      // Last lookup; a layout missing only tv_studentName still performs the three earlier lookups
      // before reporting it.
      id = R.id.tv_studentName;
      TextView tvStudentName = rootView.findViewById(R.id.tv_studentName);
      if (tvStudentName == null) {
        break missingId;
      }

      return new ItemStudentBinding((ConstraintLayout) rootView, itemLayout, ivProfile, ivSelected,
          tvMobile, tvStudentName);
    }
    // id is the last one assigned before the break, so the message names the first absent view in
    // lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
