/*
 * Binds the activity_quality layout to typed fields for its container, status view, video control
 * and item list. inflate creates the view tree and hands the root to bind. bind resolves each
 * child by id with findViewById on that root and builds the binding only when all four are found;
 * otherwise it throws a NullPointerException carrying the missing resource name. bind also casts
 * the root to ConstraintLayout, so a root of another type fails with ClassCastException instead.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.garsalix.teacher.R;
import com.garsalix.teacher.player.view.VideoViewControl;
import com.garsalix.teacher.qualityteacher.view.QualityTeacherStatusView;

public final class ActivityQualityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final QualityTeacherStatusView qualityStatusView;

  @NonNull
  public final VideoViewControl qualityVideo;

  @NonNull
  public final RecyclerView rvItem;

  /**
   * Private, so instances come only from bind, which checks that every argument is non-null before
   * calling it.
   */
  private ActivityQualityBinding(@NonNull ConstraintLayout root,
      @NonNull RelativeLayout container, @NonNull QualityTeacherStatusView qualityStatusView,
      @NonNull VideoViewControl qualityVideo, @NonNull RecyclerView rvItem) {
    this.root = root;
    this.container = container;
    this.qualityStatusView = qualityStatusView;
    this.qualityVideo = qualityVideo;
    this.rvItem = rvItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityQualityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, the inflater uses it to build matching layout parameters. The view
    // is not attached here but on the next line, so it is attached exactly once.
    View root = inflater.inflate(R.layout.activity_quality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQualityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.container;
      RelativeLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.quality_status_view;
      QualityTeacherStatusView qualityStatusView = rootView.findViewById(id);
      if (qualityStatusView == null) {
        break missingId;
      }

      id = R.id.quality_video;
      VideoViewControl qualityVideo = rootView.findViewById(id);
      if (qualityVideo == null) {
        break missingId;
      }

      id = R.id.rv_item;
      RecyclerView rvItem = rootView.findViewById(id);
      if (rvItem == null) {
        break missingId;
      }

      return new ActivityQualityBinding((ConstraintLayout) rootView, container, qualityStatusView,
          qualityVideo, rvItem);
    }
    // getResourceName turns the int id into its full name in package:type/entry form, so the
    // message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
