/*
 * Holds typed references to the three required views of the fragment_class_schedule_sign_history
 * layout: an error container, a RecyclerView and a SmartRefreshLayout. Both inflate overloads end
 * in bind, which looks up each view by id in a fixed order and either builds the binding or throws
 * naming the first id not found. The fields are final and set once, so a binding stays tied to the
 * tree it was built from.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garsalix.teacher.R;

public final class ClassScheduleSignHistoryBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout errorContain;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshView;

  private ClassScheduleSignHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout errorContain, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshView) {
    this.rootView = rootView;
    this.errorContain = errorContain;
    this.recyclerView = recyclerView;
    this.refreshView = refreshView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassScheduleSignHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no parent-derived layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassScheduleSignHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_class_schedule_sign_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassScheduleSignHistoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The checks run in the order error_contain, recyclerView, refresh_view, and the first absent
    // view decides the message; if recyclerView and refresh_view are both missing, only
    // recyclerView is reported.
    missingId: {
      RelativeLayout errorContain = rootView.findViewById(R.id.error_contain);
      if (errorContain == null) {
        id = R.id.error_contain;
        break missingId;
      }
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        id = R.id.recyclerView;
        break missingId;
      }
      SmartRefreshLayout refreshView = rootView.findViewById(R.id.refresh_view);
      if (refreshView == null) {
        id = R.id.refresh_view;
        break missingId;
      }
      return new ClassScheduleSignHistoryBinding((RelativeLayout) rootView, errorContain,
          recyclerView, refreshView);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
