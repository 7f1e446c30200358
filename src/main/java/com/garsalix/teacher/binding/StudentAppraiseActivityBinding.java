/*
 * Binds the activity_student_appraise layout, a LinearLayout holding a head bar, a tab view, a
 * divider, an error container and a list inside a pull-to-refresh layout. Both inflate overloads
 * end in bind. bind resolves six ids in the order written, stops at the first one missing, and
 * passes the found views to the private constructor in field order. The head bar and tab view are
 * types from this app, and the refresh layout comes from a refresh library.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garsalix.teacher.R;
import com.garsalix.teacher.common.view.custom.CommonHeadBar;
import com.garsalix.teacher.students.widget.AppraiseTabView;
import androidx.viewbinding.ViewBinding;

public final class StudentAppraiseActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView appraiseList;

  @NonNull
  public final FrameLayout errorView;

  @NonNull
  public final CommonHeadBar headBar;

  @NonNull
  public final View line;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Typed as AppraiseTabView, so the view with id tab_appraise must be of that class or a
   * subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final AppraiseTabView tabAppraise;

  private StudentAppraiseActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView appraiseList, @NonNull FrameLayout errorView,
      @NonNull CommonHeadBar headBar, @NonNull View line, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull AppraiseTabView tabAppraise) {
    this.rootView = rootView;
    this.appraiseList = appraiseList;
    this.errorView = errorView;
    this.headBar = headBar;
    this.line = line;
    this.refreshLayout = refreshLayout;
    this.tabAppraise = tabAppraise;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudentAppraiseActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudentAppraiseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the return value is the layout root; when attachToParent is
    // true it is added by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_student_appraise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudentAppraiseActivityBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be named in the error.
    int id;
    // Ids are tried as errorView, headBar, line, rv_appraise, smartRefreshLayout and then
    // tab_appraise; for example, if both the list and the tab view are missing, only rv_appraise
    // is named.
    missingId: {
      id = R.id.errorView;
      FrameLayout errorView = rootView.findViewById(R.id.errorView);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.headBar;
      CommonHeadBar headBar = rootView.findViewById(R.id.headBar);
      if (headBar == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(R.id.line);
      if (line == null) {
        break missingId;
      }

      id = R.id.rv_appraise;
      // The id rv_appraise maps to the field appraiseList.
      RecyclerView appraiseList = rootView.findViewById(R.id.rv_appraise);
      if (appraiseList == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      // Like every lookup here, this searches the whole tree under the root, so the list can sit
      // inside the refresh layout and still be found.
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.smartRefreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tab_appraise;
      AppraiseTabView tabAppraise = rootView.findViewById(R.id.tab_appraise);
      if (tabAppraise == null) {
        break missingId;
      }

      // The argument order follows the constructor, not the lookup order, and the root must be a
      // LinearLayout.
      return new StudentAppraiseActivityBinding((LinearLayout) rootView, appraiseList, errorView,
          headBar, line, refreshLayout, tabAppraise);
    }
    // Reached only after a break, so id is always one of the six ids assigned above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
