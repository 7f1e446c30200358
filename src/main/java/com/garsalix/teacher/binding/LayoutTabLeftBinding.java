/*
 * Binds a tab item layout holding an icon, a LinearLayout container, a MsgView and a title text
 * view under a RelativeLayout root. inflate creates the views and calls bind, which checks them
 * one by one in that order. bind builds the holder only when all four exist. If one is missing,
 * bind throws a NullPointerException with the resource name of the first one that is missing.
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
import com.garsalix.teacher.common.view.tab.tablayout.widget.MsgView;
import androidx.viewbinding.ViewBinding;

public final class LayoutTabLeftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView tabIcon;

  @NonNull
  public final LinearLayout tapLayout;

  @NonNull
  public final MsgView msgTip;

  @NonNull
  public final TextView tabTitle;

  private LayoutTabLeftBinding(@NonNull RelativeLayout rootView, @NonNull ImageView tabIcon,
      @NonNull LinearLayout tapLayout, @NonNull MsgView msgTip, @NonNull TextView tabTitle) {
    this.rootView = rootView;
    this.tabIcon = tabIcon;
    this.tapLayout = tapLayout;
    this.msgTip = msgTip;
    this.tabTitle = tabTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTabLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The parent only provides layout parameters, and the root is added
    // to it just below when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_tab_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTabLeftBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_tab_icon;
      ImageView tabIcon = rootView.findViewById(id);
      if (tabIcon == null) {
        break missingId;
      }

      id = R.id.ll_tap;
      LinearLayout tapLayout = rootView.findViewById(id);
      if (tapLayout == null) {
        break missingId;
      }

      // The view with this id must be a MsgView. A view of another type with the same id makes
      // this assignment throw ClassCastException instead of taking the missing-view path.
      id = R.id.rtv_msg_tip;
      MsgView msgTip = rootView.findViewById(id);
      if (msgTip == null) {
        break missingId;
      }

      id = R.id.tv_tab_title;
      TextView tabTitle = rootView.findViewById(id);
      if (tabTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the tab layout's root is not a RelativeLayout.
      return new LayoutTabLeftBinding((RelativeLayout) rootView, tabIcon, tapLayout, msgTip,
          tabTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
