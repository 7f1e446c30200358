/*
 * Wraps R.layout.activity_trainingvideo, whose root is a FrameLayout. bind checks rootView for
 * null, then exposes the same FrameLayout twice: through getRoot and as the public field layout.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.garsalix.teacher.R;
import androidx.viewbinding.ViewBinding;

public final class TrainingVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  /**
   * Refers to the same object as root. It is public, while root is reached only through getRoot.
   */
  @NonNull
  public final FrameLayout layout;

  private TrainingVideoBinding(@NonNull FrameLayout root, @NonNull FrameLayout layout) {
    this.root = root;
    this.layout = layout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static TrainingVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainingVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_trainingvideo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainingVideoBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a FrameLayout. The null check above stops a
    // null from passing through this cast unnoticed.
    FrameLayout layout = (FrameLayout) rootView;

    return new TrainingVideoBinding((FrameLayout) rootView, layout);
  }
}
