/*
 * Inflates or wraps the R.layout.layout_tab_segment tree, whose root must be a RelativeLayout, and
 * exposes a LinearLayout, a MsgView and a TextView as final fields. Each inflate overload hands
 * its new root to bind. bind resolves the three ids in order and throws NullPointerException
 * naming the first one absent. The private constructor is called only after all three are found,
 * so every field holds a view.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import com.garsalix.teacher.R;
import com.garsalix.teacher.common.view.tab.tablayout.widget.MsgView;

public final class TabSegmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final LinearLayout llTap;

  @NonNull
  public final MsgView rtvMsgTip;

  @NonNull
  public final TextView tvTabTitle;

  private TabSegmentBinding(@NonNull RelativeLayout root, @NonNull LinearLayout llTap,
      @NonNull MsgView rtvMsgTip, @NonNull TextView tvTabTitle) {
    this.root = root;
    this.llTap = llTap;
    this.rtvMsgTip = rtvMsgTip;
    this.tvTabTitle = tvTabTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Inflates without a parent, so the root keeps no layout_ attributes from XML and is not
   * attached anywhere.
   */
  @NonNull
  public static TabSegmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params during inflation. The root is added with addView only when
   * requested, and a null parent then throws NullPointerException.
   */
  @NonNull
  public static TabSegmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_tab_segment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run ll_tap, rtv_msg_tip, tv_tab_title. For example, if rtv_msg_tip is missing, ll_tap
   * was already found, id is left at R.id.rtv_msg_tip, and tv_tab_title is not searched.
   */
  @NonNull
  public static TabSegmentBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ll_tap;
      LinearLayout llTap = rootView.findViewById(id);
      if (llTap == null) {
        break missingId;
      }

      id = R.id.rtv_msg_tip;
      // The generic findViewById casts on assignment, so a view of another class under this id
      // throws ClassCastException here.
      MsgView rtvMsgTip = rootView.findViewById(id);
      if (rtvMsgTip == null) {
        break missingId;
      }

      id = R.id.tv_tab_title;
      TextView tvTabTitle = rootView.findViewById(id);
      if (tvTabTitle == null) {
        break missingId;
      }

      // The root cast runs last and throws ClassCastException if the root is not a RelativeLayout.
      return new TabSegmentBinding((RelativeLayout) rootView, llTap, rtvMsgTip, tvTabTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
