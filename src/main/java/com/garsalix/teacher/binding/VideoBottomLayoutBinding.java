/*
 * Binds video_bottom_layout; the binding exposes only the RelativeLayout root and no child fields.
 * inflate creates the tree and optionally attaches it to a parent. bind checks the view for null
 * and casts it, so any RelativeLayout is accepted without further checks.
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

import java.util.Objects;

/**
 * View binding for {@code R.layout.video_bottom_layout}.
 */
public final class VideoBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  private VideoBottomLayoutBinding(@NonNull RelativeLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static VideoBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.video_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoBottomLayoutBinding bind(@NonNull View rootView) {
    // Rejects null with a NullPointerException whose message is rootView. A non-null view of
    // another type fails on the cast below instead.
    Objects.requireNonNull(rootView, "rootView");
    return new VideoBottomLayoutBinding((RelativeLayout) rootView);
  }
}
