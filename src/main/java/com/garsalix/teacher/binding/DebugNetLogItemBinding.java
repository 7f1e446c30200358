/*
 * Binds the network log list item layout, exposing its single text view. inflate creates the view
 * tree and passes it to bind, which finds the text view by id and keeps the ConstraintLayout root.
 * If the text view is absent, bind throws a NullPointerException naming its id.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garsalix.teacher.R;
import androidx.viewbinding.ViewBinding;

public final class DebugNetLogItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView netLogText;

  private DebugNetLogItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView netLogText) {
    this.rootView = rootView;
    this.netLogText = netLogText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DebugNetLogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebugNetLogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the next step, which happens only when attachToParent is
    // true. The parent, if given, still sets the layout parameters of the root.
    View root = inflater.inflate(R.layout.debug_net_log_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebugNetLogItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // This is the only lookup, so on failure the message always names this id.
      id = R.id.tv_net_log;
      TextView netLogText = rootView.findViewById(id);
      if (netLogText == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout's root is not a ConstraintLayout.
      return new DebugNetLogItemBinding((ConstraintLayout) rootView, netLogText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
