/*
 * Binds the activity_common_webviewactivity layout, a LinearLayout root holding a
 * VideoEnabledWebView, a FrameLayout, a head bar, an error view, a divider, and a RelativeLayout
 * alongside two TextViews. Every instance is created by bind, reached directly or from either
 * inflate overload. bind fetches the eight views by ID in a fixed order and stops at the first
 * absent one with a NullPointerException that names it. On success every public field is a
 * non-null final reference, so code using the binding reaches all eight views without further
 * lookups.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garsalix.teacher.R;
import com.garsalix.teacher.common.base.error.DefaultErrorView;
import com.garsalix.teacher.common.view.custom.CommonHeadBar;
import com.garsalix.teacher.common.view.web.VideoEnabledWebView;
import androidx.viewbinding.ViewBinding;

public final class WebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout customFullVideoView;

  @NonNull
  public final VideoEnabledWebView customWebview;

  @NonNull
  public final RelativeLayout customWebviewBottomButton;

  @NonNull
  public final TextView customWebviewBottomButtonLeft;

  @NonNull
  public final TextView customWebviewBottomButtonRight;

  @NonNull
  public final DefaultErrorView customWebviewErrorView;

  @NonNull
  public final CommonHeadBar customWebviewHeadbar;

  @NonNull
  public final View dividerLine;

  private WebViewBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout customFullVideoView,
      @NonNull VideoEnabledWebView customWebview,
      @NonNull RelativeLayout customWebviewBottomButton,
      @NonNull TextView customWebviewBottomButtonLeft,
      @NonNull TextView customWebviewBottomButtonRight,
      @NonNull DefaultErrorView customWebviewErrorView, @NonNull CommonHeadBar customWebviewHeadbar,
      @NonNull View dividerLine) {
    this.rootView = rootView;
    this.customFullVideoView = customFullVideoView;
    this.customWebview = customWebview;
    this.customWebviewBottomButton = customWebviewBottomButton;
    this.customWebviewBottomButtonLeft = customWebviewBottomButtonLeft;
    this.customWebviewBottomButtonRight = customWebviewBottomButtonRight;
    this.customWebviewErrorView = customWebviewErrorView;
    this.customWebviewHeadbar = customWebviewHeadbar;
    this.dividerLine = dividerLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is returned unattached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_common_webviewactivity, parent, false);
    // addView appends root as the last child of parent, using the layout params that inflate built
    // from parent. parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.custom_full_video_view;
      FrameLayout customFullVideoView = rootView.findViewById(R.id.custom_full_video_view);
      if (customFullVideoView == null) {
        break missingId;
      }

      id = R.id.custom_webview;
      VideoEnabledWebView customWebview = rootView.findViewById(R.id.custom_webview);
      if (customWebview == null) {
        break missingId;
      }

      id = R.id.custom_webview_bottom_button;
      // The RelativeLayout and the left and right TextViews are each found directly from rootView,
      // not from within the RelativeLayout. The binding therefore does not check that the
      // TextViews sit inside it.
      RelativeLayout customWebviewBottomButton = rootView.findViewById(R.id.custom_webview_bottom_button);
      if (customWebviewBottomButton == null) {
        break missingId;
      }

      id = R.id.custom_webview_bottom_button_left;
      TextView customWebviewBottomButtonLeft = rootView.findViewById(R.id.custom_webview_bottom_button_left);
      if (customWebviewBottomButtonLeft == null) {
        break missingId;
      }

      id = R.id.custom_webview_bottom_button_right;
      TextView customWebviewBottomButtonRight = rootView.findViewById(R.id.custom_webview_bottom_button_right);
      if (customWebviewBottomButtonRight == null) {
        break missingId;
      }

      id = R.id.custom_webview_error_view;
      DefaultErrorView customWebviewErrorView = rootView.findViewById(R.id.custom_webview_error_view);
      if (customWebviewErrorView == null) {
        break missingId;
      }

      id = R.id.custom_webview_headbar;
      CommonHeadBar customWebviewHeadbar = rootView.findViewById(R.id.custom_webview_headbar);
      if (customWebviewHeadbar == null) {
        break missingId;
      }

      id = R.id.divider_line;
      View dividerLine = rootView.findViewById(R.id.divider_line);
      if (dividerLine == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The root cast requires a LinearLayout root,
      // and the arguments must follow the constructor's parameter order. The compiler cannot catch
      // a swap of same-typed arguments, such as the two TextViews.
      return new WebViewBinding((LinearLayout) rootView, customFullVideoView, customWebview,
          customWebviewBottomButton, customWebviewBottomButtonLeft, customWebviewBottomButtonRight,
          customWebviewErrorView, customWebviewHeadbar, dividerLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
