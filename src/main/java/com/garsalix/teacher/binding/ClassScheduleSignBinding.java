/*
 * Binds the fragment_class_schedule_sign_new layout, whose root is a RelativeLayout, to typed
 * fields for its required child views. inflate creates the tree and passes it to bind, or a caller
 * passes an existing view to bind directly. bind looks up the children one by one in a fixed order
 * and stops at the first one that is absent. The exception it then throws names that view's
 * resource id. The resulting object holds every child, so callers never need to null-check these
 * fields.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garsalix.teacher.R;
import com.garsalix.teacher.common.view.EduTeacherTitle;

import androidx.viewbinding.ViewBinding;

public final class ClassScheduleSignBinding implements ViewBinding {
  /**
   * The root is kept private and exposed only through getRoot, which returns the same view that
   * was passed to bind.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final TextView campusName;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView classDate;

  @NonNull
  public final ImageView emptyPageImage;

  @NonNull
  public final RelativeLayout errorContainer;

  @NonNull
  public final EditText remarkContent;

  @NonNull
  public final ImageView campusIcon;

  @NonNull
  public final ImageView dateIcon;

  @NonNull
  public final ImageView signAllImage;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final RelativeLayout noneLoginLayout;

  @NonNull
  public final LinearLayout signAllLayout;

  @NonNull
  public final RecyclerView studentRecycler;

  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final LinearLayout studentListLayout;

  @NonNull
  public final TextView remindHint;

  @NonNull
  public final RelativeLayout remarkInputLayout;

  @NonNull
  public final EduTeacherTitle titleBar;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView compText;

  @NonNull
  public final TextView signAllText;

  @NonNull
  public final View greyEmptyView;

  @NonNull
  public final View touchView;

  /**
   * The constructor is private, so the only path to an instance is bind, after each of the 24
   * child lookups has returned non-null.
   */
  private ClassScheduleSignBinding(@NonNull RelativeLayout rootLayout,
      @NonNull TextView campusName, @NonNull ConstraintLayout topLayout,
      @NonNull TextView classDate, @NonNull ImageView emptyPageImage,
      @NonNull RelativeLayout errorContainer, @NonNull EditText remarkContent,
      @NonNull ImageView campusIcon, @NonNull ImageView dateIcon,
      @NonNull ImageView signAllImage, @NonNull LinearLayout bottomView,
      @NonNull RelativeLayout noneLoginLayout, @NonNull LinearLayout signAllLayout,
      @NonNull RecyclerView studentRecycler, @NonNull SmartRefreshLayout refreshView,
      @NonNull LinearLayout studentListLayout, @NonNull TextView remindHint,
      @NonNull RelativeLayout remarkInputLayout, @NonNull EduTeacherTitle titleBar,
      @NonNull TextView cancelButton, @NonNull TextView confirmButton, @NonNull TextView compText,
      @NonNull TextView signAllText, @NonNull View greyEmptyView, @NonNull View touchView) {
    this.rootLayout = rootLayout;
    this.campusName = campusName;
    this.topLayout = topLayout;
    this.classDate = classDate;
    this.emptyPageImage = emptyPageImage;
    this.errorContainer = errorContainer;
    this.remarkContent = remarkContent;
    this.campusIcon = campusIcon;
    this.dateIcon = dateIcon;
    this.signAllImage = signAllImage;
    this.bottomView = bottomView;
    this.noneLoginLayout = noneLoginLayout;
    this.signAllLayout = signAllLayout;
    this.studentRecycler = studentRecycler;
    this.refreshView = refreshView;
    this.studentListLayout = studentListLayout;
    this.remindHint = remindHint;
    this.remarkInputLayout = remarkInputLayout;
    this.titleBar = titleBar;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.compText = compText;
    this.signAllText = signAllText;
    this.greyEmptyView = greyEmptyView;
    this.touchView = touchView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ClassScheduleSignBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout params from, so the
    // root's own layout_ attributes take effect only when it is later added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassScheduleSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only supplies layout params. The real add happens
    // below, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_class_schedule_sign_new, parent, false);
    if (attachToParent) {
      // The view is added before bind runs. If bind then throws for a missing child, the root
      // stays attached to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassScheduleSignBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every lookup first stores its id in id, then breaks out of this block on null. Control then
    // reaches the code after the block, which turns the last stored id into an exception message.
    missingId: {
      id = R.id.campus_name;
      // findViewById is generic, and the variable's type decides the cast. A view that has this id
      // but another class throws ClassCastException instead of the missing-view exception.
      TextView campusName = rootView.findViewById(R.id.campus_name);
      if (campusName == null) {
        break missingId;
      }

      id = R.id.clTop;
      ConstraintLayout topLayout = rootView.findViewById(R.id.clTop);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.class_date;
      TextView classDate = rootView.findViewById(R.id.class_date);
      if (classDate == null) {
        break missingId;
      }

      id = R.id.emptypageIV;
      ImageView emptyPageImage = rootView.findViewById(R.id.emptypageIV);
      if (emptyPageImage == null) {
        break missingId;
      }

      id = R.id.error_contain;
      RelativeLayout errorContainer = rootView.findViewById(R.id.error_contain);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.et_remark_content;
      EditText remarkContent = rootView.findViewById(R.id.et_remark_content);
      if (remarkContent == null) {
        break missingId;
      }

      id = R.id.icon_campus;
      ImageView campusIcon = rootView.findViewById(R.id.icon_campus);
      if (campusIcon == null) {
        break missingId;
      }

      id = R.id.icon_date;
      ImageView dateIcon = rootView.findViewById(R.id.icon_date);
      if (dateIcon == null) {
        break missingId;
      }

      id = R.id.imgSignAll;
      ImageView signAllImage = rootView.findViewById(R.id.imgSignAll);
      if (signAllImage == null) {
        break missingId;
      }

      id = R.id.llBottomView;
      LinearLayout bottomView = rootView.findViewById(R.id.llBottomView);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.llNoneLogin;
      RelativeLayout noneLoginLayout = rootView.findViewById(R.id.llNoneLogin);
      if (noneLoginLayout == null) {
        break missingId;
      }

      id = R.id.llSignAll;
      LinearLayout signAllLayout = rootView.findViewById(R.id.llSignAll);
      if (signAllLayout == null) {
        break missingId;
      }

      // Lookups run in the order written, and only the first missing one is reported. For example,
      // if both recyclerView and title are absent, the message names recyclerView, because title
      // is never reached.
      id = R.id.recyclerView;
      RecyclerView studentRecycler = rootView.findViewById(R.id.recyclerView);
      if (studentRecycler == null) {
        break missingId;
      }

      id = R.id.refresh_view;
      SmartRefreshLayout refreshView = rootView.findViewById(R.id.refresh_view);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.relStudentList;
      LinearLayout studentListLayout = rootView.findViewById(R.id.relStudentList);
      if (studentListLayout == null) {
        break missingId;
      }

      id = R.id.remindHintTV;
      TextView remindHint = rootView.findViewById(R.id.remindHintTV);
      if (remindHint == null) {
        break missingId;
      }

      id = R.id.rl_remark_input;
      RelativeLayout remarkInputLayout = rootView.findViewById(R.id.rl_remark_input);
      if (remarkInputLayout == null) {
        break missingId;
      }

      id = R.id.title;
      EduTeacherTitle titleBar = rootView.findViewById(R.id.title);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvButtonCancel;
      TextView cancelButton = rootView.findViewById(R.id.tvButtonCancel);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.tvButtonConfirm;
      TextView confirmButton = rootView.findViewById(R.id.tvButtonConfirm);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.tv_comp;
      TextView compText = rootView.findViewById(R.id.tv_comp);
      if (compText == null) {
        break missingId;
      }

      id = R.id.tvSignAll;
      TextView signAllText = rootView.findViewById(R.id.tvSignAll);
      if (signAllText == null) {
        break missingId;
      }

      id = R.id.viewGreyEmpty;
      View greyEmptyView = rootView.findViewById(R.id.viewGreyEmpty);
      if (greyEmptyView == null) {
        break missingId;
      }

      // This is the last check. Getting past it means every child referenced by the constructor
      // call below was found.
      id = R.id.view_touch;
      View touchView = rootView.findViewById(R.id.view_touch);
      if (touchView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all lookups. A root of another class
      // therefore passes every child check and then fails here with ClassCastException.
      return new ClassScheduleSignBinding((RelativeLayout) rootView, campusName, topLayout,
          classDate, emptyPageImage, errorContainer, remarkContent, campusIcon, dateIcon,
          signAllImage, bottomView, noneLoginLayout, signAllLayout, studentRecycler, refreshView,
          studentListLayout, remindHint, remarkInputLayout, titleBar, cancelButton, confirmButton,
          compText, signAllText, greyEmptyView, touchView);
    }
    // getResourceName returns the full package:type/entry form, so a missing tv_comp produces a
    // message ending in that package's id/tv_comp.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is always a NullPointerException carrying this message. Callers that catch it
    // see that type, not a resource or layout error.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
