/*
 * Binds the activity_splash layout, rooted in a RelativeLayout, to three typed child views, one of
 * them a Fresco SimpleDraweeView. inflate builds the tree and passes its root to bind. bind checks
 * channel_logo, footer_container and splash_imageview in that order and creates the binding only
 * if all three are found; otherwise it throws a NullPointerException naming the first absent id.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import com.facebook.drawee.view.SimpleDraweeView;
import com.garsalix.teacher.R;

public final class SplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView channelLogo;

  @NonNull
  public final RelativeLayout footerContainer;

  /**
   * Filled from the id splash_imageview. The generic findViewById result is cast on assignment, so
   * a view of another class under that id throws ClassCastException rather than the missing-view
   * error.
   */
  @NonNull
  public final SimpleDraweeView splashImageView;

  private SplashBinding(@NonNull RelativeLayout rootView, @NonNull ImageView channelLogo,
      @NonNull RelativeLayout footerContainer, @NonNull SimpleDraweeView splashImageView) {
    this.rootView = rootView;
    this.channelLogo = channelLogo;
    this.footerContainer = footerContainer;
    this.splashImageView = splashImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the RelativeLayout root itself is returned for bind, with parent
    // used only for layout params.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // A break leaves id at the absent view. If only splash_imageview is missing, id holds
    // R.id.splash_imageview.
    missingId: {
      id = R.id.channel_logo;
      ImageView channelLogo = rootView.findViewById(id);
      if (channelLogo == null) {
        break missingId;
      }

      id = R.id.footer_container;
      RelativeLayout footerContainer = rootView.findViewById(id);
      if (footerContainer == null) {
        break missingId;
      }

      id = R.id.splash_imageview;
      SimpleDraweeView splashImageView = rootView.findViewById(id);
      if (splashImageView == null) {
        break missingId;
      }

      // Requires the layout root to be a RelativeLayout.
      return new SplashBinding((RelativeLayout) rootView, channelLogo, footerContainer,
          splashImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
