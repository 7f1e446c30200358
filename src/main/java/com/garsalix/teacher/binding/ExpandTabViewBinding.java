/*
 * Wraps the expand_tab_view layout: it inflates a new tree or accepts an existing root, finds the
 * SelecteContainerView and the tab LinearLayout by id, and keeps them with the root in final
 * fields. Both inflate overloads end in bind, and the constructor is private, so every instance
 * comes from bind with all fields non-null. A missing child stops binding with a
 * NullPointerException that names the first absent id.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.garsalix.teacher.R;
import com.garsalix.teacher.common.view.filterview.SelecteContainerView;
import androidx.viewbinding.ViewBinding;

public final class ExpandTabViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SelecteContainerView container;

  @NonNull
  public final LinearLayout tabContainer;

  private ExpandTabViewBinding(@NonNull LinearLayout rootView,
      @NonNull SelecteContainerView container, @NonNull LinearLayout tabContainer) {
    this.rootView = rootView;
    this.container = container;
    this.tabContainer = tabContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params and
    // attaching is done by hand below. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.expand_tab_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandTabViewBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // Lookups run container first, then tab_container. The first null breaks out with id still
    // holding that view's id, so only one view is reported even when both are absent.
    missingId: {
      id = R.id.container;
      SelecteContainerView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tab_container;
      LinearLayout tabContainer = rootView.findViewById(id);
      if (tabContainer == null) {
        break missingId;
      }

      // The cast runs only after both children are found, so a root that is not a LinearLayout
      // throws ClassCastException rather than the missing-view error.
      return new ExpandTabViewBinding((LinearLayout) rootView, container, tabContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
