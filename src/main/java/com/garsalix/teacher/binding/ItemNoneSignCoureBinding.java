/*
 * Binds the item_none_sign_coure layout, with a ConstraintLayout root, to its two icons, its title
 * and its two text views. inflate creates the view tree and calls bind. bind can also wrap a view
 * inflated elsewhere, as long as it came from this layout. The five ids are looked up in turn, and
 * the first one not found ends the search with a NullPointerException naming it.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.garsalix.teacher.R;
import com.garsalix.teacher.common.view.EduTeacherTitle;

public final class ItemNoneSignCoureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView iconCampus;

  @NonNull
  public final ImageView iconDate;

  @NonNull
  public final EduTeacherTitle title;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvTime;

  private ItemNoneSignCoureBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView iconCampus, @NonNull ImageView iconDate, @NonNull EduTeacherTitle title,
      @NonNull TextView tvAddress, @NonNull TextView tvTime) {
    this.root = root;
    this.iconCampus = iconCampus;
    this.iconDate = iconDate;
    this.title = title;
    this.tvAddress = tvAddress;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemNoneSignCoureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoneSignCoureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.item_none_sign_coure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoneSignCoureBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.icon_campus;
      ImageView iconCampus = rootView.findViewById(id);
      if (iconCampus == null) {
        break missingId;
      }

      id = R.id.icon_date;
      ImageView iconDate = rootView.findViewById(id);
      if (iconDate == null) {
        break missingId;
      }

      // The title id is shared with the sign_class_item layout. findViewById searches only this
      // root's subtree, so the same id in other layouts does not interfere.
      id = R.id.title;
      EduTeacherTitle title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast assumes the root element is a ConstraintLayout. Binding a view of a different
      // type throws ClassCastException, even after all five children were found.
      return new ItemNoneSignCoureBinding((ConstraintLayout) rootView, iconCampus, iconDate, title,
          tvAddress, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
