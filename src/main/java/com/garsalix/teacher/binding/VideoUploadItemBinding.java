/*
 * Binds item_video_upload, a LinearLayout row showing a video's cover, a shader image over it, a
 * status icon, a progress bar and texts for duration, size, upload status and name. bind walks
 * eight ids in a fixed order. It returns a binding only when all eight are found; otherwise it
 * throws naming the first id that is missing. The inflate overloads build the row from the layout
 * and then call bind, and bind can also bind a row that was inflated elsewhere.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.garsalix.teacher.R;

public final class VideoUploadItemBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView coverVideo;

  @NonNull
  public final ImageView checkStatusIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SimpleDraweeView shader;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView size;

  @NonNull
  public final TextView uploadStatus;

  @NonNull
  public final TextView videoName;

  private VideoUploadItemBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView coverVideo, @NonNull ImageView checkStatusIcon,
      @NonNull ProgressBar progressBar, @NonNull SimpleDraweeView shader,
      @NonNull TextView duration, @NonNull TextView size, @NonNull TextView uploadStatus,
      @NonNull TextView videoName) {
    this.rootView = rootView;
    this.coverVideo = coverVideo;
    this.checkStatusIcon = checkStatusIcon;
    this.progressBar = progressBar;
    this.shader = shader;
    this.duration = duration;
    this.size = size;
    this.uploadStatus = uploadStatus;
    this.videoName = videoName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoUploadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoUploadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the row layout params from the parent, such as a list
    // container, without attaching it; attaching is left to the flag or to the caller.
    View root = inflater.inflate(R.layout.item_video_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoUploadItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cover and the shader are both SimpleDraweeView; each is looked up by its own id, so
      // swapping their ids in the layout would silently swap the fields.
      SimpleDraweeView coverVideo = rootView.findViewById(R.id.cover_video);
      if (coverVideo == null) {
        id = R.id.cover_video;
        break missingId;
      }
      ImageView checkStatusIcon = rootView.findViewById(R.id.iv_checkStaus);
      if (checkStatusIcon == null) {
        id = R.id.iv_checkStaus;
        break missingId;
      }
      // The progress id must point to a ProgressBar; another widget type under this id throws
      // ClassCastException on assignment, not the missing-view exception.
      ProgressBar progressBar = rootView.findViewById(R.id.progress);
      if (progressBar == null) {
        id = R.id.progress;
        break missingId;
      }
      SimpleDraweeView shader = rootView.findViewById(R.id.shader);
      if (shader == null) {
        id = R.id.shader;
        break missingId;
      }
      TextView duration = rootView.findViewById(R.id.tv_duration);
      if (duration == null) {
        id = R.id.tv_duration;
        break missingId;
      }
      TextView size = rootView.findViewById(R.id.tv_size);
      if (size == null) {
        id = R.id.tv_size;
        break missingId;
      }
      TextView uploadStatus = rootView.findViewById(R.id.tv_uploadStatus);
      if (uploadStatus == null) {
        id = R.id.tv_uploadStatus;
        break missingId;
      }
      // tv_videoName is checked last, so it is reported only when the seven earlier views are all
      // present.
      TextView videoName = rootView.findViewById(R.id.tv_videoName);
      if (videoName == null) {
        id = R.id.tv_videoName;
        break missingId;
      }
      // Reached only after all eight views are found, so every @NonNull field is set; the root
      // must be a LinearLayout for this cast.
      return new VideoUploadItemBinding((LinearLayout) rootView, coverVideo, checkStatusIcon,
          progressBar, shader, duration, size, uploadStatus, videoName);
    }
    // The id kept from the failed check is turned into its resource name, so the message shows
    // which of the eight views the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
