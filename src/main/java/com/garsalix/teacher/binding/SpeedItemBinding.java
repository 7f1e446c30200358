/*
 * Binds the item_speed_layout, a ConstraintLayout root holding an icon, a text and a line view.
 * The root is also exposed as speedContainer. inflate creates the tree and hands it to bind, which
 * resolves three ids in order and fails on the first absent one. speedContainer comes from the
 * root and is never looked up by id, so it cannot cause the missing-view error.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garsalix.teacher.R;
import androidx.viewbinding.ViewBinding;

public final class SpeedItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView speedIcon;

  @NonNull
  public final ConstraintLayout speedContainer;

  @NonNull
  public final TextView speedText;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View speedLine;

  private SpeedItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView speedIcon,
      @NonNull ConstraintLayout speedContainer, @NonNull TextView speedText,
      @NonNull View speedLine) {
    this.rootView = rootView;
    this.speedIcon = speedIcon;
    this.speedContainer = speedContainer;
    this.speedText = speedText;
    this.speedLine = speedLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is detached and has no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not the parent, comes back; attaching
    // manually needs a non-null parent.
    View root = inflater.inflate(R.layout.item_speed_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeedItemBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.iv_speed;
      ImageView speedIcon = rootView.findViewById(R.id.iv_speed);
      if (speedIcon == null) {
        break missingId;
      }

      // The root itself, cast to ConstraintLayout; it is the same object that getRoot returns, and
      // a different root type fails here with ClassCastException.
      ConstraintLayout speedContainer = (ConstraintLayout) rootView;

      // Checked after the icon, so if both are missing the error names iv_speed.
      id = R.id.tv_speed;
      TextView speedText = rootView.findViewById(R.id.tv_speed);
      if (speedText == null) {
        break missingId;
      }

      id = R.id.v_speed_line;
      View speedLine = rootView.findViewById(R.id.v_speed_line);
      if (speedLine == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field, yielding the same instance as
      // speedContainer.
      return new SpeedItemBinding((ConstraintLayout) rootView, speedIcon, speedContainer, speedText,
          speedLine);
    }
    // id names the last lookup attempted, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
