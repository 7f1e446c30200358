/*
 * Binds view_videoviewcontrol, a RelativeLayout root holding a VideoView, a VideotTitleView, a
 * VideoBottomView, a GestureView, a speed RecyclerView and label, NetSpeedView and NetStatusView
 * widgets, a preview image and several containers, to one object of final references. inflate
 * builds the tree and passes the root to bind. bind resolves thirteen children by id in a fixed
 * order and, if one is absent, throws naming it. rootContainer is not searched for: it is the root
 * cast to RelativeLayout, so it and getRoot() are the same view.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.garsalix.teacher.R;
import com.garsalix.teacher.player.view.VideoView;
import com.garsalix.teacher.player.widget.GestureView;
import com.garsalix.teacher.player.widget.NetSpeedView;
import com.garsalix.teacher.player.widget.NetStatusView;
import com.garsalix.teacher.player.widget.VideoBottomView;
import com.garsalix.teacher.player.widget.VideotTitleView;

import androidx.viewbinding.ViewBinding;

public final class ViewVideoviewcontrolBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GestureView gestureView;

  /**
   * A RecyclerView, found under the id lv_speed.
   */
  @NonNull
  public final RecyclerView speedList;

  @NonNull
  public final NetSpeedView netSpeedView;

  @NonNull
  public final NetStatusView netStatus;

  /**
   * The same object as rootView; bind fills it by casting the root, not by a lookup.
   */
  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final RelativeLayout speedLayout;

  @NonNull
  public final RelativeLayout widgetContainer;

  @NonNull
  public final TextView lastVideo;

  @NonNull
  public final TextView speedDesc;

  /**
   * Typed as plain View, so any view class under v_EyesCare passes the lookup without a cast
   * failure.
   */
  @NonNull
  public final View eyesCare;

  @NonNull
  public final VideoBottomView bottomLayout;

  /**
   * Found under the id video_pic.
   */
  @NonNull
  public final SimpleDraweeView videoPic;

  @NonNull
  public final VideotTitleView titleLayout;

  /**
   * Found under the id videoView, unlike the snake-case ids of the other children.
   */
  @NonNull
  public final VideoView videoView;

  private ViewVideoviewcontrolBinding(@NonNull RelativeLayout rootView,
      @NonNull GestureView gestureView, @NonNull RecyclerView speedList,
      @NonNull NetSpeedView netSpeedView, @NonNull NetStatusView netStatus,
      @NonNull RelativeLayout rootContainer, @NonNull RelativeLayout speedLayout,
      @NonNull RelativeLayout widgetContainer, @NonNull TextView lastVideo,
      @NonNull TextView speedDesc, @NonNull View eyesCare, @NonNull VideoBottomView bottomLayout,
      @NonNull SimpleDraweeView videoPic, @NonNull VideotTitleView titleLayout,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.gestureView = gestureView;
    this.speedList = speedList;
    this.netSpeedView = netSpeedView;
    this.netStatus = netStatus;
    this.rootContainer = rootContainer;
    this.speedLayout = speedLayout;
    this.widgetContainer = widgetContainer;
    this.lastVideo = lastVideo;
    this.speedDesc = speedDesc;
    this.eyesCare = eyesCare;
    this.bottomLayout = bottomLayout;
    this.videoPic = videoPic;
    this.titleLayout = titleLayout;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoviewcontrolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVideoviewcontrolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; the explicit add below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_videoviewcontrol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVideoviewcontrolBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // The order runs gesture_view, lv_speed, net_speed_view, net_status, then the rl_, tv_, v_ and
    // video ids. For example, if only tv_speed_desc is missing, seven lookups pass, id becomes
    // R.id.tv_speed_desc, the break skips the last five lookups, and the message names
    // tv_speed_desc.
    missingId: {
      id = R.id.gesture_view;
      GestureView gestureView = rootView.findViewById(R.id.gesture_view);
      if (gestureView == null) {
        break missingId;
      }

      id = R.id.lv_speed;
      RecyclerView speedList = rootView.findViewById(R.id.lv_speed);
      if (speedList == null) {
        break missingId;
      }

      id = R.id.net_speed_view;
      NetSpeedView netSpeedView = rootView.findViewById(R.id.net_speed_view);
      if (netSpeedView == null) {
        break missingId;
      }

      id = R.id.net_status;
      NetStatusView netStatus = rootView.findViewById(R.id.net_status);
      if (netStatus == null) {
        break missingId;
      }

      // This step sets no id and has no null check, since it reuses the root. A root that is not a
      // RelativeLayout throws ClassCastException here, after four lookups have already passed.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      id = R.id.rl_speed;
      RelativeLayout speedLayout = rootView.findViewById(R.id.rl_speed);
      if (speedLayout == null) {
        break missingId;
      }

      id = R.id.rl_widget_container;
      RelativeLayout widgetContainer = rootView.findViewById(R.id.rl_widget_container);
      if (widgetContainer == null) {
        break missingId;
      }

      id = R.id.tv_last_video;
      TextView lastVideo = rootView.findViewById(R.id.tv_last_video);
      if (lastVideo == null) {
        break missingId;
      }

      id = R.id.tv_speed_desc;
      TextView speedDesc = rootView.findViewById(R.id.tv_speed_desc);
      if (speedDesc == null) {
        break missingId;
      }

      id = R.id.v_EyesCare;
      // No cast is involved, so only a missing id, not a wrong view class, can fail this check.
      View eyesCare = rootView.findViewById(R.id.v_EyesCare);
      if (eyesCare == null) {
        break missingId;
      }

      id = R.id.video_bottom_layout;
      VideoBottomView bottomLayout = rootView.findViewById(R.id.video_bottom_layout);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.video_pic;
      SimpleDraweeView videoPic = rootView.findViewById(R.id.video_pic);
      if (videoPic == null) {
        break missingId;
      }

      id = R.id.video_title_layout;
      VideotTitleView titleLayout = rootView.findViewById(R.id.video_title_layout);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = rootView.findViewById(R.id.videoView);
      if (videoView == null) {
        break missingId;
      }

      // rootView and rootContainer receive the same object, cast once for each parameter.
      return new ViewVideoviewcontrolBinding((RelativeLayout) rootView, gestureView, speedList,
          netSpeedView, netStatus, rootContainer, speedLayout, widgetContainer, lastVideo,
          speedDesc, eyesCare, bottomLayout, videoPic, titleLayout, videoView);
    }
    // Reached only by a break, so id holds the first id that came back null; getResourceName turns
    // it into the package:type/entry name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
