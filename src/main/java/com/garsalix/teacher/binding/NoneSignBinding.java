/*
 * Binds the fragment_none_sign layout: a RelativeLayout root holding a FrameLayout, a RecyclerView
 * and a SmartRefreshLayout. Both inflate overloads end in bind, which resolves the three children
 * in the order errorView, recyclerView, smartRefreshLayout. It either returns a fully populated
 * instance or throws on the first missing ID. Because the constructor is private and receives only
 * views that passed the null checks, code holding an instance can read any field without a null
 * check.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garsalix.teacher.R;
import androidx.viewbinding.ViewBinding;

public final class NoneSignBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout errorView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private NoneSignBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout errorView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoneSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoneSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_none_sign, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, which requires a non-null parent. The view is
      // added after inflation, so its layout params have already been built from parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoneSignBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.errorView;
      FrameLayout errorView = rootView.findViewById(R.id.errorView);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      // The lookup matches by ID alone, so findViewById returns the first view with that ID found
      // in rootView or its descendants.
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(R.id.smartRefreshLayout);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      return new NoneSignBinding((RelativeLayout) rootView, errorView, recyclerView,
          smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
