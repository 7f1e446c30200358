/*
 * Inflates or wraps the R.layout.activity_prepar_no_upload_more_layout tree and exposes its
 * RelativeLayout root and four required children as typed final fields. The four children are a
 * plain RelativeLayout, a CommonHeadBar, a SmartRefreshLayout and a RecyclerView. The inflate
 * overloads delegate to bind, which searches the children in a fixed order. bind returns a
 * complete binding or throws naming the first child it could not find.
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

public final class PreparNoUploadMoreLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final RelativeLayout defaultError;

  @NonNull
  public final CommonHeadBar headBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  private PreparNoUploadMoreLayoutBinding(@NonNull RelativeLayout root,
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
  public static PreparNoUploadMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach give a tree with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreparNoUploadMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. attachToRoot stays false so the inflated view,
    // not the parent, is returned and bound.
    View root = inflater.inflate(R.layout.activity_prepar_no_upload_more_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreparNoUploadMoreLayoutBinding bind(@NonNull View rootView) {
    // Resolve every required child view; the first missing one is reported by its id.
    int id;
    // A break from any of the four checks jumps past the return to the error, carrying the id that
    // was set just before the failed search.
    missingId: {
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
      // findViewById is generic, so assigning its result to SmartRefreshLayout checks the view's
      // class. A view of another type under this id throws ClassCastException.
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      // The root cast expects a RelativeLayout and throws ClassCastException otherwise.
      return new PreparNoUploadMoreLayoutBinding((RelativeLayout) rootView, defaultError, headBar,
          refreshLayout, rv);
    }
    // For example, if default_error, headBar and refreshLayout resolve but rv does not, id is
    // R.id.rv and the message names rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
