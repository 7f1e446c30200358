/*
 * Gives typed access to the views of layout_school_three_rate under a ConstraintLayout root. These
 * are a VideoEnabledWebView with an error container, the CommonHeadBar, icon, layout and text
 * groups for school and season, a title, a close icon and a divider line. The inflate overloads
 * build the tree and pass it to bind, which resolves twelve ids in a fixed order and then builds
 * the binding with the root cast. If any id resolves to null, bind throws before an object is
 * built, so a caller never holds a binding with absent views.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garsalix.teacher.R;
import com.garsalix.teacher.common.view.custom.CommonHeadBar;
import com.garsalix.teacher.common.view.web.VideoEnabledWebView;
import androidx.viewbinding.ViewBinding;

public final class SchoolThreeRateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Filled from R.id.custom_webview. The field type requires the app's VideoEnabledWebView there,
   * so a plain WebView would fail the cast in bind.
   */
  @NonNull
  public final VideoEnabledWebView webView;

  /**
   * Filled from R.id.error_container and held apart from the web view. Showing or hiding it is
   * left to callers.
   */
  @NonNull
  public final RelativeLayout errorContainer;

  @NonNull
  public final CommonHeadBar headBar;

  /**
   * closeIcon, schoolIcon and seasonIcon come from R.id.iv_close, iv_school and iv_season. All
   * three share the ImageView type, so swapping their constructor positions would compile yet bind
   * the wrong images.
   */
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView schoolIcon;

  @NonNull
  public final ImageView seasonIcon;

  @NonNull
  public final LinearLayout schoolLayout;

  @NonNull
  public final LinearLayout seasonLayout;

  /**
   * schoolText and seasonText come from R.id.tv_school and tv_season and sit in the layouts from
   * ll_school and ll_season.
   */
  @NonNull
  public final TextView schoolText;

  @NonNull
  public final TextView seasonText;

  @NonNull
  public final TextView titleText;

  /**
   * Filled from R.id.view_line and typed as plain View, so any view type there satisfies the cast.
   */
  @NonNull
  public final View dividerLine;

  private SchoolThreeRateBinding(@NonNull ConstraintLayout root,
      @NonNull VideoEnabledWebView webView, @NonNull RelativeLayout errorContainer,
      @NonNull CommonHeadBar headBar, @NonNull ImageView closeIcon, @NonNull ImageView schoolIcon,
      @NonNull ImageView seasonIcon, @NonNull LinearLayout schoolLayout,
      @NonNull LinearLayout seasonLayout, @NonNull TextView schoolText,
      @NonNull TextView seasonText, @NonNull TextView titleText, @NonNull View dividerLine) {
    this.root = root;
    this.webView = webView;
    this.errorContainer = errorContainer;
    this.headBar = headBar;
    this.closeIcon = closeIcon;
    this.schoolIcon = schoolIcon;
    this.seasonIcon = seasonIcon;
    this.schoolLayout = schoolLayout;
    this.seasonLayout = seasonLayout;
    this.schoolText = schoolText;
    this.seasonText = seasonText;
    this.titleText = titleText;
    this.dividerLine = dividerLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SchoolThreeRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchoolThreeRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the new ConstraintLayout that bind casts, not
    // parent. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_school_three_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchoolThreeRateBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are absent. With both tv_title and
      // view_line missing, the error names tv_title because its break comes first.
      id = R.id.custom_webview;
      VideoEnabledWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.error_container;
      RelativeLayout errorContainer = rootView.findViewById(id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.headBar;
      CommonHeadBar headBar = rootView.findViewById(id);
      if (headBar == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeIcon = rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.iv_school;
      ImageView schoolIcon = rootView.findViewById(id);
      if (schoolIcon == null) {
        break missingId;
      }

      id = R.id.iv_season;
      ImageView seasonIcon = rootView.findViewById(id);
      if (seasonIcon == null) {
        break missingId;
      }

      id = R.id.ll_school;
      LinearLayout schoolLayout = rootView.findViewById(id);
      if (schoolLayout == null) {
        break missingId;
      }

      id = R.id.ll_season;
      LinearLayout seasonLayout = rootView.findViewById(id);
      if (seasonLayout == null) {
        break missingId;
      }

      id = R.id.tv_school;
      TextView schoolText = rootView.findViewById(id);
      if (schoolText == null) {
        break missingId;
      }

      id = R.id.tv_season;
      TextView seasonText = rootView.findViewById(id);
      if (seasonText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.view_line;
      View dividerLine = rootView.findViewById(id);
      if (dividerLine == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Several neighbouring
      // parameters share TextView, ImageView or LinearLayout types, so the compiler would not
      // catch a swap.
      return new SchoolThreeRateBinding((ConstraintLayout) rootView, webView, errorContainer,
          headBar, closeIcon, schoolIcon, seasonIcon, schoolLayout, seasonLayout, schoolText,
          seasonText, titleText, dividerLine);
    }
    // Converts the int id held at the break into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
