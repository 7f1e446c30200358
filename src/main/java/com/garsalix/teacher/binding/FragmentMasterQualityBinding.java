/*
 * Binds the views of the fragment_master_quality layout to typed fields. inflate builds the tree
 * and passes the root to bind. bind first casts the root to RelativeLayout, then looks up twelve
 * descendants by id in a fixed order and fails on the first one it does not find. The root doubles
 * as the container field, so rootView and container name the same object, and getRoot returns that
 * view.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garsalix.teacher.R;
import com.garsalix.teacher.common.util.statusbar.StatusBarHeightView;
import com.garsalix.teacher.common.view.filterview.ExpandTabView;
import com.garsalix.teacher.common.view.filterview.SelecteContainerView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for fragment_master_quality.
 */
public final class FragmentMasterQualityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RelativeLayout errorContainer;

  @NonNull
  public final ExpandTabView expandTabView;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final ImageView location;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SelecteContainerView schoolDataContainer;

  @NonNull
  public final SmartRefreshLayout smr;

  @NonNull
  public final StatusBarHeightView statusBar;

  @NonNull
  public final ConstraintLayout title;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSchoolName;

  @NonNull
  public final TextView tvTitle;

  private FragmentMasterQualityBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull RelativeLayout errorContainer,
      @NonNull ExpandTabView expandTabView, @NonNull ImageView ivCalendar,
      @NonNull ImageView location, @NonNull RecyclerView rvContent,
      @NonNull SelecteContainerView schoolDataContainer, @NonNull SmartRefreshLayout smr,
      @NonNull StatusBarHeightView statusBar, @NonNull ConstraintLayout title,
      @NonNull TextView tvDate, @NonNull TextView tvSchoolName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.container = container;
    this.errorContainer = errorContainer;
    this.expandTabView = expandTabView;
    this.ivCalendar = ivCalendar;
    this.location = location;
    this.rvContent = rvContent;
    this.schoolDataContainer = schoolDataContainer;
    this.smr = smr;
    this.statusBar = statusBar;
    this.title = title;
    this.tvDate = tvDate;
    this.tvSchoolName = tvSchoolName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMasterQualityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params; the caller must add getRoot to a parent
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMasterQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater derive layout params for the root, while the actual
    // attach happens below.
    View root = inflater.inflate(R.layout.fragment_master_quality, parent, false);
    if (attachToParent) {
      // A parent must be supplied whenever attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMasterQualityBinding bind(@NonNull View rootView) {
    // The root view itself serves as the container.
    RelativeLayout container = (RelativeLayout) rootView;
    // Breaks out with the id of the first missing view.
    int id;
    // The cast runs before this block, so a root of the wrong type throws ClassCastException
    // before any child lookup. Within the block, if error_container through smr resolve but
    // status_bar does not, id is left at R.id.status_bar and the exception names it.
    missingId: {
      id = R.id.error_container;
      RelativeLayout errorContainer = rootView.findViewById(R.id.error_container);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.expand_tab_view;
      ExpandTabView expandTabView = rootView.findViewById(R.id.expand_tab_view);
      if (expandTabView == null) {
        break missingId;
      }

      id = R.id.iv_calendar;
      ImageView ivCalendar = rootView.findViewById(R.id.iv_calendar);
      if (ivCalendar == null) {
        break missingId;
      }

      id = R.id.location;
      ImageView location = rootView.findViewById(R.id.location);
      if (location == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = rootView.findViewById(R.id.rv_content);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.school_data_container;
      SelecteContainerView schoolDataContainer = rootView.findViewById(R.id.school_data_container);
      if (schoolDataContainer == null) {
        break missingId;
      }

      id = R.id.smr;
      SmartRefreshLayout smr = rootView.findViewById(R.id.smr);
      if (smr == null) {
        break missingId;
      }

      id = R.id.status_bar;
      StatusBarHeightView statusBar = rootView.findViewById(R.id.status_bar);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.title;
      ConstraintLayout title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(R.id.tv_date);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_school_name;
      TextView tvSchoolName = rootView.findViewById(R.id.tv_school_name);
      if (tvSchoolName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // container is passed twice, once as rootView and once as the container field. Every
      // argument is non-null here, since any null lookup led to a break.
      return new FragmentMasterQualityBinding(container, container, errorContainer,
          expandTabView, ivCalendar, location, rvContent, schoolDataContainer, smr, statusBar,
          title, tvDate, tvSchoolName, tvTitle);
    }
    // Runs only after a break, with id set to the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
