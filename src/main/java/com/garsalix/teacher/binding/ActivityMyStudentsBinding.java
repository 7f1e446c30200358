/*
 * Holds typed references to the views of R.layout.activity_my_students, so callers need not look
 * each one up by id. A caller either inflates the layout through an inflate overload, which passes
 * the new tree to bind, or hands an existing tree straight to bind. bind resolves the eight child
 * views once, in a fixed order. It then either returns a binding whose public fields point into
 * that tree, or throws naming the first id it could not find. getRoot returns the top
 * RelativeLayout.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garsalix.teacher.R;
import com.garsalix.teacher.common.view.custom.CommonHeadBar;
import com.garsalix.teacher.common.view.tab.tablayout.CommonTabLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityMyStudentsBinding implements ViewBinding {
  /**
   * The top of the tree. bind casts the view it receives to RelativeLayout, so this is never
   * another type.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView historyStudentsCount;

  @NonNull
  public final RelativeLayout defaultErrorView;

  @NonNull
  public final TextView studentsCount;

  @NonNull
  public final TextView studentsCountDes;

  @NonNull
  public final LinearLayout studentsInfo;

  @NonNull
  public final CommonTabLayout tabLayout;

  /**
   * Found under R.id.title rather than under an id matching the field name.
   */
  @NonNull
  public final CommonHeadBar headBar;

  @NonNull
  public final ViewPager viewPager;

  private ActivityMyStudentsBinding(@NonNull RelativeLayout root,
      @NonNull TextView historyStudentsCount, @NonNull RelativeLayout defaultErrorView,
      @NonNull TextView studentsCount, @NonNull TextView studentsCountDes,
      @NonNull LinearLayout studentsInfo, @NonNull CommonTabLayout tabLayout,
      @NonNull CommonHeadBar headBar, @NonNull ViewPager viewPager) {
    this.root = root;
    this.historyStudentsCount = historyStudentsCount;
    this.defaultErrorView = defaultErrorView;
    this.studentsCount = studentsCount;
    this.studentsCountDes = studentsCountDes;
    this.studentsInfo = studentsInfo;
    this.tabLayout = tabLayout;
    this.headBar = headBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityMyStudentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-based layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyStudentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns this layout's own root rather than the
    // parent. parent is still passed so that the root's layout params are built for that parent's
    // type.
    View root = inflater.inflate(R.layout.activity_my_students, parent, false);
    // Attaching is done by hand after inflating. attachToParent true needs a non-null parent,
    // because parent.addView runs with no null check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyStudentsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step sets id before calling findViewById, so when a break leaves the block, id still
    // holds the id that came back null. findViewById searches the whole subtree, so these views
    // may be nested at any depth.
    missingId: {
      id = R.id.history_students_count;
      TextView historyStudentsCount = rootView.findViewById(id);
      if (historyStudentsCount == null) {
        break missingId;
      }

      id = R.id.rl_default_error_view;
      RelativeLayout defaultErrorView = rootView.findViewById(id);
      if (defaultErrorView == null) {
        break missingId;
      }

      id = R.id.studentsCount;
      TextView studentsCount = rootView.findViewById(id);
      if (studentsCount == null) {
        break missingId;
      }

      id = R.id.studentsCount_des;
      TextView studentsCountDes = rootView.findViewById(id);
      if (studentsCountDes == null) {
        break missingId;
      }

      id = R.id.students_info;
      LinearLayout studentsInfo = rootView.findViewById(id);
      if (studentsInfo == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      CommonTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title;
      CommonHeadBar headBar = rootView.findViewById(id);
      if (headBar == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, even when every
      // child was found.
      return new ActivityMyStudentsBinding((RelativeLayout) rootView, historyStudentsCount,
          defaultErrorView, studentsCount, studentsCountDes, studentsInfo, tabLayout, headBar,
          viewPager);
    }
    // getResourceName gives the full name, of the form package:id/studentsCount when that view was
    // absent, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
