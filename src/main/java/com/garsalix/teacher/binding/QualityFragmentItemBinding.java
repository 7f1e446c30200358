/*
 * Inflates or wraps the R.layout.quality_fragment_item tree and exposes its RelativeLayout root
 * and ten fields as typed final views. Nine of those fields are searched children, and rootLayout
 * is the root itself. bind checks nine ids in a fixed order and casts the root between the first
 * and second check. The inflate overloads only produce a root and pass it to bind, so every
 * instance has all fields non-null.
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
import com.garsalix.teacher.common.view.EduTeacherTitle;

import androidx.viewbinding.ViewBinding;

public final class QualityFragmentItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * Declared as plain View, so any widget type under base_line is accepted without a cast failure.
   */
  @NonNull
  public final View baseLine;

  /**
   * Same object as root: bind takes it from rootView rather than from a lookup.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView teacherIcon;

  @NonNull
  public final ImageView timeIcon;

  @NonNull
  public final EduTeacherTitle title;

  /**
   * Also plain View, accepting any widget class for top_view.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvQualityStatus;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final TextView tvTime;

  private QualityFragmentItemBinding(@NonNull RelativeLayout root, @NonNull View baseLine,
      @NonNull RelativeLayout rootLayout, @NonNull ImageView teacherIcon,
      @NonNull ImageView timeIcon, @NonNull EduTeacherTitle title, @NonNull View topView,
      @NonNull TextView tvCheck, @NonNull TextView tvQualityStatus, @NonNull TextView tvTeacherName,
      @NonNull TextView tvTime) {
    this.root = root;
    this.baseLine = baseLine;
    this.rootLayout = rootLayout;
    this.teacherIcon = teacherIcon;
    this.timeIcon = timeIcon;
    this.title = title;
    this.topView = topView;
    this.tvCheck = tvCheck;
    this.tvQualityStatus = tvQualityStatus;
    this.tvTeacherName = tvTeacherName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static QualityFragmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, which gives a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QualityFragmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind sees the inflated view. The parent only shapes layout params,
    // and attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.quality_fragment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QualityFragmentItemBinding bind(@NonNull View rootView) {
    // Resolve every required child view; the first missing one is reported by its id.
    int id;
    // Every lookup records its id before searching, so any break leaves id on the first failure.
    // Ids are checked in a fixed order: base_line, teacher_icon, time_icon, title, top_view,
    // tv_check, tv_quality_status, tv_teacher_name, tv_time.
    missingId: {
      id = R.id.base_line;
      View baseLine = rootView.findViewById(id);
      if (baseLine == null) {
        break missingId;
      }

      // The cast sits after the base_line lookup. So a missing base_line is reported as a missing
      // view, while a non-RelativeLayout root with base_line present throws ClassCastException
      // here.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.teacher_icon;
      ImageView teacherIcon = rootView.findViewById(id);
      if (teacherIcon == null) {
        break missingId;
      }

      id = R.id.time_icon;
      ImageView timeIcon = rootView.findViewById(id);
      if (timeIcon == null) {
        break missingId;
      }

      id = R.id.title;
      // EduTeacherTitle is a custom type, and a view of another class under this id throws
      // ClassCastException on assignment.
      EduTeacherTitle title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_check;
      TextView tvCheck = rootView.findViewById(id);
      if (tvCheck == null) {
        break missingId;
      }

      // For example, if the first six lookups succeed and tv_quality_status is null, the break
      // leaves id equal to R.id.tv_quality_status.
      id = R.id.tv_quality_status;
      TextView tvQualityStatus = rootView.findViewById(id);
      if (tvQualityStatus == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name;
      TextView tvTeacherName = rootView.findViewById(id);
      if (tvTeacherName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // root and rootLayout are both the cast rootView.
      return new QualityFragmentItemBinding((RelativeLayout) rootView, baseLine, rootLayout,
          teacherIcon, timeIcon, title, topView, tvCheck, tvQualityStatus, tvTeacherName, tvTime);
    }
    // getResourceName turns id into the resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
