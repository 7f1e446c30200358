/*
 * Binds the activity_feed_back_data_layout layout, whose root is a ConstraintLayout, to typed
 * fields for twelve child views and one nested binding. inflate builds the view tree and passes
 * its root to bind. bind resolves each id in a fixed order, wraps the title_tab view in a
 * StudentItemBinding, and hands everything to the private constructor. The first id that resolves
 * to null stops the lookups and raises a NullPointerException naming that id, so a binding that
 * gets built has every field filled.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garsalix.teacher.R;
import com.garsalix.teacher.common.view.custom.CommonHeadBar;
import com.garsalix.teacher.coursedata.FeedBackPercentView;

public final class FeedBackDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline centerLine;

  @NonNull
  public final FeedBackPercentView coursePercent;

  @NonNull
  public final CommonHeadBar header;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final ConstraintLayout llTitle;

  /**
   * Filled from the id persion_percent. The field and the id are spelled differently, so a text
   * search for one will not find the other.
   */
  @NonNull
  public final FeedBackPercentView personPercent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlDefaultErrorView;

  /**
   * Filled from the id rl_fillter, which is spelled differently from this field.
   */
  @NonNull
  public final RelativeLayout rlFilter;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Holds a binding over the view with id title_tab rather than the view itself. That view's
   * children are reached through StudentItemBinding's own members.
   */
  @NonNull
  public final StudentItemBinding titleTab;

  @NonNull
  public final TextView tvRanking;

  /**
   * Arguments are positional and several share a type, such as the two FeedBackPercentView and
   * three RelativeLayout ones. Swapping two of them at the call in bind would still compile but
   * would bind the wrong views.
   */
  private FeedBackDataBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline centerLine,
      @NonNull FeedBackPercentView coursePercent, @NonNull CommonHeadBar header,
      @NonNull ImageView ivRank, @NonNull ConstraintLayout llTitle,
      @NonNull FeedBackPercentView personPercent, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlDefaultErrorView, @NonNull RelativeLayout rlFilter,
      @NonNull RelativeLayout rlHeader, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull StudentItemBinding titleTab, @NonNull TextView tvRanking) {
    this.rootView = rootView;
    this.centerLine = centerLine;
    this.coursePercent = coursePercent;
    this.header = header;
    this.ivRank = ivRank;
    this.llTitle = llTitle;
    this.personPercent = personPercent;
    this.recyclerView = recyclerView;
    this.rlDefaultErrorView = rlDefaultErrorView;
    this.rlFilter = rlFilter;
    this.rlHeader = rlHeader;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleTab = titleTab;
    this.tvRanking = tvRanking;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedBackDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedBackDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while still returning the layout's own root for bind.
    View root = inflater.inflate(R.layout.activity_feed_back_data_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedBackDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id always holds the last id tried. If persion_percent is missing, for instance, the break
    // jumps to the throw with id equal to R.id.persion_percent.
    missingId: {
      id = R.id.center_line;
      Guideline centerLine = rootView.findViewById(id);
      if (centerLine == null) {
        break missingId;
      }

      id = R.id.course_percent;
      FeedBackPercentView coursePercent = rootView.findViewById(id);
      if (coursePercent == null) {
        break missingId;
      }

      id = R.id.header;
      CommonHeadBar header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.iv_rank;
      ImageView ivRank = rootView.findViewById(id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.ll_title;
      ConstraintLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.persion_percent;
      FeedBackPercentView personPercent = rootView.findViewById(id);
      if (personPercent == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_default_error_view;
      RelativeLayout rlDefaultErrorView = rootView.findViewById(id);
      if (rlDefaultErrorView == null) {
        break missingId;
      }

      id = R.id.rl_fillter;
      RelativeLayout rlFilter = rootView.findViewById(id);
      if (rlFilter == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = rootView.findViewById(id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.title_tab;
      // Looked up as a plain View because only its presence is checked here; its children are
      // resolved by StudentItemBinding.bind on the next line.
      View titleTab = rootView.findViewById(id);
      if (titleTab == null) {
        break missingId;
      }
      // Runs before tv_ranking is looked up. Any exception it throws propagates as is, instead of
      // going through the missing-id message below.
      StudentItemBinding binding_titleTab = StudentItemBinding.bind(titleTab);

      id = R.id.tv_ranking;
      TextView tvRanking = rootView.findViewById(id);
      if (tvRanking == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other class throws
      // ClassCastException here.
      return new FeedBackDataBinding((ConstraintLayout) rootView, centerLine, coursePercent, header,
          ivRank, llTitle, personPercent, recyclerView, rlDefaultErrorView, rlFilter, rlHeader,
          smartRefreshLayout, binding_titleTab, tvRanking);
    }
    // getResourceName gives the package:type/entry name of the id that stopped the lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
