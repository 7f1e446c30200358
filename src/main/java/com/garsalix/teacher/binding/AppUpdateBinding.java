/*
 * Wraps the ConstraintLayout root of activity_app_update; the layout has no child views looked up
 * by ID, so bind only checks the root for null and casts it, and inflate builds the tree before
 * handing it to bind.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garsalix.teacher.R;

import androidx.viewbinding.ViewBinding;

/**
 * {@link ViewBinding} for {@link R.layout#activity_app_update}
 */
public final class AppUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private AppUpdateBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppUpdateBinding bind(@NonNull View rootView) {
    // This explicit check is needed because no findViewById call runs here that would fail first
    // on a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AppUpdateBinding((ConstraintLayout) rootView);
  }

  @NonNull
  public static AppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, so parent only supplies layout parameters; when
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_app_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
