/*
 * Binds the selected_view_container layout. Its LinearLayout root is exposed both by getRoot and
 * as contentLayout, alongside one inner LinearLayout found by R.id.view_container. inflate creates
 * the tree, and bind checks for that single child, throwing with its resource name when it is
 * absent.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.garsalix.teacher.R;
import androidx.viewbinding.ViewBinding;

public final class SelectedViewContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Same object as root: bind assigns the cast root view here without any id lookup.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout viewContainer;

  private SelectedViewContainerBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout contentLayout, @NonNull LinearLayout viewContainer) {
    this.root = root;
    this.contentLayout = contentLayout;
    this.viewContainer = viewContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SelectedViewContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectedViewContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the new LinearLayout that bind expects.
    // Attaching happens below, and only with a non-null parent.
    View root = inflater.inflate(R.layout.selected_view_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectedViewContainerBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      // Casting before the lookup means a root of another type throws ClassCastException before
      // the missing-view check runs.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.view_container;
      LinearLayout viewContainer = rootView.findViewById(id);
      if (viewContainer == null) {
        break missingId;
      }

      return new SelectedViewContainerBinding((LinearLayout) rootView, contentLayout,
          viewContainer);
    }
    // R.id.view_container is the only id this block looks up, so it is the only name this message
    // can carry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
