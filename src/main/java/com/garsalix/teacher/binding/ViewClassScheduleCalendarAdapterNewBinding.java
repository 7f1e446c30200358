/*
 * Binds one calendar-day cell from R.layout.view_class_schedule_calendar_adapter_new: an inner
 * background LinearLayout and two TextViews under a LinearLayout root. The inflate overloads
 * create the cell and delegate to bind. bind resolves llBackground, tvCalendar and viewCorner in
 * that order and stores them. If one is missing, it throws naming that id instead.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garsalix.teacher.R;
import androidx.viewbinding.ViewBinding;

public final class ViewClassScheduleCalendarAdapterNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout nested inside the root and found by its own id, so it is a separate view from
   * the object that getRoot returns.
   */
  @NonNull
  public final LinearLayout llBackground;

  @NonNull
  public final TextView tvCalendar;

  @NonNull
  public final TextView viewCorner;

  private ViewClassScheduleCalendarAdapterNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBackground, @NonNull TextView tvCalendar,
      @NonNull TextView viewCorner) {
    this.rootView = rootView;
    this.llBackground = llBackground;
    this.tvCalendar = tvCalendar;
    this.viewCorner = viewCorner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewClassScheduleCalendarAdapterNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewClassScheduleCalendarAdapterNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout parameters but leaves the cell detached. addView runs only
    // on request, so parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.view_class_schedule_calendar_adapter_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewClassScheduleCalendarAdapterNewBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by its resource name.
    int id;
    // Each null result breaks out with id set to that view. With all three present, control
    // reaches the return and never reaches the throw.
    missingId: {
      id = R.id.llBackground;
      LinearLayout llBackground = rootView.findViewById(id);
      if (llBackground == null) {
        break missingId;
      }

      id = R.id.tvCalendar;
      TextView tvCalendar = rootView.findViewById(id);
      if (tvCalendar == null) {
        break missingId;
      }

      id = R.id.viewCorner;
      TextView viewCorner = rootView.findViewById(id);
      if (viewCorner == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which fails with ClassCastException for any other root
      // type.
      return new ViewClassScheduleCalendarAdapterNewBinding((LinearLayout) rootView, llBackground,
          tvCalendar, viewCorner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
