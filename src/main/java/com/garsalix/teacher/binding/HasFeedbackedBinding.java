/*
 * Binds the has-feedbacked fragment layout, whose root is a RelativeLayout, to fields for its
 * eight children. These are an error container, a close icon, a filter label and its container, a
 * title bar container, a SmartRefreshLayout, a RecyclerView and a tip text. The inflate overloads
 * build the view tree and pass it to bind. bind performs the eight ID lookups in order, constructs
 * the instance only when all succeed, and otherwise throws naming the first missing view.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garsalix.teacher.R;
import androidx.viewbinding.ViewBinding;

public final class HasFeedbackedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout errorView;

  @NonNull
  public final ImageView closeIcon;

  /**
   * The view with ID iv_filter is held as a TextView, so the layout must declare a TextView or
   * subclass for it; otherwise the implicit cast in bind throws.
   */
  @NonNull
  public final TextView filterText;

  @NonNull
  public final RelativeLayout filterLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout feedbackTitleLayout;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tipText;

  private HasFeedbackedBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout errorView, @NonNull ImageView closeIcon,
      @NonNull TextView filterText, @NonNull RelativeLayout filterLayout,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout feedbackTitleLayout,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tipText) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.closeIcon = closeIcon;
    this.filterText = filterText;
    this.filterLayout = filterLayout;
    this.recyclerView = recyclerView;
    this.feedbackTitleLayout = feedbackTitleLayout;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HasFeedbackedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HasFeedbackedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters from parent.
    // Attachment is then decided by attachToParent, which requires parent to be non-null when
    // true.
    View root = inflater.inflate(R.layout.fragment_has_feedbacked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HasFeedbackedBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so a missing view can be named in the error.
    int id;
    // Because id is reassigned before every lookup, the break leaves it naming exactly the view
    // that failed. If errorView and tv_tip are both missing, the message names errorView only.
    missingId: {
      id = R.id.errorView;
      RelativeLayout errorView = rootView.findViewById(id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeIcon = rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      TextView filterText = rootView.findViewById(id);
      if (filterText == null) {
        break missingId;
      }

      id = R.id.ll_filter;
      RelativeLayout filterLayout = rootView.findViewById(id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_feed_back_title;
      RelativeLayout feedbackTitleLayout = rootView.findViewById(id);
      if (feedbackTitleLayout == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tipText = rootView.findViewById(id);
      if (tipText == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a RelativeLayout, matching the type
      // getRoot returns.
      return new HasFeedbackedBinding((RelativeLayout) rootView, errorView, closeIcon, filterText,
          filterLayout, recyclerView, feedbackTitleLayout, smartRefreshLayout, tipText);
    }
    // The resource name, rather than the raw integer, goes into the NullPointerException message
    // so the missing view can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
