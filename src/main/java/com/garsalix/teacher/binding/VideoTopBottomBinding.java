/*
 * Inflates video_top_bottom_layout and wraps only its root. Because bind looks up no child views,
 * the binding exposes nothing but getRoot, and inflating works as in the other bindings.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.garsalix.teacher.R;

import androidx.viewbinding.ViewBinding;

public final class VideoTopBottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  private VideoTopBottomBinding(@NonNull RelativeLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static VideoTopBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoTopBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.video_top_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoTopBottomBinding bind(@NonNull View rootView) {
    // Unlike the other bindings' checks, this one reports the parameter name. A null view fails
    // here, before the cast below is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the only check on the root. A view of another class throws ClassCastException here
    // rather than a missing-view exception.
    return new VideoTopBottomBinding((RelativeLayout) rootView);
  }
}
