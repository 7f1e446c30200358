/*
 * Binds the activity_local_video layout: a RelativeLayout root holding an upload text view, a
 * FrameLayout, a CommonHeadBar and a RecyclerView. inflate creates the tree, optionally attaches
 * it, and calls bind. bind resolves the four children by id in a fixed order and throws on the
 * first one absent, naming it.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garsalix.teacher.R;
import com.garsalix.teacher.common.view.custom.CommonHeadBar;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding for layout file <code>R.layout.activity_local_video</code>.
 */
public final class LocalVideoActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The generic lookup accepts a TextView or any subclass of it that carries btn_upload.
   */
  @NonNull
  public final TextView btnUpload;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final CommonHeadBar headBar;

  @NonNull
  public final RecyclerView rvLocalVideo;

  private LocalVideoActivityBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnUpload,
      @NonNull FrameLayout flContainer, @NonNull CommonHeadBar headBar,
      @NonNull RecyclerView rvLocalVideo) {
    this.rootView = rootView;
    this.btnUpload = btnUpload;
    this.flContainer = flContainer;
    this.headBar = headBar;
    this.rvLocalVideo = rvLocalVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocalVideoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocalVideoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params. The root is attached below only when asked, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_local_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocalVideoActivityBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_upload;
      TextView btnUpload = rootView.findViewById(id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.headBar;
      // The headBar id only has to be unique within this tree, because findViewById searches from
      // this root down.
      CommonHeadBar headBar = rootView.findViewById(id);
      if (headBar == null) {
        break missingId;
      }

      id = R.id.rv_local_video;
      RecyclerView rvLocalVideo = rootView.findViewById(id);
      if (rvLocalVideo == null) {
        break missingId;
      }

      // The root is cast only after all four children are found. A root that is not a
      // RelativeLayout throws ClassCastException here.
      return new LocalVideoActivityBinding((RelativeLayout) rootView, btnUpload, flContainer,
          headBar, rvLocalVideo);
    }
    // id still holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
