/*
 * Wraps the activity_course_list view tree in typed fields for its head bar, refresh layout, list,
 * error container and two text views. Either inflate overload builds the tree and hands the root
 * to bind. bind finds each child by ID in a fixed order, and only a complete set reaches the
 * private constructor, so the public fields are never null. Instances keep no state besides these
 * final references.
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
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garsalix.teacher.R;
import com.garsalix.teacher.common.view.custom.CommonHeadBar;

public final class CourseListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout errorView;

  @NonNull
  public final CommonHeadBar headBar;

  @NonNull
  public final RecyclerView courseRecyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView courseNameView;

  @NonNull
  public final TextView subjectNameView;

  private CourseListBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout errorView,
      @NonNull CommonHeadBar headBar, @NonNull RecyclerView courseRecyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView courseNameView,
      @NonNull TextView subjectNameView) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.headBar = headBar;
    this.courseRecyclerView = courseRecyclerView;
    this.refreshLayout = refreshLayout;
    this.courseNameView = courseNameView;
    this.subjectNameView = subjectNameView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching, so the root
    // carries no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root itself rather than the
    // parent, which bind needs. Attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_course_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseListBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.errorView;
      // findViewById returns a type inferred from the variable. A view with this ID but of another
      // class therefore fails with ClassCastException rather than giving a null result.
      FrameLayout errorView = rootView.findViewById(id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.headBar;
      CommonHeadBar headBar = rootView.findViewById(id);
      if (headBar == null) {
        break missingId;
      }

      id = R.id.rv_course;
      RecyclerView courseRecyclerView = rootView.findViewById(id);
      if (courseRecyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_courseName;
      TextView courseNameView = rootView.findViewById(id);
      if (courseNameView == null) {
        break missingId;
      }

      id = R.id.tv_subjectName;
      TextView subjectNameView = rootView.findViewById(id);
      if (subjectNameView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and a root of another type throws ClassCastException
      // even when every child ID is found.
      return new CourseListBinding((LinearLayout) rootView, errorView, headBar, courseRecyclerView,
          refreshLayout, courseNameView, subjectNameView);
    }
    // The ID is turned into its resource name only on failure, so a successful bind does no
    // resource-name lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
