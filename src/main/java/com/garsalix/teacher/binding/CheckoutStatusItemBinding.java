/*
 * Wraps the item_checkout_status_noup_load_layout layout with final fields for its children: two
 * plain marker views, an icon, a nested RecyclerView and two text views. inflate produces the root
 * and delegates to bind. bind resolves the six children by ID and either constructs the binding or
 * throws naming the first ID it could not find.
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

public final class CheckoutStatusItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View itemBottomView;

  @NonNull
  public final View itemTopView;

  @NonNull
  public final ImageView moreIcon;

  /**
   * The nested RecyclerView is only referenced here; this class sets no adapter or layout manager
   * on it.
   */
  @NonNull
  public final RecyclerView itemRecyclerView;

  @NonNull
  public final TextView gradeText;

  @NonNull
  public final TextView moreText;

  private CheckoutStatusItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View itemBottomView, @NonNull View itemTopView, @NonNull ImageView moreIcon,
      @NonNull RecyclerView itemRecyclerView, @NonNull TextView gradeText,
      @NonNull TextView moreText) {
    this.rootView = rootView;
    this.itemBottomView = itemBottomView;
    this.itemTopView = itemTopView;
    this.moreIcon = moreIcon;
    this.itemRecyclerView = itemRecyclerView;
    this.gradeText = gradeText;
    this.moreText = moreText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutStatusItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutStatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters to the inflater, but the root is attached only by the
    // explicit addView below, if at all, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.item_checkout_status_noup_load_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutStatusItemBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so a missing view can be named in the error.
    int id;
    // A labelled block replaces nested ifs: any null lookup breaks out with id left at the failing
    // view. For example, a missing iv_more_icon yields an error naming it even if later views are
    // also absent.
    missingId: {
      id = R.id.item_bottom_view;
      View itemBottomView = rootView.findViewById(id);
      if (itemBottomView == null) {
        break missingId;
      }

      id = R.id.item_top_view;
      View itemTopView = rootView.findViewById(id);
      if (itemTopView == null) {
        break missingId;
      }

      id = R.id.iv_more_icon;
      ImageView moreIcon = rootView.findViewById(id);
      if (moreIcon == null) {
        break missingId;
      }

      id = R.id.rv_item;
      RecyclerView itemRecyclerView = rootView.findViewById(id);
      if (itemRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      TextView gradeText = rootView.findViewById(id);
      if (gradeText == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView moreText = rootView.findViewById(id);
      if (moreText == null) {
        break missingId;
      }

      // Reaching here means all six lookups succeeded; the root itself must also be a
      // ConstraintLayout for the cast to pass.
      return new CheckoutStatusItemBinding((ConstraintLayout) rootView, itemBottomView, itemTopView,
          moreIcon, itemRecyclerView, gradeText, moreText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
