/*
 * Wraps the layout_item_school_option layout, whose root is a ConstraintLayout with no children
 * referenced here, so the binding only exposes that root through getRoot.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garsalix.teacher.R;
import androidx.viewbinding.ViewBinding;

public final class SchoolOptionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private SchoolOptionItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchoolOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchoolOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's layout parameters; attaching happens below and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_item_school_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchoolOptionItemBinding bind(@NonNull View rootView) {
    // With no child lookups, a null root is the only case checked, and it throws a
    // NullPointerException whose message is rootView. A root that is not a ConstraintLayout throws
    // ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SchoolOptionItemBinding((ConstraintLayout) rootView);
  }
}
