/*
 * Binds the layout_tab_top layout, a RelativeLayout root holding one tab entry with an icon, a
 * title, a message badge and an inner LinearLayout. inflate creates the tree and bind resolves
 * four ids in a fixed order, throwing for the first one absent. The fields are final and set only
 * through the private constructor, which bind calls once every view is found.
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

public final class TabTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView tabIcon;

  @NonNull
  public final LinearLayout tabLayout;

  /**
   * A MsgView, the app's badge widget; the view with id rtv_msg_tip must be of that type.
   */
  @NonNull
  public final MsgView msgTip;

  @NonNull
  public final TextView tabTitle;

  private TabTopBinding(@NonNull RelativeLayout rootView, @NonNull ImageView tabIcon,
      @NonNull LinearLayout tabLayout, @NonNull MsgView msgTip, @NonNull TextView tabTitle) {
    this.rootView = rootView;
    this.tabIcon = tabIcon;
    this.tabLayout = tabLayout;
    this.msgTip = msgTip;
    this.tabTitle = tabTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Because attachToRoot is false, the result is the layout root; adding it manually when
    // attachToParent is true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_tab_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabTopBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      // The icon is checked first, then ll_tap, then the badge, then the title; the first id
      // missing is the one reported.
      id = R.id.iv_tab_icon;
      ImageView tabIcon = rootView.findViewById(R.id.iv_tab_icon);
      if (tabIcon == null) {
        break missingId;
      }

      id = R.id.ll_tap;
      // The id keeps the spelling ll_tap; it maps to the field tabLayout.
      LinearLayout tabLayout = rootView.findViewById(R.id.ll_tap);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.rtv_msg_tip;
      MsgView msgTip = rootView.findViewById(R.id.rtv_msg_tip);
      if (msgTip == null) {
        break missingId;
      }

      id = R.id.tv_tab_title;
      TextView tabTitle = rootView.findViewById(R.id.tv_tab_title);
      if (tabTitle == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException.
      return new TabTopBinding((RelativeLayout) rootView, tabIcon, tabLayout, msgTip, tabTitle);
    }
    // id holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
