/*
 * Gives typed access to the course feedback screen's head bar, tab layout and view pager, so
 * callers need not look them up by id again. Both inflate overloads create the view tree and pass
 * its root to bind, which checks all three children before building the holder. The root must be a
 * LinearLayout, and if any child is absent bind throws a NullPointerException naming the first
 * absent id, so this class and the layout must change together.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.garsalix.teacher.R;
import com.garsalix.teacher.common.view.custom.CommonHeadBar;
import com.garsalix.teacher.common.view.tab.tablayout.CommonTabLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityCourseFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonHeadBar headBar;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so every instance comes through bind, which has already checked that each view is
   * non-null.
   */
  private ActivityCourseFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull CommonHeadBar headBar, @NonNull CommonTabLayout tabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.headBar = headBar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters, because the inflater is told not to attach. The
   * root is added to the parent only when attachToParent is true, and the holder is built from the
   * root either way.
   */
  @NonNull
  public static ActivityCourseFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_course_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseFeedbackBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.headBar;
      CommonHeadBar headBar = rootView.findViewById(id);
      if (headBar == null) {
        break missingId;
      }

      // Lookups run head bar, then tab layout, then pager. If both the head bar and the pager are
      // absent, only the head bar's id is reported.
      id = R.id.tabLayout;
      CommonTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityCourseFeedbackBinding((LinearLayout) rootView, headBar, tabLayout,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
