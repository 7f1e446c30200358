/*
 * Holds typed references to the head bar, tab layout and view pager of the
 * activity_course_notification layout, plus its LinearLayout root. Either inflate overload passes
 * the inflated root to bind. bind checks the three looked-up views in order and throws a
 * NullPointerException naming the first missing id, so a returned object has every field set.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.garsalix.teacher.R;
import com.garsalix.teacher.common.view.custom.CommonHeadBar;
import com.garsalix.teacher.common.view.tab.tablayout.CommonTabLayout;

public final class CourseNotificationActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonHeadBar headBar;

  /**
   * The same object as rootView, exposed publicly under this name.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private CourseNotificationActivityBinding(@NonNull LinearLayout rootView,
      @NonNull CommonHeadBar headBar, @NonNull LinearLayout root, @NonNull CommonTabLayout tabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.headBar = headBar;
    this.root = root;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseNotificationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseNotificationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root comes back; the parent only supplies layout
    // params, and addView below needs it to be non-null.
    View root = inflater.inflate(R.layout.activity_course_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseNotificationActivityBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.headBar;
      CommonHeadBar headBar = rootView.findViewById(id);
      if (headBar == null) {
        break missingId;
      }

      // This needs no lookup and cannot fail the null check, because it is the root passed in; the
      // cast requires that root to be a LinearLayout.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tabLayout;
      CommonTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new CourseNotificationActivityBinding((LinearLayout) rootView, headBar, root, tabLayout,
          viewPager);
    }
    // Reached only through a break, with id set to the first view that findViewById did not
    // return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
