/*
 * Binds the month-picker layout R.layout.date_view to five typed fields plus its LinearLayout
 * root. The inflate overloads create the tree and delegate to bind, and bind resolves the calendar
 * view, its enclosing CalendarLayout, the two arrow images and the month label by id. If every
 * lookup succeeds, the private constructor stores them. Otherwise an exception names the first id
 * that was not found.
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

import com.codbking.calendar.CalendarDateView;
import com.codbking.calendar.CalendarLayout;
import com.garsalix.teacher.R;
import androidx.viewbinding.ViewBinding;

public final class DateViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarDateView calendarDateView;

  /**
   * The field and id keep the spelling canlendar, so code that refers to this view must use that
   * exact name.
   */
  @NonNull
  public final CalendarLayout canlendarLayout;

  @NonNull
  public final ImageView tvBtnLeft;

  @NonNull
  public final ImageView tvBtnRight;

  @NonNull
  public final TextView tvMonth;

  private DateViewBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarDateView calendarDateView, @NonNull CalendarLayout canlendarLayout,
      @NonNull ImageView tvBtnLeft, @NonNull ImageView tvBtnRight, @NonNull TextView tvMonth) {
    this.rootView = rootView;
    this.calendarDateView = calendarDateView;
    this.canlendarLayout = canlendarLayout;
    this.tvBtnLeft = tvBtnLeft;
    this.tvBtnRight = tvBtnRight;
    this.tvMonth = tvMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation uses parent for layout parameters only; attaching happens in the next step and
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.date_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateViewBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by its resource name.
    int id;
    // Checks run in the order calendarDateView, canlendar_layout, tvBtnLeft, tvBtnRight, tvMonth.
    // The first null result breaks out with id set to that view, so later views are never looked
    // up.
    missingId: {
      id = R.id.calendarDateView;
      CalendarDateView calendarDateView = rootView.findViewById(id);
      if (calendarDateView == null) {
        break missingId;
      }

      id = R.id.canlendar_layout;
      CalendarLayout canlendarLayout = rootView.findViewById(id);
      if (canlendarLayout == null) {
        break missingId;
      }

      id = R.id.tvBtnLeft;
      ImageView tvBtnLeft = rootView.findViewById(id);
      if (tvBtnLeft == null) {
        break missingId;
      }

      id = R.id.tvBtnRight;
      ImageView tvBtnRight = rootView.findViewById(id);
      if (tvBtnRight == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      TextView tvMonth = rootView.findViewById(id);
      if (tvMonth == null) {
        break missingId;
      }

      // Called only once all five views exist. The cast requires the root to be a LinearLayout and
      // throws ClassCastException otherwise.
      return new DateViewBinding((LinearLayout) rootView, calendarDateView, canlendarLayout,
          tvBtnLeft, tvBtnRight, tvMonth);
    }
    // id here is the first missing view's id. For example, if tvBtnRight is absent, the message
    // ends in id/tvBtnRight.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
