/*
 * Binds fragment_class_members, whose RelativeLayout root holds an error container, a nested
 * scroll view, a RecyclerView and a SmartRefreshLayout. Both inflate overloads end in bind, which
 * resolves each child by ID in a fixed order and throws on the first one missing, so a holder
 * exists only when all four are present. Callers read the public final fields directly, and none
 * of them change after construction.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garsalix.teacher.R;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for {@code R.layout.fragment_class_members}.
 */
public final class FragmentClassMembersBinding implements ViewBinding {
  /**
   * Cast from the view given to bind. If the layout's root is not a RelativeLayout, bind throws
   * ClassCastException, but only after all four lookups have succeeded.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final RelativeLayout errorContainer;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentClassMembersBinding(@NonNull RelativeLayout root,
      @NonNull RelativeLayout errorContainer, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.root = root;
    this.errorContainer = errorContainer;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentClassMembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attachment happens below only if
    // attachToParent is true, so a null parent with false yields a detached root.
    View root = inflater.inflate(R.layout.fragment_class_members, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassMembersBinding bind(@NonNull View rootView) {
    // Body: Get fields.
    RelativeLayout errorContainer = rootView.findViewById(R.id.error_contain);
    // Lookups stop at the first missing ID. If both error_contain and recyclerView were absent,
    // the message would name only error_contain.
    if (errorContainer == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.error_contain)));
    }
    NestedScrollView nestedScrollView = rootView.findViewById(R.id.nestedScrollView);
    if (nestedScrollView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.nestedScrollView)));
    }
    RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
    if (recyclerView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.recyclerView)));
    }
    SmartRefreshLayout smartRefreshLayout = rootView.findViewById(R.id.smartRefreshLayout);
    if (smartRefreshLayout == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.smartRefreshLayout)));
    }
    return new FragmentClassMembersBinding((RelativeLayout) rootView, errorContainer, nestedScrollView, recyclerView, smartRefreshLayout);
  }
}
