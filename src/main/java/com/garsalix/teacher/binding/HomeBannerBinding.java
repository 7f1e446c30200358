/*
 * Gives typed access to the banner layout: nine child views found by ID, plus the RelativeLayout
 * root, which is also exposed a second time as bannerLayout. inflate builds the tree and hands it
 * to bind. bind casts the root first, then resolves each child in a fixed order, and builds the
 * binding only if every lookup succeeds. On the first missing child it throws a
 * NullPointerException carrying that ID's resource name.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garsalix.teacher.R;
import com.youth.banner.view.BannerViewPager;

import androidx.viewbinding.ViewBinding;

public final class HomeBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView; bind assigns both from the one root view rather than
   * from a child lookup.
   */
  @NonNull
  public final RelativeLayout bannerLayout;

  @NonNull
  public final ImageView bannerDefaultImage;

  @NonNull
  public final TextView bannerTitle;

  /**
   * bind only requires that the view at R.id.bannerViewPager can be assigned to this library type;
   * a view of another class there fails at the assignment.
   */
  @NonNull
  public final BannerViewPager bannerViewPager;

  @NonNull
  public final LinearLayout circleIndicator;

  @NonNull
  public final LinearLayout indicatorInside;

  @NonNull
  public final LinearLayout indicatorLL;

  @NonNull
  public final TextView numIndicator;

  @NonNull
  public final TextView numIndicatorInside;

  @NonNull
  public final LinearLayout titleView;

  private HomeBannerBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bannerLayout,
      @NonNull ImageView bannerDefaultImage, @NonNull TextView bannerTitle,
      @NonNull BannerViewPager bannerViewPager, @NonNull LinearLayout circleIndicator,
      @NonNull LinearLayout indicatorInside, @NonNull LinearLayout indicatorLL,
      @NonNull TextView numIndicator, @NonNull TextView numIndicatorInside,
      @NonNull LinearLayout titleView) {
    this.rootView = rootView;
    this.bannerLayout = bannerLayout;
    this.bannerDefaultImage = bannerDefaultImage;
    this.bannerTitle = bannerTitle;
    this.bannerViewPager = bannerViewPager;
    this.circleIndicator = circleIndicator;
    this.indicatorInside = indicatorInside;
    this.indicatorLL = indicatorLL;
    this.numIndicator = numIndicator;
    this.numIndicatorInside = numIndicatorInside;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; addView below attaches the view, so bind receives
    // the banner's own RelativeLayout.
    View root = inflater.inflate(R.layout.home_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBannerBinding bind(@NonNull View rootView) {
    // Looks up each required child view; stops at the first one that is missing.
    int id;
    // Each failed lookup breaks out with id holding that child's ID; e.g. if R.id.bannerTitle is
    // absent, id equals R.id.bannerTitle at the throw and bannerViewPager is never looked up.
    missingId: {
      // The root is cast before any ID lookup, so a root that is not a RelativeLayout throws
      // ClassCastException even when every child exists, unlike the bindings in this package whose
      // cast comes last.
      RelativeLayout bannerLayout = (RelativeLayout) rootView;
      id = R.id.bannerDefaultImage;
      ImageView bannerDefaultImage = rootView.findViewById(id);
      if (bannerDefaultImage == null) {
        break missingId;
      }

      id = R.id.bannerTitle;
      TextView bannerTitle = rootView.findViewById(id);
      if (bannerTitle == null) {
        break missingId;
      }

      id = R.id.bannerViewPager;
      BannerViewPager bannerViewPager = rootView.findViewById(id);
      if (bannerViewPager == null) {
        break missingId;
      }

      id = R.id.circleIndicator;
      LinearLayout circleIndicator = rootView.findViewById(id);
      if (circleIndicator == null) {
        break missingId;
      }

      id = R.id.indicatorInside;
      LinearLayout indicatorInside = rootView.findViewById(id);
      if (indicatorInside == null) {
        break missingId;
      }

      id = R.id.indicatorLL;
      LinearLayout indicatorLL = rootView.findViewById(id);
      if (indicatorLL == null) {
        break missingId;
      }

      id = R.id.numIndicator;
      TextView numIndicator = rootView.findViewById(id);
      if (numIndicator == null) {
        break missingId;
      }

      id = R.id.numIndicatorInside;
      TextView numIndicatorInside = rootView.findViewById(id);
      if (numIndicatorInside == null) {
        break missingId;
      }

      id = R.id.titleView;
      LinearLayout titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // rootView is cast again here and stored both as the root and, through bannerLayout, as a
      // public field.
      return new HomeBannerBinding((RelativeLayout) rootView, bannerLayout, bannerDefaultImage,
          bannerTitle, bannerViewPager, circleIndicator, indicatorInside, indicatorLL,
          numIndicator, numIndicatorInside, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
