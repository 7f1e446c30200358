/*
 * Collects the four children of verify_activity_video_play, a RelativeLayout holding a default
 * error layout, a VerifyVideoView, a VerifyVideoResultView and a VideoViewControl, behind final
 * fields. The one-argument inflate delegates to the three-argument one with no parent; that one
 * inflates, attaches if asked, and passes the root to bind. bind checks the ids one after another
 * and builds the binding only once all four are found.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.garsalix.teacher.R;
import com.garsalix.teacher.player.view.VideoViewControl;
import com.garsalix.teacher.verifyteacher.widget.VerifyVideoResultView;
import com.garsalix.teacher.verifyteacher.widget.VerifyVideoView;

import androidx.viewbinding.ViewBinding;

public final class VerifyActivityVideoPlayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout defaultError;

  @NonNull
  public final VerifyVideoView verifyContainer;

  @NonNull
  public final VerifyVideoResultView verifyResultContainer;

  /**
   * Looked up under the id video_paly, spelled as written there, which differs from the field
   * name.
   */
  @NonNull
  public final VideoViewControl videoPlay;

  private VerifyActivityVideoPlayBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout defaultError, @NonNull VerifyVideoView verifyContainer,
      @NonNull VerifyVideoResultView verifyResultContainer, @NonNull VideoViewControl videoPlay) {
    this.rootView = rootView;
    this.defaultError = defaultError;
    this.verifyContainer = verifyContainer;
    this.verifyResultContainer = verifyResultContainer;
    this.videoPlay = videoPlay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerifyActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent-specific layout params, and because attach is false
    // the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifyActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the root explicitly keeps bind working on the
    // layout's own root rather than on the parent.
    View root = inflater.inflate(R.layout.verify_activity_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerifyActivityVideoPlayBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // Order is default_error, rl_verify_container, verify_result_container, video_paly. The first
    // null breaks out with id still set to that view's id, and the later lookups are skipped.
    missingId: {
      id = R.id.default_error;
      RelativeLayout defaultError = rootView.findViewById(R.id.default_error);
      if (defaultError == null) {
        break missingId;
      }

      id = R.id.rl_verify_container;
      VerifyVideoView verifyContainer = rootView.findViewById(R.id.rl_verify_container);
      if (verifyContainer == null) {
        break missingId;
      }

      id = R.id.verify_result_container;
      VerifyVideoResultView verifyResultContainer = rootView.findViewById(R.id.verify_result_container);
      if (verifyResultContainer == null) {
        break missingId;
      }

      id = R.id.video_paly;
      VideoViewControl videoPlay = rootView.findViewById(R.id.video_paly);
      if (videoPlay == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new VerifyActivityVideoPlayBinding((RelativeLayout) rootView, defaultError,
          verifyContainer, verifyResultContainer, videoPlay);
    }
    // Only reached after a break; getResourceName maps the failing id to its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
