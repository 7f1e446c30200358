/*
 * Binds video_edit_layout, a ConstraintLayout with three images, two relative layouts and three
 * texts. Both inflate overloads create the tree and call bind, which resolves the eight children
 * by ID in a fixed order and throws NullPointerException naming the first one missing. The root is
 * cast only after all lookups pass. The resulting holder keeps every view in a final public field,
 * so callers reach each view straight through it.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garsalix.teacher.R;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for {@code R.layout.video_edit_layout}.
 */
public final class VideoEditLayoutBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind and returned by getRoot as ConstraintLayout. If the layout's
   * root changes type, bind fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final ImageView specialTopicImage;

  /**
   * Typed RelativeLayout, so the view under R.id.rl_modification must be a RelativeLayout or a
   * subclass, or the implicit cast from findViewById throws.
   */
  @NonNull
  public final RelativeLayout modificationLayout;

  @NonNull
  public final RelativeLayout shareLayout;

  @NonNull
  public final TextView modifyText;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final TextView titleText;

  private VideoEditLayoutBinding(@NonNull ConstraintLayout root, @NonNull ImageView closeImage,
      @NonNull ImageView shareImage, @NonNull ImageView specialTopicImage,
      @NonNull RelativeLayout modificationLayout, @NonNull RelativeLayout shareLayout,
      @NonNull TextView modifyText, @NonNull TextView shareText, @NonNull TextView titleText) {
    this.root = root;
    this.closeImage = closeImage;
    this.shareImage = shareImage;
    this.specialTopicImage = specialTopicImage;
    this.modificationLayout = modificationLayout;
    this.shareLayout = shareLayout;
    this.modifyText = modifyText;
    this.shareText = shareText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static VideoEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns this layout's root rather than parent. The
    // parent, if given, only provides layout params before the optional addView.
    View root = inflater.inflate(R.layout.video_edit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoEditLayoutBinding bind(@NonNull View rootView) {
    // Body: Get fields.
    ImageView closeImage = rootView.findViewById(R.id.iv_close);
    // Checks run in constructor order: iv_close, iv_share, iv_special_topic, rl_modification,
    // rl_share, tv_modify, tv_share, tv_title. If only tv_share and tv_title are absent, the
    // message names tv_share alone.
    if (closeImage == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.iv_close)));
    }
    ImageView shareImage = rootView.findViewById(R.id.iv_share);
    if (shareImage == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.iv_share)));
    }
    ImageView specialTopicImage = rootView.findViewById(R.id.iv_special_topic);
    if (specialTopicImage == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.iv_special_topic)));
    }
    RelativeLayout modificationLayout = rootView.findViewById(R.id.rl_modification);
    if (modificationLayout == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.rl_modification)));
    }
    RelativeLayout shareLayout = rootView.findViewById(R.id.rl_share);
    if (shareLayout == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.rl_share)));
    }
    TextView modifyText = rootView.findViewById(R.id.tv_modify);
    if (modifyText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.tv_modify)));
    }
    TextView shareText = rootView.findViewById(R.id.tv_share);
    if (shareText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.tv_share)));
    }
    TextView titleText = rootView.findViewById(R.id.tv_title);
    if (titleText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.tv_title)));
    }
    // The argument order must match the constructor: three ImageViews, two RelativeLayouts, then
    // three TextViews. Swapping two arguments of the same type would still compile but would bind
    // the wrong views.
    return new VideoEditLayoutBinding((ConstraintLayout) rootView, closeImage, shareImage, specialTopicImage, modificationLayout, shareLayout, modifyText, shareText, titleText);
  }
}
