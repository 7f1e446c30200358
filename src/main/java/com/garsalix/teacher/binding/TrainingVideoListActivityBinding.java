/*
 * Binds the activity_training_video_list layout: a LinearLayout root holding a FrameLayout, a
 * CommonHeadBar, a RecyclerView and a SmartRefreshLayout. inflate builds the tree, optionally
 * attaches it, and delegates to bind. bind looks the four children up by id in a fixed order and
 * throws, naming the id, at the first one that is missing.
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
import androidx.viewbinding.ViewBinding;

/**
 * A view binding for layout file <code>R.layout.activity_training_video_list</code>.
 */
public final class TrainingVideoListActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout errorView;

  @NonNull
  public final CommonHeadBar headBar;

  @NonNull
  public final RecyclerView rvCourse;

  /**
   * The type comes from the SmartRefreshLayout library, so the view with this id must be that
   * class or a subclass.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private TrainingVideoListActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout errorView, @NonNull CommonHeadBar headBar,
      @NonNull RecyclerView rvCourse, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.headBar = headBar;
    this.rvCourse = rvCourse;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainingVideoListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainingVideoListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The addView below runs only when attachToParent is
    // true and then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_training_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainingVideoListActivityBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.errorView;
      FrameLayout errorView = rootView.findViewById(id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.headBar;
      // The same headBar id appears in other layouts. That causes no clash, because the search
      // covers only this root and its descendants.
      CommonHeadBar headBar = rootView.findViewById(id);
      if (headBar == null) {
        break missingId;
      }

      id = R.id.rv_course;
      RecyclerView rvCourse = rootView.findViewById(id);
      if (rvCourse == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      // The generic lookup casts on assignment, so a view of another type with this id throws
      // ClassCastException rather than being reported as missing.
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The root is cast only after every child is found. A root that is not a LinearLayout throws
      // here.
      return new TrainingVideoListActivityBinding((LinearLayout) rootView, errorView, headBar,
          rvCourse, smartRefreshLayout);
    }
    // id holds the first id whose lookup returned null, and it becomes the resource name in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
