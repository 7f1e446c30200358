/*
 * Binds net_speed_layout, a RelativeLayout holding an ImageProgressBar and a speed text. Both
 * inflate overloads produce the root and delegate to bind. bind finds the two children by ID,
 * fails with NullPointerException on the first missing one, and stores them with the root in a
 * holder whose fields never change.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garsalix.teacher.R;
import com.garsalix.teacher.common.view.custom.ImageProgressBar;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for {@code R.layout.net_speed_layout}.
 */
public final class NetSpeedLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * Found under R.id.prb. The field is typed as ImageProgressBar, so the view with that ID must be
   * that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageProgressBar progressBar;

  @NonNull
  public final TextView netSpeedText;

  private NetSpeedLayoutBinding(@NonNull RelativeLayout root, @NonNull ImageProgressBar progressBar,
      @NonNull TextView netSpeedText) {
    this.root = root;
    this.progressBar = progressBar;
    this.netSpeedText = netSpeedText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static NetSpeedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetSpeedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.net_speed_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetSpeedLayoutBinding bind(@NonNull View rootView) {
    // Body: Get fields.
    ImageProgressBar progressBar = rootView.findViewById(R.id.prb);
    if (progressBar == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.prb)));
    }
    TextView netSpeedText = rootView.findViewById(R.id.tv_net_speed);
    if (netSpeedText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.tv_net_speed)));
    }
    // The root cast comes last, so a wrong root type surfaces only after both children were found.
    return new NetSpeedLayoutBinding((RelativeLayout) rootView, progressBar, netSpeedText);
  }
}
