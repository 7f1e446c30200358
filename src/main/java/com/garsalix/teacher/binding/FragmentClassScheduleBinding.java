/*
 * Binds R.layout.fragment_class_schedule, exposing its error container, nested scroll view and
 * RecyclerView as fields. inflate creates the tree and delegates to bind, which resolves the three
 * ids in order and throws on the first absent one. getRoot returns the RelativeLayout root.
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

import com.garsalix.teacher.R;
import androidx.viewbinding.ViewBinding;

public final class FragmentClassScheduleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final RelativeLayout errorContain;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentClassScheduleBinding(@NonNull RelativeLayout root,
      @NonNull RelativeLayout errorContain, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView recyclerView) {
    this.root = root;
    this.errorContain = errorContain;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentClassScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no parent-specific layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_class_schedule, parent, false);
    // When attaching, the caller must pass a non-null parent. The view is added with whatever
    // layout params inflation produced for it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassScheduleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, with id
    // still set to the id being looked up.
    missingId: {
      id = R.id.error_contain;
      RelativeLayout errorContain = rootView.findViewById(id);
      if (errorContain == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentClassScheduleBinding((RelativeLayout) rootView, errorContain,
          nestedScrollView, recyclerView);
    }
    // Turns the stored int into its resource name, so the exception text names an id such as
    // error_contain instead of showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
