/*
 * Binds one local-video row from R.layout.item_local_video: two SimpleDraweeView images, a
 * selection mark and three text labels under a LinearLayout root. The inflate overloads create the
 * row and pass it to bind. When the row comes from the three-argument overload with a parent, that
 * parent supplies its layout parameters. bind resolves all six children by id and either stores
 * them through the private constructor or throws naming the first missing id.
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

public final class ItemLocalVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * coverVideo and shader share the SimpleDraweeView type but are found under different ids, so
   * they are two distinct views.
   */
  @NonNull
  public final SimpleDraweeView coverVideo;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final SimpleDraweeView shader;

  @NonNull
  public final TextView tvCreateDate;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvVideoName;

  private ItemLocalVideoBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView coverVideo, @NonNull ImageView ivSelected,
      @NonNull SimpleDraweeView shader, @NonNull TextView tvCreateDate,
      @NonNull TextView tvDuration, @NonNull TextView tvVideoName) {
    this.rootView = rootView;
    this.coverVideo = coverVideo;
    this.ivSelected = ivSelected;
    this.shader = shader;
    this.tvCreateDate = tvCreateDate;
    this.tvDuration = tvDuration;
    this.tvVideoName = tvVideoName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocalVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocalVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent even though the view is not attached here. When
    // attachToParent is false, the caller keeps control of when the row is added, and parent may
    // then be null.
    View root = inflater.inflate(R.layout.item_local_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocalVideoBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by its resource name.
    int id;
    // The six lookups run from cover_video to tv_videoName. A null result at any step skips the
    // rest and leaves id pointing at that view for the error message.
    missingId: {
      id = R.id.cover_video;
      SimpleDraweeView coverVideo = rootView.findViewById(id);
      if (coverVideo == null) {
        break missingId;
      }

      id = R.id.iv_selected;
      ImageView ivSelected = rootView.findViewById(id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.shader;
      SimpleDraweeView shader = rootView.findViewById(id);
      if (shader == null) {
        break missingId;
      }

      id = R.id.tv_create_date;
      TextView tvCreateDate = rootView.findViewById(id);
      if (tvCreateDate == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_videoName;
      TextView tvVideoName = rootView.findViewById(id);
      if (tvVideoName == null) {
        break missingId;
      }

      // Every child was found by this point. The cast demands a LinearLayout root and throws
      // ClassCastException for any other root type.
      return new ItemLocalVideoBinding((LinearLayout) rootView, coverVideo, ivSelected, shader,
          tvCreateDate, tvDuration, tvVideoName);
    }
    // Example: a row layout lacking tv_duration fails after four successful lookups, and the
    // message ends in id/tv_duration.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
