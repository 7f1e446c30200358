/*
 * Binds portrait_bottom_control_layout, a player control bar with play and screen-switch buttons,
 * duration and progress texts, a PlayerSeekBar and their containers. bind resolves seven children
 * by id in a fixed order and uses the root itself as controlRoot. The first child it cannot find
 * stops the process, and that id is named in a NullPointerException. Callers can inflate fresh
 * through either inflate overload, which both delegate to bind. They can also bind a tree that is
 * already inflated. The resulting fields stay fixed to that one tree.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garsalix.teacher.R;
import com.garsalix.teacher.player.widget.PlayerSeekBar;

public final class PortraitBottomControlBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton switchScreenButton;

  @NonNull
  public final RelativeLayout controlRoot;

  @NonNull
  public final ImageButton playButton;

  @NonNull
  public final FrameLayout playContainer;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final PlayerSeekBar seekBar;

  @NonNull
  public final FrameLayout seekBarContainer;

  private PortraitBottomControlBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton switchScreenButton, @NonNull RelativeLayout controlRoot,
      @NonNull ImageButton playButton, @NonNull FrameLayout playContainer,
      @NonNull TextView durationText, @NonNull TextView progressText, @NonNull PlayerSeekBar seekBar,
      @NonNull FrameLayout seekBarContainer) {
    this.rootView = rootView;
    this.switchScreenButton = switchScreenButton;
    this.controlRoot = controlRoot;
    this.playButton = playButton;
    this.playContainer = playContainer;
    this.durationText = durationText;
    this.progressText = progressText;
    this.seekBar = seekBar;
    this.seekBarContainer = seekBarContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PortraitBottomControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PortraitBottomControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only for layout params; when attachToParent is true the view is
    // added to parent right after, before bind runs.
    View root = inflater.inflate(R.layout.portrait_bottom_control_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PortraitBottomControlBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The screen-switch button is checked first, so its absence is reported ahead of any of the
      // play controls that follow.
      ImageButton switchScreenButton = rootView.findViewById(R.id.iv_switch_screen);
      if (switchScreenButton == null) {
        id = R.id.iv_switch_screen;
        break missingId;
      }

      // controlRoot is the root view itself rather than a looked-up child, so it can never be the
      // reported missing view; it only fails through ClassCastException if the root is not a
      // RelativeLayout.
      RelativeLayout controlRoot = (RelativeLayout) rootView;

      ImageButton playButton = rootView.findViewById(R.id.video_player_controll_play_btn);
      if (playButton == null) {
        id = R.id.video_player_controll_play_btn;
        break missingId;
      }
      FrameLayout playContainer = rootView.findViewById(R.id.video_player_controll_play_container);
      if (playContainer == null) {
        id = R.id.video_player_controll_play_container;
        break missingId;
      }
      TextView durationText = rootView.findViewById(R.id.video_player_controll_play_duration);
      if (durationText == null) {
        id = R.id.video_player_controll_play_duration;
        break missingId;
      }
      TextView progressText = rootView.findViewById(R.id.video_player_controll_playing_progress);
      if (progressText == null) {
        id = R.id.video_player_controll_playing_progress;
        break missingId;
      }
      PlayerSeekBar seekBar = rootView.findViewById(R.id.video_player_controll_seekbar);
      if (seekBar == null) {
        id = R.id.video_player_controll_seekbar;
        break missingId;
      }
      FrameLayout seekBarContainer = rootView.findViewById(R.id.video_player_controll_seekbar_container);
      if (seekBarContainer == null) {
        id = R.id.video_player_controll_seekbar_container;
        break missingId;
      }
      // rootView and controlRoot are passed as the same object, so getRoot() and the controlRoot
      // field refer to one view.
      return new PortraitBottomControlBinding((RelativeLayout) rootView, switchScreenButton,
          controlRoot, playButton, playContainer, durationText, progressText, seekBar,
          seekBarContainer);
    }
    // With seekbar_container as the only missing view, all six earlier checks pass and the message
    // names video_player_controll_seekbar_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
