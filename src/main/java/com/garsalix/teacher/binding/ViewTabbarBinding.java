/*
 * Gives typed access to the sixteen views of the tab bar layout: six RelativeLayout tab
 * containers, five SimpleDraweeView icons and five TextView titles, all under a RelativeLayout
 * root. Not every tab has matching fields; schedule and select class have only a container, while
 * discover and study center have only an icon and a title. inflate inflates the bar and calls
 * bind, which fetches each view by id and fails fast with a NullPointerException on the first
 * missing one.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.garsalix.teacher.R;
import androidx.viewbinding.ViewBinding;

public final class ViewTabbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and set once by the constructor, so after binding the holder always
   * points at the views found in that one tree.
   */
  @NonNull
  public final SimpleDraweeView discoverIcon;

  @NonNull
  public final TextView discoverTitle;

  @NonNull
  public final RelativeLayout homeTab;

  @NonNull
  public final SimpleDraweeView homeIcon;

  @NonNull
  public final TextView homeTitle;

  @NonNull
  public final RelativeLayout mainTab;

  @NonNull
  public final SimpleDraweeView mainIcon;

  @NonNull
  public final RelativeLayout meTab;

  @NonNull
  public final SimpleDraweeView meIcon;

  @NonNull
  public final TextView meTitle;

  /**
   * Bound and required like every other tab, though no icon is bound for it, only a title.
   */
  @NonNull
  public final RelativeLayout nullTab;

  @NonNull
  public final TextView nullTitle;

  @NonNull
  public final RelativeLayout scheduleTab;

  @NonNull
  public final RelativeLayout selectClassTab;

  @NonNull
  public final SimpleDraweeView studyCenterIcon;

  @NonNull
  public final TextView studyCenterTitle;

  /**
   * Arguments are positional, and several share a type, so swapping two of them in bind would
   * still compile but would wire fields to the wrong views. The parameter order matches the lookup
   * order in bind.
   */
  private ViewTabbarBinding(@NonNull RelativeLayout rootView, @NonNull SimpleDraweeView discoverIcon,
      @NonNull TextView discoverTitle, @NonNull RelativeLayout homeTab,
      @NonNull SimpleDraweeView homeIcon, @NonNull TextView homeTitle,
      @NonNull RelativeLayout mainTab, @NonNull SimpleDraweeView mainIcon,
      @NonNull RelativeLayout meTab, @NonNull SimpleDraweeView meIcon, @NonNull TextView meTitle,
      @NonNull RelativeLayout nullTab, @NonNull TextView nullTitle,
      @NonNull RelativeLayout scheduleTab, @NonNull RelativeLayout selectClassTab,
      @NonNull SimpleDraweeView studyCenterIcon, @NonNull TextView studyCenterTitle) {
    this.rootView = rootView;
    this.discoverIcon = discoverIcon;
    this.discoverTitle = discoverTitle;
    this.homeTab = homeTab;
    this.homeIcon = homeIcon;
    this.homeTitle = homeTitle;
    this.mainTab = mainTab;
    this.mainIcon = mainIcon;
    this.meTab = meTab;
    this.meIcon = meIcon;
    this.meTitle = meTitle;
    this.nullTab = nullTab;
    this.nullTitle = nullTitle;
    this.scheduleTab = scheduleTab;
    this.selectClassTab = selectClassTab;
    this.studyCenterIcon = studyCenterIcon;
    this.studyCenterTitle = studyCenterTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTabbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTabbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. Any parent only shapes layout parameters, and the root is added
    // to it only when attachToParent is true.
    View root = inflater.inflate(R.layout.view_tabbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTabbarBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Lookups follow the alphabetical order of the ids, from the discover icon to the study
      // center title, and only the first missing one in that order is reported.
      id = R.id.view_shared_tabbar_discover_icon;
      SimpleDraweeView discoverIcon = rootView.findViewById(id);
      if (discoverIcon == null) {
        break missingId;
      }

      id = R.id.view_shared_tabbar_discover_title;
      TextView discoverTitle = rootView.findViewById(id);
      if (discoverTitle == null) {
        break missingId;
      }

      // The view with this id must be a RelativeLayout. A view of another type here throws
      // ClassCastException on assignment instead of reaching the missing-view path.
      id = R.id.view_shared_tabbar_home;
      RelativeLayout homeTab = rootView.findViewById(id);
      if (homeTab == null) {
        break missingId;
      }

      id = R.id.view_shared_tabbar_home_icon;
      SimpleDraweeView homeIcon = rootView.findViewById(id);
      if (homeIcon == null) {
        break missingId;
      }

      id = R.id.view_shared_tabbar_home_title;
      TextView homeTitle = rootView.findViewById(id);
      if (homeTitle == null) {
        break missingId;
      }

      id = R.id.view_shared_tabbar_main;
      RelativeLayout mainTab = rootView.findViewById(id);
      if (mainTab == null) {
        break missingId;
      }

      id = R.id.view_shared_tabbar_main_icon;
      SimpleDraweeView mainIcon = rootView.findViewById(id);
      if (mainIcon == null) {
        break missingId;
      }

      id = R.id.view_shared_tabbar_me;
      RelativeLayout meTab = rootView.findViewById(id);
      if (meTab == null) {
        break missingId;
      }

      id = R.id.view_shared_tabbar_me_icon;
      SimpleDraweeView meIcon = rootView.findViewById(id);
      if (meIcon == null) {
        break missingId;
      }

      id = R.id.view_shared_tabbar_me_title;
      TextView meTitle = rootView.findViewById(id);
      if (meTitle == null) {
        break missingId;
      }

      id = R.id.view_shared_tabbar_null;
      RelativeLayout nullTab = rootView.findViewById(id);
      if (nullTab == null) {
        break missingId;
      }

      id = R.id.view_shared_tabbar_null_title;
      TextView nullTitle = rootView.findViewById(id);
      if (nullTitle == null) {
        break missingId;
      }

      id = R.id.view_shared_tabbar_schedule;
      RelativeLayout scheduleTab = rootView.findViewById(id);
      if (scheduleTab == null) {
        break missingId;
      }

      id = R.id.view_shared_tabbar_select_class;
      RelativeLayout selectClassTab = rootView.findViewById(id);
      if (selectClassTab == null) {
        break missingId;
      }

      // The study center icon and title are bound without any container field for their tab.
      id = R.id.view_shared_tabbar_studycenter_icon;
      SimpleDraweeView studyCenterIcon = rootView.findViewById(id);
      if (studyCenterIcon == null) {
        break missingId;
      }

      id = R.id.view_shared_tabbar_studycenter_title;
      TextView studyCenterTitle = rootView.findViewById(id);
      if (studyCenterTitle == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed. The cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new ViewTabbarBinding((RelativeLayout) rootView, discoverIcon, discoverTitle, homeTab,
          homeIcon, homeTitle, mainTab, mainIcon, meTab, meIcon, meTitle, nullTab, nullTitle,
          scheduleTab, selectClassTab, studyCenterIcon, studyCenterTitle);
    }
    // If, for example, every view up to the me icon is found but the me title is not, id holds
    // that title's id here, and its resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
