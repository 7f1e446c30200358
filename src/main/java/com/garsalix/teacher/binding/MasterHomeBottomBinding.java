/*
 * Binds master_home_bottom, a layout rooted in a NestedScrollView that holds a RelativeLayout, a
 * RecyclerView, a TextView and two plain Views. A view tree reaches bind through inflate or as an
 * existing root. bind looks up each id in a fixed order and either returns a binding with all five
 * children set or throws a NullPointerException naming the first absent one.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garsalix.teacher.R;
import androidx.viewbinding.ViewBinding;

public final class MasterHomeBottomBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RelativeLayout rlMore;

  @NonNull
  public final RecyclerView rvFeedBack;

  /**
   * This view is found under R.id.top. Unlike the other fields, its name does not follow its id
   * name.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvMore;

  /**
   * Held as a plain View, so a view of any type carrying view_top_line satisfies the lookup.
   */
  @NonNull
  public final View viewTopLine;

  private MasterHomeBottomBinding(@NonNull NestedScrollView rootView,
      @NonNull RelativeLayout rlMore, @NonNull RecyclerView rvFeedBack, @NonNull View topView,
      @NonNull TextView tvMore, @NonNull View viewTopLine) {
    this.rootView = rootView;
    this.rlMore = rlMore;
    this.rvFeedBack = rvFeedBack;
    this.topView = topView;
    this.tvMore = tvMore;
    this.viewTopLine = viewTopLine;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the root typed as NestedScrollView, which narrows ViewBinding.getRoot's View return
    // type.
    return rootView;
  }

  @NonNull
  public static MasterHomeBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MasterHomeBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout params. Attaching happens by addView
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.master_home_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MasterHomeBottomBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // The order is rl_more, rv_feed_back, top, tv_more, view_top_line. If top and tv_more are both
    // missing, id holds R.id.top at the break and only top is reported.
    missingId: {
      id = R.id.rl_more;
      RelativeLayout rlMore = rootView.findViewById(id);
      if (rlMore == null) {
        break missingId;
      }

      id = R.id.rv_feed_back;
      RecyclerView rvFeedBack = rootView.findViewById(id);
      if (rvFeedBack == null) {
        break missingId;
      }

      id = R.id.top;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.view_top_line;
      View viewTopLine = rootView.findViewById(id);
      if (viewTopLine == null) {
        break missingId;
      }

      // The NestedScrollView cast comes last, so a root of another type with all children present
      // throws ClassCastException.
      return new MasterHomeBottomBinding((NestedScrollView) rootView, rlMore, rvFeedBack, topView,
          tvMore, viewTopLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
