/*
 * Binds activity_primarily_approved_layout, a LinearLayout root holding a FrameLayout error view,
 * a head bar, a RecyclerView and a refresh container. bind looks up four children by ID and takes
 * the root itself as contentLayout. A missing child ends in a NullPointerException naming its ID,
 * and a root that is not a LinearLayout ends in a ClassCastException.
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

public final class PrimarilyApprovedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout errorView;

  @NonNull
  public final CommonHeadBar headBar;

  /**
   * contentLayout is not a separate child: bind assigns the root view here, so this field and
   * getRoot() return the same object.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private PrimarilyApprovedBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout errorView, @NonNull CommonHeadBar headBar,
      @NonNull LinearLayout contentLayout, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.headBar = headBar;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrimarilyApprovedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout parameters only. addView attaches the view when attachToParent is true,
   * and parent must then be non-null.
   */
  @NonNull
  public static PrimarilyApprovedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_primarily_approved_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrimarilyApprovedBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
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

      // This cast sits between lookups without changing id. A wrong root type therefore fails here
      // as ClassCastException, after errorView and headBar have already been found.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      // Looked up by the ID smartRefreshLayout, which differs from the field name; renaming the ID
      // in the layout means changing it here too.
      id = R.id.smartRefreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.smartRefreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      return new PrimarilyApprovedBinding((LinearLayout) rootView, errorView, headBar, contentLayout,
          recyclerView, refreshLayout);
    }
    // Every break follows an assignment to id, which keeps id definitely assigned for this read;
    // getResourceName expands it to package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
