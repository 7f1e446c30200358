/*
 * Binds activity_training_video_play. The one-argument inflate forwards with no parent, and the
 * three-argument one inflates and optionally attaches. Both end in bind, which finds the
 * VideoViewControl under R.id.video_paly and pairs it with the FrameLayout root. The holder's
 * fields are final, so a different view tree needs a new bind call.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.garsalix.teacher.R;
import com.garsalix.teacher.player.view.VideoViewControl;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for {@code R.layout.activity_training_video_play}.
 */
public final class ActivityTrainingVideoPlayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final VideoViewControl videoPlayControl;

  private ActivityTrainingVideoPlayBinding(@NonNull FrameLayout root,
      @NonNull VideoViewControl videoPlayControl) {
    this.root = root;
    this.videoPlayControl = videoPlayControl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityTrainingVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainingVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_training_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrainingVideoPlayBinding bind(@NonNull View rootView) {
    // Body: Get fields.
    VideoViewControl videoPlayControl = rootView.findViewById(R.id.video_paly);
    // findViewById returns null when neither the root nor any descendant carries the ID. The
    // message then names that ID through getResourceName, in the form package:id/video_paly.
    if (videoPlayControl == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.video_paly)));
    }
    return new ActivityTrainingVideoPlayBinding((FrameLayout) rootView, videoPlayControl);
  }
}
