/*
 * Wraps the fragment_refund_audit_list view tree in typed fields: a batch container with a
 * select-all icon and text, a refresh layout, a list and a description text. inflate creates the
 * tree and passes its root to bind. bind resolves six child IDs in order and calls the private
 * constructor only when none is missing. Because the constructor is reachable only from bind,
 * every public field of an instance is non-null and fixed for its lifetime.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garsalix.teacher.R;

public final class RefundAuditListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout batchLayout;

  @NonNull
  public final AppCompatImageView selectAllIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView batchAgreeText;

  @NonNull
  public final TextView descText;

  private RefundAuditListBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout batchLayout, @NonNull AppCompatImageView selectAllIcon,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView batchAgreeText, @NonNull TextView descText) {
    this.rootView = rootView;
    this.batchLayout = batchLayout;
    this.selectAllIcon = selectAllIcon;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.batchAgreeText = batchAgreeText;
    this.descText = descText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefundAuditListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with a null parent and no attaching, so the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefundAuditListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the result is always the layout root, never the parent that an
    // attaching inflate would return.
    View root = inflater.inflate(R.layout.fragment_refund_audit_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefundAuditListBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.fl_batch;
      FrameLayout batchLayout = rootView.findViewById(id);
      if (batchLayout == null) {
        break missingId;
      }

      id = R.id.iv_selected_all;
      // The found view is cast to AppCompatImageView on assignment. A view of a different class
      // under iv_selected_all raises ClassCastException instead of breaking out.
      AppCompatImageView selectAllIcon = rootView.findViewById(id);
      if (selectAllIcon == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_checkbox_batch_agree;
      TextView batchAgreeText = rootView.findViewById(id);
      if (batchAgreeText == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView descText = rootView.findViewById(id);
      if (descText == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout only here, after all lookups succeed, so a wrong root
      // type surfaces as ClassCastException rather than as the missing-view error.
      return new RefundAuditListBinding((RelativeLayout) rootView, batchLayout, selectAllIcon,
          recyclerView, refreshLayout, batchAgreeText, descText);
    }
    // Example: without tv_desc, the first five lookups succeed, id ends as R.id.tv_desc, and the
    // exception message ends with that entry's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
