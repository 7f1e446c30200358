/*
 * Gives typed access to the head bar and RecyclerView of the debug_net_log_activity layout, whose
 * root must be a LinearLayout. inflate builds the hierarchy and defers to bind, which looks up
 * both children by ID. If either is absent, bind throws a NullPointerException naming the first
 * one missing; otherwise it returns an instance whose three fields are non-null and never
 * reassigned.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.garsalix.teacher.R;
import com.garsalix.teacher.common.view.custom.CommonHeadBar;
import androidx.viewbinding.ViewBinding;

public final class DebugNetLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonHeadBar headBar;

  @NonNull
  public final RecyclerView rvNetLog;

  private DebugNetLogBinding(@NonNull LinearLayout rootView, @NonNull CommonHeadBar headBar,
      @NonNull RecyclerView rvNetLog) {
    this.rootView = rootView;
    this.headBar = headBar;
    this.rvNetLog = rvNetLog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DebugNetLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebugNetLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.debug_net_log_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebugNetLogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // head_bar is checked before rv_net_log, so if both are absent the message names head_bar
    // only.
    missingId: {
      id = R.id.head_bar;
      CommonHeadBar headBar = rootView.findViewById(R.id.head_bar);
      if (headBar == null) {
        break missingId;
      }

      id = R.id.rv_net_log;
      RecyclerView rvNetLog = rootView.findViewById(R.id.rv_net_log);
      if (rvNetLog == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type makes bind throw
      // ClassCastException rather than the missing-view exception.
      return new DebugNetLogBinding((LinearLayout) rootView, headBar, rvNetLog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
