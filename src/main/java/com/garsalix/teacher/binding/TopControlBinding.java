/*
 * Binds the top_control_layout, a RelativeLayout bar holding a status-bar spacer, a back button
 * and a title. The root is exposed again as container. The two inflate methods create the tree and
 * call bind. bind checks three ids and takes container from the root without a lookup, so only
 * those three can raise the missing-view error.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garsalix.teacher.R;
import com.garsalix.teacher.common.util.statusbar.StatusBarHeightView;
import androidx.viewbinding.ViewBinding;

public final class TopControlBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same RelativeLayout object as rootView.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageButton backButton;

  /**
   * Typed as the app's StatusBarHeightView, so the view with id status_bar_height must be of that
   * class.
   */
  @NonNull
  public final StatusBarHeightView statusBarHeight;

  @NonNull
  public final TextView titleText;

  private TopControlBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout container,
      @NonNull ImageButton backButton, @NonNull StatusBarHeightView statusBarHeight,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.container = container;
    this.backButton = backButton;
    this.statusBarHeight = statusBarHeight;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root is returned; with attachToParent true, parent must
    // be non-null for the manual addView.
    View root = inflater.inflate(R.layout.top_control_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopControlBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      // Checked first, so if the spacer and the back button are both missing the error names
      // status_bar_height.
      id = R.id.status_bar_height;
      StatusBarHeightView statusBarHeight = rootView.findViewById(R.id.status_bar_height);
      if (statusBarHeight == null) {
        break missingId;
      }

      // The ids carry a video_player prefix and map to backButton and titleText.
      id = R.id.video_player_back_btn;
      ImageButton backButton = rootView.findViewById(R.id.video_player_back_btn);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.video_player_title;
      TextView titleText = rootView.findViewById(R.id.video_player_title);
      if (titleText == null) {
        break missingId;
      }

      // Set only after all three lookups succeed; a root that is not a RelativeLayout throws
      // ClassCastException here rather than the missing-view error.
      RelativeLayout container = (RelativeLayout) rootView;

      // rootView and container receive the same object.
      return new TopControlBinding((RelativeLayout) rootView, container, backButton, statusBarHeight, titleText);
    }
    // Only the three checked ids can reach this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
