/*
 * Binds the prepare-course screen layout so its views can be used directly: the head bar, error
 * container, upload and tips icons, tips container and text, refresh layout and course
 * RecyclerView. inflate creates the tree from activity_prepare_course and calls bind. bind looks
 * up each child by ID and throws naming the first absent one. One field, contentRoot, is not a
 * child at all but the root itself, so it and getRoot return the same object.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garsalix.teacher.R;
import com.garsalix.teacher.common.view.custom.CommonHeadBar;
import androidx.viewbinding.ViewBinding;

public final class PrepareCourseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout errorView;

  @NonNull
  public final CommonHeadBar headBar;

  @NonNull
  public final ImageView iconUpload;

  @NonNull
  public final ImageView iconTips;

  @NonNull
  public final LinearLayout tipsContainer;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Refers to the same RelativeLayout as rootView; bind sets it from the root rather than finding
   * it by ID.
   */
  @NonNull
  public final RelativeLayout contentRoot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tipsText;

  private PrepareCourseBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout errorView,
      @NonNull CommonHeadBar headBar, @NonNull ImageView iconUpload, @NonNull ImageView iconTips,
      @NonNull LinearLayout tipsContainer, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout contentRoot, @NonNull RecyclerView recyclerView,
      @NonNull TextView tipsText) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.headBar = headBar;
    this.iconUpload = iconUpload;
    this.iconTips = iconTips;
    this.tipsContainer = tipsContainer;
    this.refreshLayout = refreshLayout;
    this.contentRoot = contentRoot;
    this.recyclerView = recyclerView;
    this.tipsText = tipsText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrepareCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrepareCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent only for layout parameters; addView below attaches it when
    // requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_prepare_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrepareCourseBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so a missing view can be named in the error.
    int id;
    // Lookups run in the listed order and stop at the first null, with id still holding that ID.
    // So if headBar and rv_prepare_course are both missing, only headBar is reported.
    missingId: {
      id = R.id.errorView;
      FrameLayout errorView = rootView.findViewById(id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.headBar;
      CommonHeadBar headBar = rootView.findViewById(id);
      if (headBar == null) {
        break missingId;
      }

      id = R.id.icon_upload;
      ImageView iconUpload = rootView.findViewById(id);
      if (iconUpload == null) {
        break missingId;
      }

      id = R.id.iv_tips;
      ImageView iconTips = rootView.findViewById(id);
      if (iconTips == null) {
        break missingId;
      }

      id = R.id.ll_tips_container;
      LinearLayout tipsContainer = rootView.findViewById(id);
      if (tipsContainer == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // No lookup is done here, so id is not updated and this step cannot break out; a root that
      // is not a RelativeLayout throws ClassCastException instead.
      RelativeLayout contentRoot = (RelativeLayout) rootView;

      id = R.id.rv_prepare_course;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tipsText = rootView.findViewById(id);
      if (tipsText == null) {
        break missingId;
      }

      // rootView is cast a second time for the private field, so rootView and contentRoot hold the
      // same reference.
      return new PrepareCourseBinding((RelativeLayout) rootView, errorView, headBar, iconUpload,
          iconTips, tipsContainer, refreshLayout, contentRoot, recyclerView, tipsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
