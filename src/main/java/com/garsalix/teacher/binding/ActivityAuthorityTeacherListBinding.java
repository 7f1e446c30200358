/*
 * Binds the views of the activity_authority_teacher_list layout to typed fields, so callers can
 * reach them without doing their own lookups. Either inflate overload builds the view tree and
 * hands its root to bind. bind looks up seven descendants by id in a fixed order and constructs
 * the binding only when every one of them is found. All fields are final and set once in the
 * private constructor, so a binding always refers to the single tree it was built from.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garsalix.teacher.R;
import com.garsalix.teacher.common.view.custom.CommonHeadBar;
import com.garsalix.teacher.common.view.edittext.EditTextWithDel;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for activity_authority_teacher_list.
 */
public final class ActivityAuthorityTeacherListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btSave;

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

  private ActivityAuthorityTeacherListBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btSave, @NonNull RelativeLayout defaultErrorView,
      @NonNull EditTextWithDel etSearch, @NonNull CommonHeadBar headBar,
      @NonNull LinearLayout llSearch, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.btSave = btSave;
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
    return rootView;
  }

  @NonNull
  public static ActivityAuthorityTeacherListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and stays detached
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthorityTeacherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params from the parent's
    // type. Attaching is left as false here and done by addView below only when asked.
    View root = inflater.inflate(R.layout.activity_authority_teacher_list, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthorityTeacherListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores the id before its lookup, so at a break id names the view that was not
    // found. For example, if btSave is found but defaultErrorView is not, id holds
    // R.id.defaultErrorView and etSearch and the later views are never looked up.
    missingId: {
      id = R.id.btSave;
      Button btSave = rootView.findViewById(R.id.btSave);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.defaultErrorView;
      RelativeLayout defaultErrorView = rootView.findViewById(R.id.defaultErrorView);
      if (defaultErrorView == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditTextWithDel etSearch = rootView.findViewById(R.id.etSearch);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.headBar;
      CommonHeadBar headBar = rootView.findViewById(R.id.headBar);
      if (headBar == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = rootView.findViewById(R.id.llSearch);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(R.id.smartRefreshLayout);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null. The cast throws ClassCastException
      // if the layout's root is not a RelativeLayout.
      return new ActivityAuthorityTeacherListBinding((RelativeLayout) rootView, btSave,
          defaultErrorView, etSearch, headBar, llSearch, recyclerView, smartRefreshLayout);
    }
    // getResourceName turns the numeric id into its readable resource name, so the exception
    // message shows which id was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
