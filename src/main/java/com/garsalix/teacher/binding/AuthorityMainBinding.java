/*
 * Holds typed references to the views of the activity_authority_main layout, whose RelativeLayout
 * root holds an error view, a head bar, a list and a refresh container. Callers either inflate the
 * layout with inflate, which always ends in bind, or pass an already inflated view straight to
 * bind. bind looks up each child by ID in a fixed order and throws on the first one it cannot
 * find, so a finished binding never holds a null field.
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

public final class AuthorityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up under the ID defaultErrorView, so the layout must use that ID for this view to be
   * found.
   */
  @NonNull
  public final RelativeLayout errorView;

  @NonNull
  public final CommonHeadBar headBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private AuthorityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout errorView, @NonNull CommonHeadBar headBar,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.headBar = headBar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthorityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root gets layout parameters from it; the
   * inflater never attaches. addView attaches the root only when attachToParent is true, and
   * parent must then be non-null.
   */
  @NonNull
  public static AuthorityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_authority_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthorityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // A break leaves this block and skips the return, so control reaches the exception code with
    // id set to the view that failed.
    missingId: {
      id = R.id.defaultErrorView;
      RelativeLayout errorView = rootView.findViewById(R.id.defaultErrorView);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.headBar;
      CommonHeadBar headBar = rootView.findViewById(R.id.headBar);
      if (headBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.smartRefreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated layout's root is not a RelativeLayout.
      return new AuthorityMainBinding((RelativeLayout) rootView, errorView, headBar, recyclerView,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
