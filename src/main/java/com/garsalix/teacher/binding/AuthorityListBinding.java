/*
 * Wraps the views of the activity_authority_list layout in typed final fields so callers reach
 * them without their own lookups. The inflate overloads create the layout and hand its root to
 * bind, and bind can also take a root that already exists. bind resolves six required ids under
 * that root and either builds the instance or throws, naming the first id it could not find.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garsalix.teacher.R;
import com.garsalix.teacher.common.view.custom.CommonHeadBar;
import com.garsalix.teacher.common.view.edittext.EditTextWithDel;
import androidx.viewbinding.ViewBinding;

public final class AuthorityListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final RelativeLayout defaultErrorView;

  @NonNull
  public final EditTextWithDel etSearch;

  @NonNull
  public final CommonHeadBar headBar;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private AuthorityListBinding(@NonNull RelativeLayout root,
      @NonNull RelativeLayout defaultErrorView, @NonNull EditTextWithDel etSearch,
      @NonNull CommonHeadBar headBar, @NonNull LinearLayout llSearch,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.root = root;
    this.defaultErrorView = defaultErrorView;
    this.etSearch = etSearch;
    this.headBar = headBar;
    this.llSearch = llSearch;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static AuthorityListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthorityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so inflate returns the layout root rather than the
    // parent; when the caller asks to attach, the root is added by hand next, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_authority_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthorityListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    // Each findViewById searches rootView and its descendants; the order is fixed, so with
    // etSearch and recyclerView both absent only etSearch is reported.
    missingId: {
      id = R.id.defaultErrorView;
      RelativeLayout defaultErrorView = rootView.findViewById(id);
      if (defaultErrorView == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditTextWithDel etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.headBar;
      CommonHeadBar headBar = rootView.findViewById(id);
      if (headBar == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The cast runs only after all six lookups succeed, so a root that is not a RelativeLayout
      // fails with ClassCastException instead of the missing-view error.
      return new AuthorityListBinding((RelativeLayout) rootView, defaultErrorView, etSearch,
          headBar, llSearch, recyclerView, smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
