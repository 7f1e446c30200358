/*
 * Binds view_long_toast_tipview, a LinearLayout holding a tip image and a tip text. inflate
 * creates the tree, optionally attaches it, and hands it to bind, which looks up both children by
 * ID and wraps them with the root in a holder with final fields. A missing child aborts with
 * NullPointerException naming its ID.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garsalix.teacher.R;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for {@code R.layout.view_long_toast_tipview}.
 */
public final class LongToastTipViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView tipImage;

  @NonNull
  public final TextView tipText;

  private LongToastTipViewBinding(@NonNull LinearLayout root, @NonNull ImageView tipImage,
      @NonNull TextView tipText) {
    this.root = root;
    this.tipImage = tipImage;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LongToastTipViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LongToastTipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is passed. inflate then returns the layout root
    // itself rather than the parent, and bind needs that root to cast to LinearLayout.
    View root = inflater.inflate(R.layout.view_long_toast_tipview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LongToastTipViewBinding bind(@NonNull View rootView) {
    // Body: Get fields.
    ImageView tipImage = rootView.findViewById(R.id.toast_tip_image);
    // The image is checked before the text, so when both are absent the message names
    // toast_tip_image.
    if (tipImage == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.toast_tip_image)));
    }
    TextView tipText = rootView.findViewById(R.id.toast_tip_text);
    if (tipText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.toast_tip_text)));
    }
    return new LongToastTipViewBinding((LinearLayout) rootView, tipImage, tipText);
  }
}
