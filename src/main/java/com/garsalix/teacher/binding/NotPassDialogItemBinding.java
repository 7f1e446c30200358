/*
 * Inflates or wraps the R.layout.layout_item_not_pass_dialog tree and exposes its RelativeLayout
 * root and three required children as typed final fields. The inflate overloads delegate to bind.
 * bind first casts the root, which doubles as rootLayout, then searches each child in order. It
 * throws naming the first child that is absent.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garsalix.teacher.R;

import androidx.viewbinding.ViewBinding;

public final class NotPassDialogItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * Same object as root: bind fills both fields from one rootView.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView ivCauseItem;

  @NonNull
  public final RelativeLayout rlCauseItem;

  @NonNull
  public final TextView tvCause;

  private NotPassDialogItemBinding(@NonNull RelativeLayout root,
      @NonNull RelativeLayout rootLayout, @NonNull ImageView ivCauseItem,
      @NonNull RelativeLayout rlCauseItem, @NonNull TextView tvCause) {
    this.root = root;
    this.rootLayout = rootLayout;
    this.ivCauseItem = ivCauseItem;
    this.rlCauseItem = rlCauseItem;
    this.tvCause = tvCause;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static NotPassDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotPassDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind receives the inflated view. The parent only supplies layout
    // params, and addView below attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_not_pass_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotPassDialogItemBinding bind(@NonNull View rootView) {
    // Resolve every required child view; the first missing one is reported by its id.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException rather than a missing-view message.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.iv_cause_item;
      ImageView ivCauseItem = rootView.findViewById(id);
      if (ivCauseItem == null) {
        break missingId;
      }

      // rl_cause_item is searched only after iv_cause_item was found, so a tree missing both
      // reports iv_cause_item.
      id = R.id.rl_cause_item;
      RelativeLayout rlCauseItem = rootView.findViewById(id);
      if (rlCauseItem == null) {
        break missingId;
      }

      id = R.id.tv_cause;
      TextView tvCause = rootView.findViewById(id);
      if (tvCause == null) {
        break missingId;
      }

      // Both root arguments come from rootView, keeping getRoot and rootLayout identical.
      return new NotPassDialogItemBinding((RelativeLayout) rootView, rootLayout, ivCauseItem,
          rlCauseItem, tvCause);
    }
    // id still holds the value set just before the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
