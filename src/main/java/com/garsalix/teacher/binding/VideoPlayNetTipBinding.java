/*
 * Binds video_play_net_tip_layout, exposing a no-network layout and three texts: a net tip, a
 * no-network message and a refresh prompt. The inflate overloads create the tree and hand it to
 * bind, which confirms each view in a set order and fails with the first missing id's name. The
 * binding keeps these references and the RelativeLayout root for the lifetime of that tree.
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

public final class VideoPlayNetTipBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout noNetLayout;

  @NonNull
  public final TextView netTipText;

  @NonNull
  public final TextView noNetText;

  @NonNull
  public final TextView refreshText;

  private VideoPlayNetTipBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout noNetLayout, @NonNull TextView netTipText,
      @NonNull TextView noNetText, @NonNull TextView refreshText) {
    this.rootView = rootView;
    this.noNetLayout = noNetLayout;
    this.netTipText = netTipText;
    this.noNetText = noNetText;
    this.refreshText = refreshText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPlayNetTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is built with no parent-derived layout params and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPlayNetTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.video_play_net_tip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPlayNetTipBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // rl_no_net is checked first, then tv_net_tip, tv_no_net and tv_nonet_refresh; a missing
      // tv_no_net is reported only after the first two are found.
      RelativeLayout noNetLayout = rootView.findViewById(R.id.rl_no_net);
      if (noNetLayout == null) {
        id = R.id.rl_no_net;
        break missingId;
      }
      TextView netTipText = rootView.findViewById(R.id.tv_net_tip);
      if (netTipText == null) {
        id = R.id.tv_net_tip;
        break missingId;
      }
      TextView noNetText = rootView.findViewById(R.id.tv_no_net);
      if (noNetText == null) {
        id = R.id.tv_no_net;
        break missingId;
      }
      TextView refreshText = rootView.findViewById(R.id.tv_nonet_refresh);
      if (refreshText == null) {
        id = R.id.tv_nonet_refresh;
        break missingId;
      }
      // All four lookups succeeded here; casting the root to RelativeLayout matches the type
      // declared for rootView and getRoot.
      return new VideoPlayNetTipBinding((RelativeLayout) rootView, noNetLayout, netTipText,
          noNetText, refreshText);
    }
    // A NullPointerException carrying the id's resource name is thrown instead of a binding with
    // null fields, so no caller ever sees a half-bound object.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
