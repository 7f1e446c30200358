/*
 * Binds eighteen views of the layout_popupview layout, whose root is a ConstraintLayout, to typed
 * fields. inflate produces the tree and delegates to bind. bind looks the views up by id in a
 * fixed order and constructs the binding only when all of them are present. The private root field
 * and getRoot share the ConstraintLayout type that bind casts the root to.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garsalix.teacher.R;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for layout_popupview.
 */
public final class LayoutPopupviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consSeason;

  @NonNull
  public final ConstraintLayout consSeasonExplain;

  @NonNull
  public final RecyclerView filterList;

  @NonNull
  public final ImageView ivExplain;

  @NonNull
  public final ImageView ivExplainClose;

  @NonNull
  public final ImageView ivExplainLoadError;

  @NonNull
  public final ImageView ivSeasonExplain;

  @NonNull
  public final LinearLayout llExplainImageLoading;

  @NonNull
  public final LinearLayout llExplainLoadError;

  @NonNull
  public final RecyclerView rvSchoolYear;

  @NonNull
  public final RecyclerView rvSeason;

  @NonNull
  public final TextView tvComplite;

  @NonNull
  public final TextView tvExplainLoadError;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSchoolYear;

  @NonNull
  public final TextView tvSeason;

  @NonNull
  public final View viewLineSeason;

  @NonNull
  public final View viewYear;

  private LayoutPopupviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consSeason, @NonNull ConstraintLayout consSeasonExplain,
      @NonNull RecyclerView filterList, @NonNull ImageView ivExplain,
      @NonNull ImageView ivExplainClose, @NonNull ImageView ivExplainLoadError,
      @NonNull ImageView ivSeasonExplain, @NonNull LinearLayout llExplainImageLoading,
      @NonNull LinearLayout llExplainLoadError, @NonNull RecyclerView rvSchoolYear,
      @NonNull RecyclerView rvSeason, @NonNull TextView tvComplite,
      @NonNull TextView tvExplainLoadError, @NonNull TextView tvReset,
      @NonNull TextView tvSchoolYear, @NonNull TextView tvSeason, @NonNull View viewLineSeason,
      @NonNull View viewYear) {
    this.rootView = rootView;
    this.consSeason = consSeason;
    this.consSeasonExplain = consSeasonExplain;
    this.filterList = filterList;
    this.ivExplain = ivExplain;
    this.ivExplainClose = ivExplainClose;
    this.ivExplainLoadError = ivExplainLoadError;
    this.ivSeasonExplain = ivSeasonExplain;
    this.llExplainImageLoading = llExplainImageLoading;
    this.llExplainLoadError = llExplainLoadError;
    this.rvSchoolYear = rvSchoolYear;
    this.rvSeason = rvSeason;
    this.tvComplite = tvComplite;
    this.tvExplainLoadError = tvExplainLoadError;
    this.tvReset = tvReset;
    this.tvSchoolYear = tvSchoolYear;
    this.tvSeason = tvSeason;
    this.viewLineSeason = viewLineSeason;
    this.viewYear = viewYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller is responsible for adding getRoot to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, shapes the root's layout params. Attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_popupview, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is updated before each lookup, so after a break it holds the id that returned null. If
    // cons_season is found but cons_season_explain is not, the message names cons_season_explain
    // and none of the remaining sixteen lookups run.
    missingId: {
      id = R.id.cons_season;
      ConstraintLayout consSeason = rootView.findViewById(R.id.cons_season);
      if (consSeason == null) {
        break missingId;
      }

      id = R.id.cons_season_explain;
      ConstraintLayout consSeasonExplain = rootView.findViewById(R.id.cons_season_explain);
      if (consSeasonExplain == null) {
        break missingId;
      }

      id = R.id.filter_list;
      RecyclerView filterList = rootView.findViewById(R.id.filter_list);
      if (filterList == null) {
        break missingId;
      }

      id = R.id.iv_explain;
      ImageView ivExplain = rootView.findViewById(R.id.iv_explain);
      if (ivExplain == null) {
        break missingId;
      }

      id = R.id.iv_explain_close;
      ImageView ivExplainClose = rootView.findViewById(R.id.iv_explain_close);
      if (ivExplainClose == null) {
        break missingId;
      }

      id = R.id.iv_explain_load_error;
      ImageView ivExplainLoadError = rootView.findViewById(R.id.iv_explain_load_error);
      if (ivExplainLoadError == null) {
        break missingId;
      }

      id = R.id.iv_season_explain;
      ImageView ivSeasonExplain = rootView.findViewById(R.id.iv_season_explain);
      if (ivSeasonExplain == null) {
        break missingId;
      }

      id = R.id.ll_explain_image_loading;
      LinearLayout llExplainImageLoading = rootView.findViewById(R.id.ll_explain_image_loading);
      if (llExplainImageLoading == null) {
        break missingId;
      }

      id = R.id.ll_explain_load_error;
      LinearLayout llExplainLoadError = rootView.findViewById(R.id.ll_explain_load_error);
      if (llExplainLoadError == null) {
        break missingId;
      }

      id = R.id.rv_school_year;
      RecyclerView rvSchoolYear = rootView.findViewById(R.id.rv_school_year);
      if (rvSchoolYear == null) {
        break missingId;
      }

      id = R.id.rv_season;
      RecyclerView rvSeason = rootView.findViewById(R.id.rv_season);
      if (rvSeason == null) {
        break missingId;
      }

      id = R.id.tv_complite;
      TextView tvComplite = rootView.findViewById(R.id.tv_complite);
      if (tvComplite == null) {
        break missingId;
      }

      id = R.id.tv_explain_load_error;
      TextView tvExplainLoadError = rootView.findViewById(R.id.tv_explain_load_error);
      if (tvExplainLoadError == null) {
        break missingId;
      }

      // The order of lookups decides which id is reported when several are missing. With both
      // tv_reset and view_year absent, the message names tv_reset, because its lookup comes first.
      id = R.id.tv_reset;
      TextView tvReset = rootView.findViewById(R.id.tv_reset);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_school_year;
      TextView tvSchoolYear = rootView.findViewById(R.id.tv_school_year);
      if (tvSchoolYear == null) {
        break missingId;
      }

      id = R.id.tv_season;
      TextView tvSeason = rootView.findViewById(R.id.tv_season);
      if (tvSeason == null) {
        break missingId;
      }

      id = R.id.view_line_season;
      View viewLineSeason = rootView.findViewById(R.id.view_line_season);
      if (viewLineSeason == null) {
        break missingId;
      }

      id = R.id.view_year;
      View viewYear = rootView.findViewById(R.id.view_year);
      if (viewYear == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. Swapping two of the same type,
      // such as the three RecyclerViews, would still compile but would bind the wrong views to the
      // fields.
      return new LayoutPopupviewBinding((ConstraintLayout) rootView, consSeason, consSeasonExplain,
          filterList, ivExplain, ivExplainClose, ivExplainLoadError, ivSeasonExplain,
          llExplainImageLoading, llExplainLoadError, rvSchoolYear, rvSeason, tvComplite,
          tvExplainLoadError, tvReset, tvSchoolYear, tvSeason, viewLineSeason, viewYear);
    }
    // Reached only through a break. id is the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
