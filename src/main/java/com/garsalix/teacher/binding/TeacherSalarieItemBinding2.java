/*
 * Binds the teacher_salarie_item layout, rooted in a ConstraintLayout, to six typed child views,
 * three of them CommonPercentView. inflate builds the view tree and passes its root to bind. bind
 * looks up each id in a fixed order and builds the binding through the private constructor only if
 * all six are found. The first id that resolves to null ends bind with a NullPointerException
 * naming that id.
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

import androidx.viewbinding.ViewBinding;
import com.garsalix.teacher.R;
import com.garsalix.teacher.common.view.CommonPercentView;
import com.garsalix.teacher.common.view.EduTeacherTitle;

public final class TeacherSalarieItemBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonPercentView courseDuringTime;

  @NonNull
  public final EduTeacherTitle eduTitle;

  @NonNull
  public final CommonPercentView effective;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final CommonPercentView signPersionNum;

  /**
   * Filled from the id title, not from an id matching this field's name, so renaming the id in the
   * layout means changing the lookup in bind.
   */
  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * The three CommonPercentView arguments are matched only by position. The call in bind must keep
   * them in this order, or the percent views will be swapped without any error.
   */
  private TeacherSalarieItemBinding2(@NonNull ConstraintLayout rootView,
      @NonNull CommonPercentView courseDuringTime, @NonNull EduTeacherTitle eduTitle,
      @NonNull CommonPercentView effective, @NonNull ImageView ivIcon,
      @NonNull CommonPercentView signPersionNum, @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.courseDuringTime = courseDuringTime;
    this.eduTitle = eduTitle;
    this.effective = effective;
    this.ivIcon = ivIcon;
    this.signPersionNum = signPersionNum;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeacherSalarieItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeacherSalarieItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the ConstraintLayout root. When attachToParent is
    // true, parent must be non-null for the add below.
    View root = inflater.inflate(R.layout.teacher_salarie_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeacherSalarieItemBinding2 bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id is assigned before each lookup, so after a break it names the missing view. For example,
    // if effective is absent, id holds R.id.effective, and iv_icon, sign_persion_num and title are
    // never searched.
    missingId: {
      id = R.id.course_during_time;
      CommonPercentView courseDuringTime = rootView.findViewById(id);
      if (courseDuringTime == null) {
        break missingId;
      }

      id = R.id.edu_title;
      EduTeacherTitle eduTitle = rootView.findViewById(id);
      if (eduTitle == null) {
        break missingId;
      }

      id = R.id.effective;
      CommonPercentView effective = rootView.findViewById(id);
      if (effective == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.sign_persion_num;
      CommonPercentView signPersionNum = rootView.findViewById(id);
      if (signPersionNum == null) {
        break missingId;
      }

      // The layout's title id is a RelativeLayout here. A view of another class under that id
      // fails the cast on assignment with ClassCastException.
      id = R.id.title;
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast requires the root to be a
      // ConstraintLayout.
      return new TeacherSalarieItemBinding2((ConstraintLayout) rootView, courseDuringTime,
          eduTitle, effective, ivIcon, signPersionNum, titleLayout);
    }
    // Converts the failing id to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
