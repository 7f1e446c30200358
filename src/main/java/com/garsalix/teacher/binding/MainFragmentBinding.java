/*
 * Binds the fragment_main screen: a ConstraintLayout root with a refresh layout, a nested scroll
 * view, a panel pager and its indicator, a reminder list, empty and error areas, and two
 * sub-layouts exposed as their own bindings. inflate creates the tree, and bind walks the children
 * by ID in a fixed order, returning a binding only if every one is found. The two sub-layout views
 * are passed to CourseHourBinding.bind and CourseStatusBinding.bind. Their own work therefore runs
 * in the middle of this method, right after cl_course_hour and cl_course_status are found.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garsalix.teacher.R;
import com.garsalix.teacher.common.view.recyclerview.RecyclerViewForScrollView;
import com.garsalix.teacher.main.widget.PannelViewPagerIndicator;

import androidx.viewbinding.ViewBinding;

/**
 * {@link ViewBinding} for {@link R.layout#fragment_main}
 */
public final class MainFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Stores the nested binding built from the cl_course_hour view rather than the raw view, so
   * callers reach that sub-layout's children through this object.
   */
  @NonNull
  public final CourseHourBinding courseHour;

  /**
   * Like courseHour, this holds the nested binding created from the cl_course_status view.
   */
  @NonNull
  public final CourseStatusBinding courseStatus;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final ImageView emptyPageImage;

  @NonNull
  public final FrameLayout errorContainer;

  /**
   * This custom indicator type is cast in bind; a different class under the indicator ID throws
   * ClassCastException.
   */
  @NonNull
  public final PannelViewPagerIndicator indicator;

  @NonNull
  public final TextView loginOrLoadText;

  @NonNull
  public final TextView moreCourse;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ViewPager panelViewPager;

  @NonNull
  public final RelativeLayout remindContainer;

  @NonNull
  public final TextView remindHintText;

  @NonNull
  public final RecyclerViewForScrollView remindRecyclerView;

  @NonNull
  public final ImageView scanQrcode;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView titleText;

  private MainFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CourseHourBinding courseHour, @NonNull CourseStatusBinding courseStatus,
      @NonNull RelativeLayout emptyLayout, @NonNull ImageView emptyPageImage,
      @NonNull FrameLayout errorContainer, @NonNull PannelViewPagerIndicator indicator,
      @NonNull TextView loginOrLoadText, @NonNull TextView moreCourse,
      @NonNull NestedScrollView nestedScrollView, @NonNull ViewPager panelViewPager,
      @NonNull RelativeLayout remindContainer, @NonNull TextView remindHintText,
      @NonNull RecyclerViewForScrollView remindRecyclerView, @NonNull ImageView scanQrcode,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.courseHour = courseHour;
    this.courseStatus = courseStatus;
    this.emptyLayout = emptyLayout;
    this.emptyPageImage = emptyPageImage;
    this.errorContainer = errorContainer;
    this.indicator = indicator;
    this.loginOrLoadText = loginOrLoadText;
    this.moreCourse = moreCourse;
    this.nestedScrollView = nestedScrollView;
    this.panelViewPager = panelViewPager;
    this.remindContainer = remindContainer;
    this.remindHintText = remindHintText;
    this.remindRecyclerView = remindRecyclerView;
    this.scanQrcode = scanQrcode;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Sub-layout lookups are untyped here, leaving it to the nested binding's bind to decide
      // what the view must be.
      id = R.id.cl_course_hour;
      View courseHour = rootView.findViewById(id);
      if (courseHour == null) {
        break missingId;
      }
      // Any exception from CourseHourBinding.bind propagates from this point, before any later ID
      // in this method is checked.
      CourseHourBinding courseHourBinding = CourseHourBinding.bind(courseHour);

      id = R.id.cl_course_status;
      View courseStatus = rootView.findViewById(id);
      if (courseStatus == null) {
        break missingId;
      }
      // The same order rule applies: whatever CourseStatusBinding.bind throws surfaces before
      // emptyLL and the later lookups run.
      CourseStatusBinding courseStatusBinding = CourseStatusBinding.bind(courseStatus);

      id = R.id.emptyLL;
      RelativeLayout emptyLayout = (RelativeLayout) rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.emptypageIV;
      ImageView emptyPageImage = (ImageView) rootView.findViewById(id);
      if (emptyPageImage == null) {
        break missingId;
      }

      id = R.id.error_contain;
      FrameLayout errorContainer = (FrameLayout) rootView.findViewById(id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.indicator;
      PannelViewPagerIndicator indicator = (PannelViewPagerIndicator) rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.loginOrLoadTV;
      TextView loginOrLoadText = (TextView) rootView.findViewById(id);
      if (loginOrLoadText == null) {
        break missingId;
      }

      id = R.id.more_course;
      TextView moreCourse = (TextView) rootView.findViewById(id);
      if (moreCourse == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = (NestedScrollView) rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.panel_viewpager;
      ViewPager panelViewPager = (ViewPager) rootView.findViewById(id);
      if (panelViewPager == null) {
        break missingId;
      }

      id = R.id.remindContain;
      RelativeLayout remindContainer = (RelativeLayout) rootView.findViewById(id);
      if (remindContainer == null) {
        break missingId;
      }

      id = R.id.remindHintTV;
      TextView remindHintText = (TextView) rootView.findViewById(id);
      if (remindHintText == null) {
        break missingId;
      }

      id = R.id.remindRecyclerView;
      // RecyclerViewForScrollView is a custom RecyclerView type, so the layout must declare
      // exactly that class or a subclass under remindRecyclerView.
      RecyclerViewForScrollView remindRecyclerView = (RecyclerViewForScrollView) rootView.findViewById(id);
      if (remindRecyclerView == null) {
        break missingId;
      }

      id = R.id.scan_qrcode;
      ImageView scanQrcode = (ImageView) rootView.findViewById(id);
      if (scanQrcode == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      // SmartRefreshLayout comes from the scwang refresh library; the cast requires that class or
      // a subclass under this ID.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // All sixteen children must be found, and the root must be a ConstraintLayout, for this
      // constructor call to run.
      return new MainFragmentBinding((ConstraintLayout) rootView, courseHourBinding,
          courseStatusBinding, emptyLayout, emptyPageImage, errorContainer, indicator, loginOrLoadText,
          moreCourse, nestedScrollView, panelViewPager, remindContainer, remindHintText,
          remindRecyclerView, scanQrcode, smartRefreshLayout, titleText);
    }
    // For example, if every view through indicator is found but loginOrLoadTV is absent, id equals
    // R.id.loginOrLoadTV and the message ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so root layout parameters from XML are dropped and the tree stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout parameters during inflation; attachToParent true requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
