/*
 * Binds one layout_item_school_season row: a ConstraintLayout holding a nested RecyclerView and a
 * school year label. inflate creates the row and bind resolves the two children, throwing with the
 * resource name of whichever is missing first.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garsalix.teacher.R;

import androidx.viewbinding.ViewBinding;

/**
 * {@link ViewBinding} for {@link R.layout#layout_item_school_season}
 */
public final class SchoolSeasonItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This nested list is found under the ID rv; bind sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView schoolYearText;

  private SchoolSeasonItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView schoolYearText) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.schoolYearText = schoolYearText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchoolSeasonItemBinding bind(@NonNull View rootView) {
    int id;
    // If rv is found but tv_school_year is not, id holds R.id.tv_school_year at the break, so the
    // message names that entry.
    missingId: {
      id = R.id.rv;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_school_year;
      TextView schoolYearText = (TextView) rootView.findViewById(id);
      if (schoolYearText == null) {
        break missingId;
      }

      // Both children must be found, and the root must be a ConstraintLayout, or the cast throws
      // ClassCastException.
      return new SchoolSeasonItemBinding((ConstraintLayout) rootView, recyclerView,
          schoolYearText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SchoolSeasonItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, root layout parameters from XML are ignored and the row is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchoolSeasonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated detached and added to parent only when attachToParent is true, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_school_season, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
