/*
 * Wraps the activity_main layout. inflate builds the view tree and hands it to bind, which looks
 * up the content frame and the tab bar by ID, stops with an exception if either is absent, and
 * stores both with the root in a holder whose fields never change. Callers use getRoot for the
 * view to show and the public fields to reach the two children.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.garsalix.teacher.R;
import com.garsalix.teacher.common.view.main.TabBar;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for {@code R.layout.activity_main}.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the view it is given to ConstraintLayout, so a layout
   * with another root type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final TabBar tabBar;

  private ActivityMainBinding(@NonNull ConstraintLayout root, @NonNull FrameLayout contentFrame,
      @NonNull TabBar tabBar) {
    this.root = root;
    this.contentFrame = contentFrame;
    this.tabBar = tabBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the ConstraintLayout root, not the parent.
    // A given parent only supplies layout params, and the addView below attaches the root when
    // asked.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Body: Get fields.
    FrameLayout contentFrame = rootView.findViewById(R.id.contentFL);
    if (contentFrame == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.contentFL)));
    }
    TabBar tabBar = rootView.findViewById(R.id.tabBar);
    if (tabBar == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.tabBar)));
    }
    return new ActivityMainBinding((ConstraintLayout) rootView, contentFrame, tabBar);
  }
}
