/*
 * Binds the item_training_video layout: a LinearLayout root with a Fresco SimpleDraweeView cover,
 * a RelativeLayout around it, and three TextViews for name, time and info. inflate creates and
 * optionally attaches the tree, then calls bind. bind resolves the five children by id in a fixed
 * order and throws on the first one absent, naming it. Only when all five are found is the holder
 * created.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.garsalix.teacher.R;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding for layout file <code>R.layout.item_training_video</code>.
 */
public final class TrainingVideoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A SimpleDraweeView from the Fresco library. The layout must declare this id on that type or a
   * subclass of it.
   */
  @NonNull
  public final SimpleDraweeView coverVideo;

  @NonNull
  public final RelativeLayout rlCover;

  @NonNull
  public final TextView tvVideoInfo;

  @NonNull
  public final TextView tvVideoName;

  @NonNull
  public final TextView tvVideoTime;

  private TrainingVideoItemBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView coverVideo, @NonNull RelativeLayout rlCover,
      @NonNull TextView tvVideoInfo, @NonNull TextView tvVideoName, @NonNull TextView tvVideoTime) {
    this.rootView = rootView;
    this.coverVideo = coverVideo;
    this.rlCover = rlCover;
    this.tvVideoInfo = tvVideoInfo;
    this.tvVideoName = tvVideoName;
    this.tvVideoTime = tvVideoTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainingVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainingVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params. If attachToParent is true, the root is added below, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.item_training_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainingVideoItemBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cover_video;
      // The generic findViewById casts on assignment, so a view of another type carrying
      // cover_video throws ClassCastException instead of breaking out.
      SimpleDraweeView coverVideo = rootView.findViewById(id);
      if (coverVideo == null) {
        break missingId;
      }

      id = R.id.rl_cover;
      RelativeLayout rlCover = rootView.findViewById(id);
      if (rlCover == null) {
        break missingId;
      }

      id = R.id.tv_video_info;
      TextView tvVideoInfo = rootView.findViewById(id);
      if (tvVideoInfo == null) {
        break missingId;
      }

      id = R.id.tv_video_name;
      TextView tvVideoName = rootView.findViewById(id);
      if (tvVideoName == null) {
        break missingId;
      }

      id = R.id.tv_video_time;
      TextView tvVideoTime = rootView.findViewById(id);
      if (tvVideoTime == null) {
        break missingId;
      }

      // The root cast comes after all five lookups. A root that is not a LinearLayout fails here.
      return new TrainingVideoItemBinding((LinearLayout) rootView, coverVideo, rlCover, tvVideoInfo,
          tvVideoName, tvVideoTime);
    }
    // id still holds the last id tried, so the message names the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
