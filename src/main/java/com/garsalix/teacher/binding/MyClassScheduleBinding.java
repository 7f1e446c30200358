/*
 * Holds typed references to the thirteen child views of R.layout.activity_my_class_schedule, under
 * a LinearLayout root. They include a CalendarDateView, a date RecyclerView, month and button
 * texts, and views for error, empty and logged-out states. Callers inflate it through either
 * inflate overload or hand an existing tree to bind. bind resolves the thirteen ids in a fixed
 * order, setting id before each lookup, and throws with the name of the first missing id. Only
 * when all are present does it build the binding, whose final fields always describe the one tree
 * it came from.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.codbking.calendar.CalendarDateView;
import com.garsalix.teacher.R;
import androidx.viewbinding.ViewBinding;

public final class MyClassScheduleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final CalendarDateView calendarDateView;

  @NonNull
  public final RelativeLayout defaultErrorView;

  @NonNull
  public final ImageView emptyPageImage;

  @NonNull
  public final ImageView leftBackIcon;

  /**
   * Typed as RelativeLayout, so bind throws ClassCastException if the view under R.id.llNoneLogin
   * has another type.
   */
  @NonNull
  public final RelativeLayout noneLoginLayout;

  @NonNull
  public final TextView loginOrLoadText;

  @NonNull
  public final RecyclerView dateList;

  @NonNull
  public final FrameLayout bottomEmptyLayout;

  @NonNull
  public final TextView remindHintText;

  @NonNull
  public final TextView leftButtonText;

  @NonNull
  public final TextView rightButtonText;

  @NonNull
  public final TextView monthText;

  /**
   * Kept as a plain View under R.id.viewLine, so any view type with that id is accepted.
   */
  @NonNull
  public final View lineView;

  private MyClassScheduleBinding(@NonNull LinearLayout root,
      @NonNull CalendarDateView calendarDateView, @NonNull RelativeLayout defaultErrorView,
      @NonNull ImageView emptyPageImage, @NonNull ImageView leftBackIcon,
      @NonNull RelativeLayout noneLoginLayout, @NonNull TextView loginOrLoadText,
      @NonNull RecyclerView dateList, @NonNull FrameLayout bottomEmptyLayout,
      @NonNull TextView remindHintText, @NonNull TextView leftButtonText,
      @NonNull TextView rightButtonText, @NonNull TextView monthText, @NonNull View lineView) {
    this.root = root;
    this.calendarDateView = calendarDateView;
    this.defaultErrorView = defaultErrorView;
    this.emptyPageImage = emptyPageImage;
    this.leftBackIcon = leftBackIcon;
    this.noneLoginLayout = noneLoginLayout;
    this.loginOrLoadText = loginOrLoadText;
    this.dateList = dateList;
    this.bottomEmptyLayout = bottomEmptyLayout;
    this.remindHintText = remindHintText;
    this.leftButtonText = leftButtonText;
    this.rightButtonText = rightButtonText;
    this.monthText = monthText;
    this.lineView = lineView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MyClassScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given parent-based layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyClassScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is activity_my_class_schedule. That file decides which views bind can
    // find.
    View root = inflater.inflate(R.layout.activity_my_class_schedule, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyClassScheduleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Thirteen lookups follow, from calendarDateView to viewLine. If tvBtnLeft and viewLine were
    // both absent, the block breaks at tvBtnLeft, the tenth check, and viewLine is never examined.
    missingId: {
      id = R.id.calendarDateView;
      // Each assignment from findViewById also checks the view's type. A view of the wrong class
      // under an id throws ClassCastException instead of taking the missing-id path.
      CalendarDateView calendarDateView = rootView.findViewById(id);
      if (calendarDateView == null) {
        break missingId;
      }

      id = R.id.defaultErrorView;
      RelativeLayout defaultErrorView = rootView.findViewById(id);
      if (defaultErrorView == null) {
        break missingId;
      }

      id = R.id.emptypageIV;
      ImageView emptyPageImage = rootView.findViewById(id);
      if (emptyPageImage == null) {
        break missingId;
      }

      id = R.id.iv_left_back;
      ImageView leftBackIcon = rootView.findViewById(id);
      if (leftBackIcon == null) {
        break missingId;
      }

      id = R.id.llNoneLogin;
      RelativeLayout noneLoginLayout = rootView.findViewById(id);
      if (noneLoginLayout == null) {
        break missingId;
      }

      id = R.id.loginOrLoadTV;
      TextView loginOrLoadText = rootView.findViewById(id);
      if (loginOrLoadText == null) {
        break missingId;
      }

      id = R.id.recyclerViewDate;
      RecyclerView dateList = rootView.findViewById(id);
      if (dateList == null) {
        break missingId;
      }

      id = R.id.relBottomEmpty;
      FrameLayout bottomEmptyLayout = rootView.findViewById(id);
      if (bottomEmptyLayout == null) {
        break missingId;
      }

      id = R.id.remindHintTV;
      TextView remindHintText = rootView.findViewById(id);
      if (remindHintText == null) {
        break missingId;
      }

      id = R.id.tvBtnLeft;
      TextView leftButtonText = rootView.findViewById(id);
      if (leftButtonText == null) {
        break missingId;
      }

      id = R.id.tvBtnRight;
      TextView rightButtonText = rootView.findViewById(id);
      if (rightButtonText == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      TextView monthText = rootView.findViewById(id);
      if (monthText == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      // All thirteen children were found. Casting the root to LinearLayout fails if the layout's
      // top element is another type.
      return new MyClassScheduleBinding((LinearLayout) rootView, calendarDateView, defaultErrorView,
          emptyPageImage, leftBackIcon, noneLoginLayout, loginOrLoadText, dateList,
          bottomEmptyLayout, remindHintText, leftButtonText, rightButtonText, monthText, lineView);
    }
    // Turns the int id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
