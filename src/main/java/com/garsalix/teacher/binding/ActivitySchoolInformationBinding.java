/*
 * Wraps the school information layout, whose root is itself the single FrameLayout it exposes, so
 * no child is looked up by id. Both inflate overloads inflate the layout and hand the root to
 * bind.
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

public final class ActivitySchoolInformationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  private ActivitySchoolInformationBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameLayout) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySchoolInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchoolInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach here. Any parent only shapes layout parameters, and the root is
    // added to it just below, only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_school_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchoolInformationBinding bind(@NonNull View rootView) {
    // A null root fails at once with a NullPointerException whose message is "rootView", rather
    // than later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The exposed frameLayout and the root are the same object. The cast throws ClassCastException
    // if the layout's root is some other type.
    FrameLayout frameLayout = (FrameLayout) rootView;

    return new ActivitySchoolInformationBinding((FrameLayout) rootView, frameLayout);
  }
}
