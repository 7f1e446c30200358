/*
 * Inflates or wraps the R.layout.view_app_update_layout view tree and exposes its LinearLayout
 * root and four required children as typed final fields. Both inflate overloads end in bind, which
 * does every lookup, so an instance exists only after all four children were found. Callers keep
 * the instance and read the fields instead of searching the tree themselves.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garsalix.teacher.R;

import androidx.viewbinding.ViewBinding;

public final class AppUpdateLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvBtnUpdate;

  @NonNull
  public final TextView tvUpdateContent;

  private AppUpdateLayoutBinding(@NonNull LinearLayout root, @NonNull ImageView imageClose,
      @NonNull LinearLayout llTop, @NonNull TextView tvBtnUpdate,
      @NonNull TextView tvUpdateContent) {
    this.root = root;
    this.imageClose = imageClose;
    this.llTop = llTop;
    this.tvBtnUpdate = tvBtnUpdate;
    this.tvUpdateContent = tvUpdateContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AppUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. The parent only lets the inflater
    // build matching layout params, and attaching happens below, so the inflated view, not the
    // parent, reaches bind. parent must be non-null whenever attachToParent is true, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.view_app_update_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppUpdateLayoutBinding bind(@NonNull View rootView) {
    // Resolve every required child view; the first missing one is reported by its id.
    int id;
    // Each step stores its id before searching, so a break leaves id on the first child that came
    // back null. For example, if imageClose is found but llTop is not, id is R.id.llTop when the
    // message is built.
    missingId: {
      id = R.id.imageClose;
      ImageView imageClose = rootView.findViewById(id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tvBtnUpdate;
      TextView tvBtnUpdate = rootView.findViewById(id);
      if (tvBtnUpdate == null) {
        break missingId;
      }

      id = R.id.tvUpdateContent;
      TextView tvUpdateContent = rootView.findViewById(id);
      if (tvUpdateContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout. That error is
      // separate from the missing-view error below.
      return new AppUpdateLayoutBinding((LinearLayout) rootView, imageClose, llTop, tvBtnUpdate,
          tvUpdateContent);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
