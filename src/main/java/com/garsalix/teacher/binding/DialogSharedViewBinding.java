/*
 * Wraps the shared-view dialog layout, whose LinearLayout root holds one CustomSharedView. inflate
 * builds the layout and hands its root to bind, which checks that this single child exists before
 * building the holder and otherwise throws with the child's id name.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.garsalix.teacher.R;
import com.garsalix.teacher.common.view.share.CustomSharedView;

import androidx.viewbinding.ViewBinding;

public final class DialogSharedViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomSharedView sharedView;

  private DialogSharedViewBinding(@NonNull LinearLayout rootView,
      @NonNull CustomSharedView sharedView) {
    this.rootView = rootView;
    this.sharedView = sharedView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSharedViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSharedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, so bind receives the layout root itself. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.dialog_shared_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSharedViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.dialog_custom_shared_view;
      CustomSharedView sharedView = rootView.findViewById(id);
      if (sharedView == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout, otherwise a ClassCastException is thrown.
      return new DialogSharedViewBinding((LinearLayout) rootView, sharedView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
