/*
 * Binds special_item_layout, a LinearLayout root with two SimpleDraweeViews, an AppCompatImageView
 * and three TextViews. The layout is inflated by either inflate overload and then handed to bind,
 * which finds the six children by ID and produces an instance only when every one exists. The
 * public fields are final and set once in the private constructor, so an instance stays tied to
 * one inflated hierarchy.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.garsalix.teacher.R;
import androidx.viewbinding.ViewBinding;

public final class SpecialItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView coverVideo;

  @NonNull
  public final AppCompatImageView ivSelected;

  @NonNull
  public final SimpleDraweeView shader;

  @NonNull
  public final TextView tvCreateDate;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvVideoName;

  private SpecialItemBinding(@NonNull LinearLayout rootView, @NonNull SimpleDraweeView coverVideo,
      @NonNull AppCompatImageView ivSelected, @NonNull SimpleDraweeView shader,
      @NonNull TextView tvCreateDate, @NonNull TextView tvDuration, @NonNull TextView tvVideoName) {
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
  public static SpecialItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false whatever the caller asked, so root is the inflated layout itself and
    // can be handed to bind. With true, inflate would return the parent, and bind would search and
    // cast that view instead.
    View root = inflater.inflate(R.layout.special_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecialItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.cover_video;
      SimpleDraweeView coverVideo = rootView.findViewById(R.id.cover_video);
      if (coverVideo == null) {
        break missingId;
      }

      id = R.id.iv_selected;
      AppCompatImageView ivSelected = rootView.findViewById(R.id.iv_selected);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.shader;
      // shader and cover_video share the SimpleDraweeView type but use distinct IDs. Swapping
      // those IDs in the layout would still bind without error, because bind checks only that each
      // ID exists and that its view fits the declared type.
      SimpleDraweeView shader = rootView.findViewById(R.id.shader);
      if (shader == null) {
        break missingId;
      }

      id = R.id.tv_create_date;
      TextView tvCreateDate = rootView.findViewById(R.id.tv_create_date);
      if (tvCreateDate == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = rootView.findViewById(R.id.tv_duration);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_videoName;
      TextView tvVideoName = rootView.findViewById(R.id.tv_videoName);
      if (tvVideoName == null) {
        break missingId;
      }

      return new SpecialItemBinding((LinearLayout) rootView, coverVideo, ivSelected, shader,
          tvCreateDate, tvDuration, tvVideoName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
