/*
 * Binds R.layout.video_gesture_layout, exposing its RelativeLayout root, also as the public field
 * layout, plus an icon and a tip text for a gesture type. inflate creates the tree and calls bind.
 * bind casts the root first, then looks up the two child ids, throwing with the name of the first
 * one missing.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garsalix.teacher.R;
import androidx.viewbinding.ViewBinding;

public final class VideoGestureLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * Same object as the root, stored under a public name.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final ImageView gestureTypeIcon;

  @NonNull
  public final TextView gestureTypeTip;

  private VideoGestureLayoutBinding(@NonNull RelativeLayout root, @NonNull RelativeLayout layout,
      @NonNull ImageView gestureTypeIcon, @NonNull TextView gestureTypeTip) {
    this.root = root;
    this.layout = layout;
    this.gestureTypeIcon = gestureTypeIcon;
    this.gestureTypeTip = gestureTypeTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static VideoGestureLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoGestureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.video_gesture_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoGestureLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root cast happens before any lookup, so a root of the wrong type throws
      // ClassCastException before the missing-id checks run.
      RelativeLayout layout = (RelativeLayout) rootView;

      // The icon is checked first, then the tip. If both are missing, the message names only
      // video_player_gesture_type_icon.
      id = R.id.video_player_gesture_type_icon;
      ImageView gestureTypeIcon = rootView.findViewById(id);
      if (gestureTypeIcon == null) {
        break missingId;
      }

      id = R.id.video_player_gesture_type_tip;
      TextView gestureTypeTip = rootView.findViewById(id);
      if (gestureTypeTip == null) {
        break missingId;
      }

      return new VideoGestureLayoutBinding((RelativeLayout) rootView, layout, gestureTypeIcon,
          gestureTypeTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
