/*
 * Inflates or wraps the R.layout.item_checkout_status_layout tree and exposes its ConstraintLayout
 * root and four required children as typed final fields. The two inflate overloads delegate to
 * bind. bind casts the root, searches each child in a fixed order and either builds the binding or
 * throws naming the first absent id. rootLayout and root end up as the same object, so code may
 * use either one.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garsalix.teacher.R;

import androidx.viewbinding.ViewBinding;

public final class CheckoutStatusLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivMoreIcon;

  @NonNull
  public final RecyclerView rvItem;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvMore;

  private CheckoutStatusLayoutBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout rootLayout, @NonNull ImageView ivMoreIcon,
      @NonNull RecyclerView rvItem, @NonNull TextView tvGrade, @NonNull TextView tvMore) {
    this.root = root;
    this.rootLayout = rootLayout;
    this.ivMoreIcon = ivMoreIcon;
    this.rvItem = rvItem;
    this.tvGrade = tvGrade;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CheckoutStatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. attachToParent decides separately whether addView
    // runs, and needs a non-null parent when true.
    View root = inflater.inflate(R.layout.item_checkout_status_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutStatusLayoutBinding bind(@NonNull View rootView) {
    // Resolve every required child view; the first missing one is reported by its id.
    int id;
    missingId: {
      // The root stands in for rootLayout, so it is cast without a lookup. If rootView is not a
      // ConstraintLayout, this throws ClassCastException before any child is searched.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // id is set before each search, so a later break reports this exact id. For example, if
      // iv_more_icon and rv_item resolve but tv_grade is null, the message names tv_grade.
      id = R.id.iv_more_icon;
      ImageView ivMoreIcon = rootView.findViewById(id);
      if (ivMoreIcon == null) {
        break missingId;
      }

      id = R.id.rv_item;
      RecyclerView rvItem = rootView.findViewById(id);
      if (rvItem == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      TextView tvGrade = rootView.findViewById(id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      // The second cast repeats the one above, so root and rootLayout refer to one object.
      return new CheckoutStatusLayoutBinding((ConstraintLayout) rootView, rootLayout, ivMoreIcon,
          rvItem, tvGrade, tvMore);
    }
    // Reached only through a break, when id holds the first unresolved child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
