/*
 * Gives typed references to the eighteen child views of the date check dialog layout and to its
 * RelativeLayout root, so callers do not repeat findViewById. Callers either inflate the layout
 * through inflate, which hands the new tree to bind, or pass an already inflated view straight to
 * bind. bind resolves every child by resource ID in a fixed order and calls the private
 * constructor only after all of them are found, so an instance never holds a null view. Every
 * field is final and set once, and the binding keeps no state beyond these view references.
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

/**
 * Implements ViewBinding so generic code can reach the root through getRoot without knowing which
 * layout this is.
 */
public final class DateCheckDialogViewBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and reached only through getRoot, whose return type
   * is narrowed to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CalendarDateView calendarView;

  @NonNull
  public final TextView customDialogTitle;

  @NonNull
  public final LinearLayout customDialogBottom;

  @NonNull
  public final TextView customDialogBottomLeft;

  /**
   * Bound from R.id.customer_dialog_bottom_line; the IDs of this group use a customer prefix while
   * the fields use custom, so search the XML by ID.
   */
  @NonNull
  public final View customDialogBottomLine;

  @NonNull
  public final TextView customDialogBottomRight;

  @NonNull
  public final RelativeLayout defaultErrorView;

  @NonNull
  public final ImageView emptyPageImage;

  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final RelativeLayout noneLoginLayout;

  @NonNull
  public final TextView loginOrLoadText;

  @NonNull
  public final RecyclerView dateRecyclerView;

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
   * Bound from R.id.viewLine and typed as plain View, so only View members are reachable without a
   * cast.
   */
  @NonNull
  public final View line;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument against null.
   */
  private DateCheckDialogViewBinding(@NonNull RelativeLayout rootView,
      @NonNull CalendarDateView calendarView, @NonNull TextView customDialogTitle,
      @NonNull LinearLayout customDialogBottom, @NonNull TextView customDialogBottomLeft,
      @NonNull View customDialogBottomLine, @NonNull TextView customDialogBottomRight,
      @NonNull RelativeLayout defaultErrorView, @NonNull ImageView emptyPageImage,
      @NonNull LinearLayout dateLayout, @NonNull RelativeLayout noneLoginLayout,
      @NonNull TextView loginOrLoadText, @NonNull RecyclerView dateRecyclerView,
      @NonNull FrameLayout bottomEmptyLayout, @NonNull TextView remindHintText,
      @NonNull TextView leftButtonText, @NonNull TextView rightButtonText,
      @NonNull TextView monthText, @NonNull View line) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.customDialogTitle = customDialogTitle;
    this.customDialogBottom = customDialogBottom;
    this.customDialogBottomLeft = customDialogBottomLeft;
    this.customDialogBottomLine = customDialogBottomLine;
    this.customDialogBottomRight = customDialogBottomRight;
    this.defaultErrorView = defaultErrorView;
    this.emptyPageImage = emptyPageImage;
    this.dateLayout = dateLayout;
    this.noneLoginLayout = noneLoginLayout;
    this.loginOrLoadText = loginOrLoadText;
    this.dateRecyclerView = dateRecyclerView;
    this.bottomEmptyLayout = bottomEmptyLayout;
    this.remindHintText = remindHintText;
    this.leftButtonText = leftButtonText;
    this.rightButtonText = rightButtonText;
    this.monthText = monthText;
    this.line = line;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout attributes on the XML root have no container to build
   * layout params from; use the three-argument form when the target ViewGroup is known.
   */
  @NonNull
  public static DateCheckDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateCheckDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching: the parent only supplies layout params for the root,
    // and attaching is left to addView below so that root stays the layout's own top view rather
    // than the parent the inflater would return.
    View root = inflater.inflate(R.layout.view_date_check_dialog_view, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateCheckDialogViewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; stops at the first one that is missing.
    int id;
    // Each break jumps past the return to the code after this block with id still naming the view
    // that was not found; e.g. if R.id.calendarDateView resolves but R.id.custom_dialog_title does
    // not, id equals R.id.custom_dialog_title at the throw.
    missingId: {
      id = R.id.calendarDateView;
      CalendarDateView calendarView = rootView.findViewById(id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.custom_dialog_title;
      TextView customDialogTitle = rootView.findViewById(id);
      if (customDialogTitle == null) {
        break missingId;
      }

      id = R.id.customer_dialog_bottom;
      LinearLayout customDialogBottom = rootView.findViewById(id);
      if (customDialogBottom == null) {
        break missingId;
      }

      id = R.id.customer_dialog_bottom_left;
      TextView customDialogBottomLeft = rootView.findViewById(id);
      if (customDialogBottomLeft == null) {
        break missingId;
      }

      id = R.id.customer_dialog_bottom_line;
      View customDialogBottomLine = rootView.findViewById(id);
      if (customDialogBottomLine == null) {
        break missingId;
      }

      id = R.id.customer_dialog_bottom_right;
      TextView customDialogBottomRight = rootView.findViewById(id);
      if (customDialogBottomRight == null) {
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

      id = R.id.llDate;
      LinearLayout dateLayout = rootView.findViewById(id);
      if (dateLayout == null) {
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
      RecyclerView dateRecyclerView = rootView.findViewById(id);
      if (dateRecyclerView == null) {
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
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // The cast requires the bound view to be a RelativeLayout; any other root type throws
      // ClassCastException here, after all eighteen lookups have passed.
      return new DateCheckDialogViewBinding((RelativeLayout) rootView, calendarView,
          customDialogTitle, customDialogBottom, customDialogBottomLeft, customDialogBottomLine,
          customDialogBottomRight, defaultErrorView, emptyPageImage, dateLayout, noneLoginLayout,
          loginOrLoadText, dateRecyclerView, bottomEmptyLayout, remindHintText, leftButtonText,
          rightButtonText, monthText, line);
    }
    // Turns the numeric ID into its full resource name of the form package:type/entry, so the
    // message points at the XML entry instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
