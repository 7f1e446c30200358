/*
 * Wraps R.layout.pay_results, whose only exposed view is the RelativeLayout root itself. inflate
 * builds the tree and calls bind, which checks for null and casts the root. There are no child
 * lookups, so there is no missing-id error path.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.garsalix.teacher.R;
import androidx.viewbinding.ViewBinding;

public final class PayResultsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  private PayResultsBinding(@NonNull RelativeLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static PayResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pay_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayResultsBinding bind(@NonNull View rootView) {
    // With no children to look up, this check is what turns a null rootView into a
    // NullPointerException named rootView. Without it, casting null would succeed and the binding
    // would hold a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PayResultsBinding((RelativeLayout) rootView);
  }
}
