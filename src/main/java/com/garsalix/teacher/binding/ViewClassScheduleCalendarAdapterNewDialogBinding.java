/*
 * Binds the view_class_schedule_calendar_adapter_new_dialog layout to a background LinearLayout
 * and two text views inside a LinearLayout root. inflate creates the tree from the layout and
 * hands the root to bind. bind resolves llBackground, tvCalendar and viewCorner in that order and
 * returns a binding only if all three exist; otherwise it throws naming the first missing id.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.garsalix.teacher.R;

public final class ViewClassScheduleCalendarAdapterNewDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout llBackground;

  @NonNull
  public final TextView tvCalendar;

  /**
   * Typed as TextView, so the element with id viewCorner in the layout must be a TextView or a
   * subclass; any other type fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final TextView viewCorner;

  private ViewClassScheduleCalendarAdapterNewDialogBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout llBackground, @NonNull TextView tvCalendar,
      @NonNull TextView viewCorner) {
    this.root = root;
    this.llBackground = llBackground;
    this.tvCalendar = tvCalendar;
    this.viewCorner = viewCorner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewClassScheduleCalendarAdapterNewDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewClassScheduleCalendarAdapterNewDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here. The view is added to it on the next line
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.view_class_schedule_calendar_adapter_new_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewClassScheduleCalendarAdapterNewDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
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

      return new ViewClassScheduleCalendarAdapterNewDialogBinding((LinearLayout) rootView,
          llBackground, tvCalendar, viewCorner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
