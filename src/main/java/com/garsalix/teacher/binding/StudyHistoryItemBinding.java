/*
 * Gives typed access to the seven child views of the study history item layout and to its
 * RelativeLayout root. inflate creates the tree and passes it to bind. bind looks up two
 * ImageViews and five TextViews by ID in a fixed order and constructs the binding only when all
 * are present. Otherwise it throws a NullPointerException with the missing view's resource name.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garsalix.teacher.R;

import androidx.viewbinding.ViewBinding;

public final class StudyHistoryItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView enterIcon;

  @NonNull
  public final ImageView studentChangeTag;

  /**
   * number and studentNum are distinct views, bound from R.id.tv_number and R.id.tv_student_num
   * respectively.
   */
  @NonNull
  public final TextView number;

  @NonNull
  public final TextView studentClassName;

  @NonNull
  public final TextView studentId;

  @NonNull
  public final TextView studentName;

  @NonNull
  public final TextView studentNum;

  private StudyHistoryItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView enterIcon,
      @NonNull ImageView studentChangeTag, @NonNull TextView number,
      @NonNull TextView studentClassName, @NonNull TextView studentId,
      @NonNull TextView studentName, @NonNull TextView studentNum) {
    this.rootView = rootView;
    this.enterIcon = enterIcon;
    this.studentChangeTag = studentChangeTag;
    this.number = number;
    this.studentClassName = studentClassName;
    this.studentId = studentId;
    this.studentName = studentName;
    this.studentNum = studentNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudyHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params; addView below attaches it, and
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_study_history_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyHistoryItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; stops at the first one that is missing.
    int id;
    // A failed lookup breaks out of this block with id set to that view's ID; e.g. a layout
    // missing R.id.tv_student_id fails after four lookups succeed, and the message names
    // tv_student_id.
    missingId: {
      id = R.id.iv_enter;
      ImageView enterIcon = rootView.findViewById(id);
      if (enterIcon == null) {
        break missingId;
      }

      id = R.id.iv_student_change_tag;
      ImageView studentChangeTag = rootView.findViewById(id);
      if (studentChangeTag == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      id = R.id.tv_student_class_name;
      TextView studentClassName = rootView.findViewById(id);
      if (studentClassName == null) {
        break missingId;
      }

      id = R.id.tv_student_id;
      TextView studentId = rootView.findViewById(id);
      if (studentId == null) {
        break missingId;
      }

      id = R.id.tv_student_name;
      TextView studentName = rootView.findViewById(id);
      if (studentName == null) {
        break missingId;
      }

      id = R.id.tv_student_num;
      TextView studentNum = rootView.findViewById(id);
      if (studentNum == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and throws ClassCastException after all seven
      // lookups if the root is of another type.
      return new StudyHistoryItemBinding((RelativeLayout) rootView, enterIcon, studentChangeTag,
          number, studentClassName, studentId, studentName, studentNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
