/*
 * Binds the fragment_signclass layout, a RelativeLayout root holding an error container, its
 * NestedScrollView, a RecyclerView and a SmartRefreshLayout. inflate creates the tree and passes
 * the root to bind. bind looks up the four children in order and returns an object only when all
 * are found. The first absent id is named in a NullPointerException.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garsalix.teacher.R;

public final class SignClassFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout errorContain;

  @NonNull
  public final NestedScrollView errorNestedScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * From the SmartRefreshLayout library. The lookup below is cast to this type, so the layout must
   * declare this class under refreshLayout.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private SignClassFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout errorContain, @NonNull NestedScrollView errorNestedScrollView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.errorContain = errorContain;
    this.errorNestedScrollView = errorNestedScrollView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignClassFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignClassFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the fragment root, not the parent.
    View root = inflater.inflate(R.layout.fragment_signclass, parent, false);
    // When attaching, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignClassFragmentBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so a missing one can be named in the error.
    int id;
    // If recyclerView is absent, for example, error_contain and errorNestedScrollView are found
    // first, id becomes R.id.recyclerView, and refreshLayout is not searched.
    missingId: {
      id = R.id.error_contain;
      RelativeLayout errorContain = rootView.findViewById(id);
      if (errorContain == null) {
        break missingId;
      }

      id = R.id.errorNestedScrollView;
      NestedScrollView errorNestedScrollView = rootView.findViewById(id);
      if (errorNestedScrollView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new SignClassFragmentBinding((RelativeLayout) rootView, errorContain,
          errorNestedScrollView, recyclerView, refreshLayout);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
