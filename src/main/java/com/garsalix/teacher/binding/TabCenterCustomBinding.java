/*
 * Binds layout_tab_center_custom: a RelativeLayout root with a tab icon, a tab title and two plain
 * View backgrounds. bind looks up the four children in order and returns an instance only when all
 * are found. Otherwise it throws with the resource name of the first absent ID. Both inflate
 * methods route through bind, and the binding keeps no state beyond references into the inflated
 * hierarchy.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garsalix.teacher.R;
import androidx.viewbinding.ViewBinding;

public final class TabCenterCustomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTabIcon;

  /**
   * Declared as a plain View, so any view type under selected_background in the layout binds;
   * callers get only View methods without a cast.
   */
  @NonNull
  public final View selectedBackground;

  @NonNull
  public final View todayBackground;

  @NonNull
  public final TextView tvTabTitle;

  private TabCenterCustomBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTabIcon,
      @NonNull View selectedBackground, @NonNull View todayBackground,
      @NonNull TextView tvTabTitle) {
    this.rootView = rootView;
    this.ivTabIcon = ivTabIcon;
    this.selectedBackground = selectedBackground;
    this.todayBackground = todayBackground;
    this.tvTabTitle = tvTabTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabCenterCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabCenterCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_tab_center_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabCenterCustomBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_tab_icon;
      ImageView ivTabIcon = rootView.findViewById(R.id.iv_tab_icon);
      if (ivTabIcon == null) {
        break missingId;
      }

      id = R.id.selected_background;
      View selectedBackground = rootView.findViewById(R.id.selected_background);
      if (selectedBackground == null) {
        break missingId;
      }

      id = R.id.today_background;
      View todayBackground = rootView.findViewById(R.id.today_background);
      if (todayBackground == null) {
        break missingId;
      }

      id = R.id.tv_tab_title;
      TextView tvTabTitle = rootView.findViewById(R.id.tv_tab_title);
      if (tvTabTitle == null) {
        break missingId;
      }

      return new TabCenterCustomBinding((RelativeLayout) rootView, ivTabIcon, selectedBackground,
          todayBackground, tvTabTitle);
    }
    // Trace: with iv_tab_icon and selected_background present but today_background absent, id
    // holds R.id.today_background here and the message ends with that entry name. tv_tab_title is
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
