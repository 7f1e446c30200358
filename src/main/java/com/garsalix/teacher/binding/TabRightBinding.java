/*
 * Wraps the layout_tab_right view tree in typed fields for a tab's icon, inner LinearLayout,
 * MsgView badge and title text. inflate creates the tree and passes its root to bind. bind
 * resolves four IDs in order and calls the private constructor only when each is found. Fields are
 * final, so an instance always refers to the same views.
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

import androidx.viewbinding.ViewBinding;

import com.garsalix.teacher.R;
import com.garsalix.teacher.common.view.tab.tablayout.widget.MsgView;

public final class TabRightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final MsgView msgTipView;

  @NonNull
  public final TextView titleView;

  private TabRightBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iconView,
      @NonNull LinearLayout tabLayout, @NonNull MsgView msgTipView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.tabLayout = tabLayout;
    this.msgTipView = msgTipView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the tab view unattached, and the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_tab_right, parent, false);
    // A true flag with a null parent fails with NullPointerException on the next line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabRightBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_tab_icon;
      ImageView iconView = rootView.findViewById(id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.ll_tap;
      LinearLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.rtv_msg_tip;
      // Assigning to MsgView casts the found view, so a different class under rtv_msg_tip throws
      // ClassCastException.
      MsgView msgTipView = rootView.findViewById(id);
      if (msgTipView == null) {
        break missingId;
      }

      id = R.id.tv_tab_title;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // The RelativeLayout cast happens after all four lookups, so a wrong root type is detected
      // only once every child is found.
      return new TabRightBinding((RelativeLayout) rootView, iconView, tabLayout, msgTipView,
          titleView);
    }
    // Example: if only tv_tab_title is missing, id is R.id.tv_tab_title when the block exits, and
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
