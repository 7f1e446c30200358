/*
 * Wraps a layout whose RelativeLayout root holds an error container, a CommonHeadBar, a
 * SmartRefreshLayout and a RecyclerView, and gives a typed field for each. Both inflate overloads
 * defer to bind, which finds the four children in order and constructs the binding only when all
 * of them exist; otherwise it throws with the first missing id.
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
import com.garsalix.teacher.common.view.custom.CommonHeadBar;

import androidx.viewbinding.ViewBinding;

public final class PreparingLessonsMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * Typed as RelativeLayout, so the view under default_error must be one or a subclass, or bind
   * throws ClassCastException when it assigns the lookup result.
   */
  @NonNull
  public final RelativeLayout defaultError;

  @NonNull
  public final CommonHeadBar headBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  private PreparingLessonsMoreBinding(@NonNull RelativeLayout root,
      @NonNull RelativeLayout defaultError, @NonNull CommonHeadBar headBar,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rv) {
    this.root = root;
    this.defaultError = defaultError;
    this.headBar = headBar;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static PreparingLessonsMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's XML layout parameters are not resolved against a parent
    // and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreparingLessonsMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with a false flag lets a non-null parent supply layout parameters without
    // attaching; a true attachToParent with a null parent then fails at addView.
    View root = inflater.inflate(R.layout.activity_preparing_lessons_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreparingLessonsMoreBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Lookup order fixes which id is reported: with both default_error and rv absent, the
      // message names default_error.
      id = R.id.default_error;
      RelativeLayout defaultError = rootView.findViewById(id);
      if (defaultError == null) {
        break missingId;
      }

      id = R.id.headBar;
      CommonHeadBar headBar = rootView.findViewById(id);
      if (headBar == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all four children were found, so a root of another
      // type throws ClassCastException here instead of the missing-view error.
      return new PreparingLessonsMoreBinding((RelativeLayout) rootView, defaultError, headBar,
          refreshLayout, rv);
    }
    // id holds the value assigned just before the failed lookup, so a missing RecyclerView yields
    // a message ending in ":id/rv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
