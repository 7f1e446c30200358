/*
 * Inflates or wraps the R.layout.activity_special_topic_video_play tree, whose root must be a
 * FrameLayout, and exposes its single VideoViewControl descendant. Both inflate overloads finish
 * in bind, which finds the view or throws NullPointerException naming the missing id. The
 * constructor is private and reached only after that check, so the field is never null.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import com.garsalix.teacher.R;
import com.garsalix.teacher.player.view.VideoViewControl;

public final class SpecialTopicVideoPlayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final VideoViewControl videoSpecialTopicPlay;

  private SpecialTopicVideoPlayBinding(@NonNull FrameLayout root,
      @NonNull VideoViewControl videoSpecialTopicPlay) {
    this.root = root;
    this.videoSpecialTopicPlay = videoSpecialTopicPlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not applied and it is not
   * attached.
   */
  @NonNull
  public static SpecialTopicVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent lends layout params during inflation. Attaching is manual and needs a non-null
   * parent when the flag is true.
   */
  @NonNull
  public static SpecialTopicVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_special_topic_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With only one lookup, reaching the exit always means R.id.video_special_topic_paly was not
   * found in the tree.
   */
  @NonNull
  public static SpecialTopicVideoPlayBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.video_special_topic_paly;
      VideoViewControl videoSpecialTopicPlay = rootView.findViewById(id);
      if (videoSpecialTopicPlay == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here.
      return new SpecialTopicVideoPlayBinding((FrameLayout) rootView, videoSpecialTopicPlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
