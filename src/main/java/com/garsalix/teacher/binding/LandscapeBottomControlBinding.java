/*
 * Binds the landscape_bottom_control_layout view tree, whose root is a RelativeLayout, to typed
 * fields for its controls. inflate creates the tree and passes it to bind, or bind can wrap a tree
 * inflated elsewhere. bind checks each required child in a fixed order, reads the root itself into
 * rootContainer, and builds the object only when everything was found. If any lookup fails,
 * control jumps past the constructor call to a throw naming the missing id.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garsalix.teacher.R;
import com.garsalix.teacher.player.widget.PlayerSeekBar;

import androidx.viewbinding.ViewBinding;

public final class LandscapeBottomControlBinding implements ViewBinding {
  /**
   * This is the same object as rootContainer, since bind passes the root view for both constructor
   * arguments.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final TextView backToNormalText;

  @NonNull
  public final ImageButton eyeCareButton;

  @NonNull
  public final ImageButton nextButton;

  @NonNull
  public final ImageButton playButton;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final PlayerSeekBar seekBar;

  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final RelativeLayout rightNormalLayout;

  @NonNull
  public final RelativeLayout rightNormalContainer;

  @NonNull
  public final RelativeLayout rightEditLayout;

  @NonNull
  public final TextView endEditText;

  @NonNull
  public final TextView speedText;

  @NonNull
  public final TextView videoEditText;

  @NonNull
  public final RelativeLayout controllerContainer;

  /**
   * The constructor is private and is reached only from bind, after every child lookup has
   * returned non-null.
   */
  private LandscapeBottomControlBinding(@NonNull RelativeLayout rootLayout,
      @NonNull TextView backToNormalText, @NonNull ImageButton eyeCareButton,
      @NonNull ImageButton nextButton, @NonNull ImageButton playButton,
      @NonNull TextView durationText, @NonNull TextView progressText, @NonNull PlayerSeekBar seekBar,
      @NonNull RelativeLayout rootContainer, @NonNull RelativeLayout rightNormalLayout,
      @NonNull RelativeLayout rightNormalContainer, @NonNull RelativeLayout rightEditLayout,
      @NonNull TextView endEditText, @NonNull TextView speedText, @NonNull TextView videoEditText,
      @NonNull RelativeLayout controllerContainer) {
    this.rootLayout = rootLayout;
    this.backToNormalText = backToNormalText;
    this.eyeCareButton = eyeCareButton;
    this.nextButton = nextButton;
    this.playButton = playButton;
    this.durationText = durationText;
    this.progressText = progressText;
    this.seekBar = seekBar;
    this.rootContainer = rootContainer;
    this.rightNormalLayout = rightNormalLayout;
    this.rightNormalContainer = rightNormalContainer;
    this.rightEditLayout = rightEditLayout;
    this.endEditText = endEditText;
    this.speedText = speedText;
    this.videoEditText = videoEditText;
    this.controllerContainer = controllerContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LandscapeBottomControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LandscapeBottomControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params. Attach stays
    // false so that adding the root is handled separately below.
    View root = inflater.inflate(R.layout.landscape_bottom_control_layout, parent, false);
    if (attachToParent) {
      // A true flag with a null parent fails at addView. Because the add precedes bind, a root
      // whose bind fails is still left in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandscapeBottomControlBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the return and leads to the throw, with id still
    // set to the lookup that came back null.
    missingId: {
      id = R.id.back_to_normal_play;
      TextView backToNormalText = rootView.findViewById(R.id.back_to_normal_play);
      if (backToNormalText == null) {
        break missingId;
      }

      id = R.id.ib_eyescare;
      ImageButton eyeCareButton = rootView.findViewById(R.id.ib_eyescare);
      if (eyeCareButton == null) {
        break missingId;
      }

      id = R.id.landscape_ib_play_next;
      ImageButton nextButton = rootView.findViewById(R.id.landscape_ib_play_next);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.landscape_video_player_controll_play_btn;
      ImageButton playButton = rootView.findViewById(R.id.landscape_video_player_controll_play_btn);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.landscape_video_player_controll_play_duration;
      TextView durationText = rootView.findViewById(R.id.landscape_video_player_controll_play_duration);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.landscape_video_player_controll_playing_progress;
      TextView progressText = rootView.findViewById(R.id.landscape_video_player_controll_playing_progress);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.landscape_video_player_controll_seekbar;
      // The declared type sets the cast applied by findViewById. A view with this id that is not a
      // PlayerSeekBar throws ClassCastException rather than the missing-view exception.
      PlayerSeekBar seekBar = rootView.findViewById(R.id.landscape_video_player_controll_seekbar);
      if (seekBar == null) {
        break missingId;
      }

      // This is the root cast, not a lookup, so it cannot break the block. A non-RelativeLayout
      // root fails here only after the seven lookups above have succeeded.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      id = R.id.right_normal_layout;
      RelativeLayout rightNormalLayout = rootView.findViewById(R.id.right_normal_layout);
      if (rightNormalLayout == null) {
        break missingId;
      }

      id = R.id.rl_right_normal_layout;
      RelativeLayout rightNormalContainer = rootView.findViewById(R.id.rl_right_normal_layout);
      if (rightNormalContainer == null) {
        break missingId;
      }

      id = R.id.rl_right_video_edit_layout;
      RelativeLayout rightEditLayout = rootView.findViewById(R.id.rl_right_video_edit_layout);
      if (rightEditLayout == null) {
        break missingId;
      }

      id = R.id.tv_end_edit_video;
      TextView endEditText = rootView.findViewById(R.id.tv_end_edit_video);
      if (endEditText == null) {
        break missingId;
      }

      id = R.id.tv_speed_btn;
      TextView speedText = rootView.findViewById(R.id.tv_speed_btn);
      if (speedText == null) {
        break missingId;
      }

      id = R.id.video_edit;
      TextView videoEditText = rootView.findViewById(R.id.video_edit);
      if (videoEditText == null) {
        break missingId;
      }

      id = R.id.video_player_controll_container;
      // This is the final check. Past it, every child needed for the constructor call below is
      // non-null.
      RelativeLayout controllerContainer = rootView.findViewById(R.id.video_player_controll_container);
      if (controllerContainer == null) {
        break missingId;
      }

      // This cast repeats the one made for rootContainer on the same object. By this point the
      // root is known to be a RelativeLayout, so this cast cannot fail.
      return new LandscapeBottomControlBinding((RelativeLayout) rootView, backToNormalText,
          eyeCareButton, nextButton, playButton, durationText, progressText, seekBar,
          rootContainer, rightNormalLayout, rightNormalContainer, rightEditLayout, endEditText,
          speedText, videoEditText, controllerContainer);
    }
    // The id passed in is the one stored just before the failed lookup. For example, a missing
    // tv_speed_btn gives a message ending in its full id/tv_speed_btn resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
