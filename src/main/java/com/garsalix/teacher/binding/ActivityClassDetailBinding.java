/*
 * Holds typed references to the nine views of the class-detail layout, so callers reach them
 * through final fields instead of repeated lookups. Either inflate overload builds the tree from
 * R.layout.activity_class_detail and passes it to bind. bind resolves each child by id and builds
 * the holder through the private constructor. bind can also be called alone on a tree that was
 * inflated elsewhere. After construction the object only stores references, so getRoot and the
 * fields return the same views on every call.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garsalix.teacher.R;
import com.garsalix.teacher.common.view.EduTeacherTitle;
import com.garsalix.teacher.common.view.tab.tablayout.CommonTabLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityClassDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView campusName;

  @NonNull
  public final TextView classDate;

  @NonNull
  public final ConstraintLayout classInfo;

  @NonNull
  public final ImageView iconCampus;

  @NonNull
  public final ImageView iconDate;

  /**
   * This field is not looked up by id: bind stores the root view itself here, so it is the same
   * object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final EduTeacherTitle title;

  @NonNull
  public final ViewPager viewPager;

  private ActivityClassDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView campusName, @NonNull TextView classDate,
      @NonNull ConstraintLayout classInfo, @NonNull ImageView iconCampus,
      @NonNull ImageView iconDate, @NonNull RelativeLayout containerLayout,
      @NonNull CommonTabLayout tabLayout, @NonNull EduTeacherTitle title,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.campusName = campusName;
    this.classDate = classDate;
    this.classInfo = classInfo;
    this.iconCampus = iconCampus;
    this.iconDate = iconDate;
    this.containerLayout = containerLayout;
    this.tabLayout = tabLayout;
    this.title = title;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the parent still supplies layout
    // parameters but the tree is not added yet; the addView call below does the attaching.
    View root = inflater.inflate(R.layout.activity_class_detail, parent, false);
    // parent may be null only when attachToParent is false; with true and a null parent, addView
    // is called on null and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassDetailBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by its resource name.
    int id;
    // Any failed lookup breaks out to the throw that follows this block, with id still holding
    // that view's id. Reaching the return means all eight lookups found a view. Because lookups
    // run in this order, only the first absent view is reported when several are missing.
    missingId: {
      id = R.id.campus_name;
      TextView campusName = rootView.findViewById(id);
      if (campusName == null) {
        break missingId;
      }

      id = R.id.class_date;
      TextView classDate = rootView.findViewById(id);
      if (classDate == null) {
        break missingId;
      }

      id = R.id.class_info;
      ConstraintLayout classInfo = rootView.findViewById(id);
      if (classInfo == null) {
        break missingId;
      }

      id = R.id.icon_campus;
      ImageView iconCampus = rootView.findViewById(id);
      if (iconCampus == null) {
        break missingId;
      }

      id = R.id.icon_date;
      ImageView iconDate = rootView.findViewById(id);
      if (iconDate == null) {
        break missingId;
      }

      // The root itself serves as containerLayout, and the cast throws ClassCastException if it is
      // not a RelativeLayout. No lookup happens at this step, so id keeps the value
      // R.id.icon_date.
      RelativeLayout containerLayout = (RelativeLayout) rootView;

      id = R.id.tabLayout;
      CommonTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title;
      EduTeacherTitle title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after every lookup above returned a view. The root is cast to RelativeLayout
      // again for the private root field.
      return new ActivityClassDetailBinding((RelativeLayout) rootView, campusName, classDate,
          classInfo, iconCampus, iconDate, containerLayout, tabLayout, title, viewPager);
    }
    // Turns the numeric id of the first missing view into its resource name. For example, a layout
    // without class_date produces a message ending in id/class_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
