/*
 * Holds typed references to the views of the item_course layout, a video list row whose root is a
 * LinearLayout. Both inflate overloads end in bind, which looks up each child by id once and
 * passes them to the private constructor. An instance therefore only exists when all nine children
 * were found, and callers then read the final fields instead of searching the tree again.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.garsalix.teacher.R;
import androidx.viewbinding.ViewBinding;

/**
 * 功能： 视频列表的item
 */
public final class CourseItemBinding implements ViewBinding {
  /**
   * bind casts the inflated root to LinearLayout, so a layout whose top element has another type
   * fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView coverVideo;

  @NonNull
  public final ImageView ivMark;

  @NonNull
  public final SimpleDraweeView ivMasterUpload;

  @NonNull
  public final SimpleDraweeView shader;

  @NonNull
  public final TextView tvUploadStatus;

  @NonNull
  public final TextView tvVerifyStatus;

  @NonNull
  public final TextView tvVideoName;

  @NonNull
  public final TextView tvVideoTime;

  @NonNull
  public final TextView tvWaitMasterUpload;

  private CourseItemBinding(@NonNull LinearLayout rootView, @NonNull SimpleDraweeView coverVideo,
      @NonNull ImageView ivMark, @NonNull SimpleDraweeView ivMasterUpload,
      @NonNull SimpleDraweeView shader, @NonNull TextView tvUploadStatus,
      @NonNull TextView tvVerifyStatus, @NonNull TextView tvVideoName,
      @NonNull TextView tvVideoTime, @NonNull TextView tvWaitMasterUpload) {
    this.rootView = rootView;
    this.coverVideo = coverVideo;
    this.ivMark = ivMark;
    this.ivMasterUpload = ivMasterUpload;
    this.shader = shader;
    this.tvUploadStatus = tvUploadStatus;
    this.tvVerifyStatus = tvVerifyStatus;
    this.tvVideoName = tvVideoName;
    this.tvVideoTime = tvVideoTime;
    this.tvWaitMasterUpload = tvWaitMasterUpload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes become layout params of the
    // parent's type; attaching is left to addView below. With attachToParent true the parent must
    // not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseItemBinding bind(@NonNull View rootView) {
    // A missing view leaves the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cover_video;
      // findViewById searches rootView and its descendants, and the assignment casts to the
      // declared type. A view of another class under this id throws ClassCastException rather than
      // being reported as missing.
      SimpleDraweeView coverVideo = rootView.findViewById(id);
      if (coverVideo == null) {
        break missingId;
      }

      id = R.id.iv_mark;
      ImageView ivMark = rootView.findViewById(id);
      if (ivMark == null) {
        break missingId;
      }

      id = R.id.iv_master_upload;
      SimpleDraweeView ivMasterUpload = rootView.findViewById(id);
      if (ivMasterUpload == null) {
        break missingId;
      }

      id = R.id.shader;
      SimpleDraweeView shader = rootView.findViewById(id);
      if (shader == null) {
        break missingId;
      }

      id = R.id.tv_uploadStatus;
      TextView tvUploadStatus = rootView.findViewById(id);
      if (tvUploadStatus == null) {
        break missingId;
      }

      id = R.id.tv_verifyStatus;
      TextView tvVerifyStatus = rootView.findViewById(id);
      if (tvVerifyStatus == null) {
        break missingId;
      }

      id = R.id.tv_videoName;
      TextView tvVideoName = rootView.findViewById(id);
      if (tvVideoName == null) {
        break missingId;
      }

      id = R.id.tv_videoTime;
      TextView tvVideoTime = rootView.findViewById(id);
      if (tvVideoTime == null) {
        break missingId;
      }

      id = R.id.tv_wait_master_upload;
      TextView tvWaitMasterUpload = rootView.findViewById(id);
      if (tvWaitMasterUpload == null) {
        break missingId;
      }

      // Lookup order decides which id is reported when several are absent: with both iv_mark and
      // tv_videoName gone, the message names iv_mark.
      return new CourseItemBinding((LinearLayout) rootView, coverVideo, ivMark, ivMasterUpload,
          shader, tvUploadStatus, tvVerifyStatus, tvVideoName, tvVideoTime, tvWaitMasterUpload);
    }
    // getResourceName yields the package:type/entry form, so the message names the exact id that
    // was not found.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
