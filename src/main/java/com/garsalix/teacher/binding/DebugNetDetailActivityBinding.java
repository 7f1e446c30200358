/*
 * Binds the debug_net_detail_activity layout, a head bar and a text view under a LinearLayout
 * root, to typed fields. inflate builds the layout, and bind resolves both children by id,
 * throwing with the name of the first id that is not found.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.garsalix.teacher.R;
import com.garsalix.teacher.common.view.custom.CommonHeadBar;

public final class DebugNetDetailActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final CommonHeadBar headBar;

  @NonNull
  public final TextView tvNetDetail;

  private DebugNetDetailActivityBinding(@NonNull LinearLayout root,
      @NonNull CommonHeadBar headBar, @NonNull TextView tvNetDetail) {
    this.root = root;
    this.headBar = headBar;
    this.tvNetDetail = tvNetDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DebugNetDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is left
    // detached, for the caller to attach or set as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebugNetDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.debug_net_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebugNetDetailActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    missingId: {
      // This layout's head bar is looked up under R.id.head_bar, not the R.id.headBar id used by
      // the class schedule sign layout. Renaming the id in this layout without changing this line
      // makes bind throw.
      id = R.id.head_bar;
      CommonHeadBar headBar = rootView.findViewById(id);
      if (headBar == null) {
        break missingId;
      }

      id = R.id.tv_net_detail;
      TextView tvNetDetail = rootView.findViewById(id);
      if (tvNetDetail == null) {
        break missingId;
      }

      return new DebugNetDetailActivityBinding((LinearLayout) rootView, headBar, tvNetDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
