/*
 * Holds typed references to the views of the fragment_unfeedback layout: a FrameLayout for an
 * error state, a RecyclerView and a SmartRefreshLayout under a RelativeLayout root. Both inflate
 * overloads build the layout and hand its root to bind. bind finds each required child by id and
 * throws a NullPointerException naming the first one that is absent. Callers reach the children
 * through the public final fields and the root through getRoot.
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

public final class FragmentUnfeedbackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout errorView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentUnfeedbackBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout errorView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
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
  public static FragmentUnfeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnfeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while never letting the inflater attach gives the root layout params
    // suited to that parent; attaching is left to the step below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_unfeedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnfeedbackBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // Each lookup either succeeds and falls through or breaks out of this block, and only a run
    // where all succeed reaches the return. For example, a root lacking recyclerView leaves id at
    // R.id.recyclerView, and the throw below names it.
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
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(R.id.smartRefreshLayout);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException, not the missing-view error, if the root is not a
      // RelativeLayout.
      return new FragmentUnfeedbackBinding((RelativeLayout) rootView, errorView, recyclerView,
          smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
