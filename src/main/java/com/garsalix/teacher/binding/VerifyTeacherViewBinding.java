/*
 * Wraps the verify teacher layout, whose only bound view is its LinearLayout root. bind looks up
 * no child IDs, so any non-null LinearLayout binds. inflate creates the tree from the layout and
 * delegates to bind.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.garsalix.teacher.R;

import androidx.viewbinding.ViewBinding;

public final class VerifyTeacherViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  private VerifyTeacherViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerifyTeacherViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifyTeacherViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.verify_teacher_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerifyTeacherViewBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check bind would return a binding whose root
    // and container are null; the check fails early with the parameter name instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // container is the root itself, so container and getRoot() return the same object.
    LinearLayout container = (LinearLayout) rootView;

    return new VerifyTeacherViewBinding((LinearLayout) rootView, container);
  }
}
