/*
 * Inflates or wraps the R.layout.view_new_sign_class_schedule_item tree and exposes its
 * LinearLayout root and nine required children as typed final fields. The children are two
 * ImageViews and seven TextViews. The two inflate overloads create the root and hand it to bind,
 * which searches the children one by one in declaration order. The first child that is missing
 * stops the search and raises an exception naming its id. Otherwise all nine views are passed to
 * the private constructor at once.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garsalix.teacher.R;

import androidx.viewbinding.ViewBinding;

public final class SignClassScheduleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * The nine public fields are set once in the constructor and are never reassigned.
   */
  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final ImageView imgStudentClassType;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRemarkDes;

  @NonNull
  public final TextView tvRemarkModify;

  @NonNull
  public final TextView tvSignStatus;

  @NonNull
  public final TextView tvStudentName;

  @NonNull
  public final TextView tvStudentPhoneNumber;

  @NonNull
  public final TextView tvStudentSerialNumber;

  private SignClassScheduleItemBinding(@NonNull LinearLayout root, @NonNull ImageView imgSelect,
      @NonNull ImageView imgStudentClassType, @NonNull TextView tvRemark,
      @NonNull TextView tvRemarkDes, @NonNull TextView tvRemarkModify, @NonNull TextView tvSignStatus,
      @NonNull TextView tvStudentName, @NonNull TextView tvStudentPhoneNumber,
      @NonNull TextView tvStudentSerialNumber) {
    this.root = root;
    this.imgSelect = imgSelect;
    this.imgStudentClassType = imgStudentClassType;
    this.tvRemark = tvRemark;
    this.tvRemarkDes = tvRemarkDes;
    this.tvRemarkModify = tvRemarkModify;
    this.tvSignStatus = tvSignStatus;
    this.tvStudentName = tvStudentName;
    this.tvStudentPhoneNumber = tvStudentPhoneNumber;
    this.tvStudentSerialNumber = tvStudentSerialNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SignClassScheduleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the result has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignClassScheduleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested, so the inflated view, not the
    // parent, is returned to bind.
    View root = inflater.inflate(R.layout.view_new_sign_class_schedule_item, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignClassScheduleItemBinding bind(@NonNull View rootView) {
    // Resolve every required child view; the first missing one is reported by its id.
    int id;
    // The labeled block gives one exit for nine null checks, and any break skips the constructor.
    // The id resources mix naming styles, for example R.id.imgSelect and R.id.tv_remark, and each
    // must match the layout exactly.
    missingId: {
      id = R.id.imgSelect;
      ImageView imgSelect = rootView.findViewById(id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.imgStudentClassType;
      ImageView imgStudentClassType = rootView.findViewById(id);
      if (imgStudentClassType == null) {
        break missingId;
      }

      // tv_remark is searched only after both image views were found, so an earlier failure hides
      // later ones.
      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_remark_des;
      TextView tvRemarkDes = rootView.findViewById(id);
      if (tvRemarkDes == null) {
        break missingId;
      }

      id = R.id.tv_remark_modify;
      TextView tvRemarkModify = rootView.findViewById(id);
      if (tvRemarkModify == null) {
        break missingId;
      }

      // For example, if all five views before this one resolve but tvSignStatus is null, id is
      // R.id.tvSignStatus when the error is built.
      id = R.id.tvSignStatus;
      TextView tvSignStatus = rootView.findViewById(id);
      if (tvSignStatus == null) {
        break missingId;
      }

      id = R.id.tvStudentName;
      TextView tvStudentName = rootView.findViewById(id);
      if (tvStudentName == null) {
        break missingId;
      }

      id = R.id.tvStudentPhoneNumber;
      TextView tvStudentPhoneNumber = rootView.findViewById(id);
      if (tvStudentPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvStudentSerialNumber;
      TextView tvStudentSerialNumber = rootView.findViewById(id);
      if (tvStudentSerialNumber == null) {
        break missingId;
      }

      // The root cast expects a LinearLayout and throws ClassCastException otherwise, after all
      // nine lookups passed.
      return new SignClassScheduleItemBinding((LinearLayout) rootView, imgSelect,
          imgStudentClassType, tvRemark, tvRemarkDes, tvRemarkModify, tvSignStatus, tvStudentName,
          tvStudentPhoneNumber, tvStudentSerialNumber);
    }
    // Reached only through a break, with id on the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
