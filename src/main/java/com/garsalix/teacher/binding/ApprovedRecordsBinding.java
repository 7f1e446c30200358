/*
 * Inflates or wraps the R.layout.dialog_approved_records_layout view tree and exposes four of its
 * descendants as typed final fields. Both inflate overloads end in bind, and callers holding an
 * already inflated tree can call bind directly. bind resolves each view by id in a fixed order and
 * builds the instance only when all four are found. The constructor is private and called only
 * from bind, so every public field is non-null for the object's lifetime and the root must be a
 * RelativeLayout.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import com.garsalix.teacher.R;

public final class ApprovedRecordsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final FrameLayout errorContainer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvErrorDesc;

  private ApprovedRecordsBinding(@NonNull RelativeLayout root,
      @NonNull FrameLayout errorContainer, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvList, @NonNull TextView tvErrorDesc) {
    this.root = root;
    this.errorContainer = errorContainer;
    this.ivClose = ivClose;
    this.rvList = rvList;
    this.tvErrorDesc = tvErrorDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * With no parent, the inflater has nothing to build layout params from, so the root's own
   * layout_ attributes are dropped and the returned root stays detached.
   */
  @NonNull
  public static ApprovedRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater only to give the root fitting layout params; attaching is
   * done afterwards by hand. Passing true with a null parent throws NullPointerException at
   * addView.
   */
  @NonNull
  public static ApprovedRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_approved_records_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first null. For example, if rv_list is absent, id still holds R.id.rv_list
   * when the block is left, and the message names that resource in package:type/entry form.
   */
  @NonNull
  public static ApprovedRecordsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.error_container;
      FrameLayout errorContainer = rootView.findViewById(id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_erroe_desc;
      TextView tvErrorDesc = rootView.findViewById(id);
      if (tvErrorDesc == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds, and it throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ApprovedRecordsBinding((RelativeLayout) rootView, errorContainer, ivClose, rvList,
          tvErrorDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
