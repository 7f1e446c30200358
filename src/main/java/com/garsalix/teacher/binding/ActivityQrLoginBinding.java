/*
 * Gives typed access to the two named views of R.layout.activity_qrlogin. The inflate overloads
 * build the view tree and then call bind, and bind can also be used on a tree inflated elsewhere.
 * bind checks each id in turn, then either constructs the holder around a RelativeLayout root or
 * throws naming the first id it could not find.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garsalix.teacher.R;
import androidx.viewbinding.ViewBinding;

public final class ActivityQrLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView icon;

  @NonNull
  public final ImageView tvClose;

  private ActivityQrLoginBinding(@NonNull RelativeLayout rootView, @NonNull TextView icon,
      @NonNull ImageView tvClose) {
    this.rootView = rootView;
    this.icon = icon;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so layout parameters come from parent; the tree
    // is added only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_qrlogin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrLoginBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by its resource name.
    int id;
    // A null result breaks to the throw after this block. icon is checked before tv_close, so if
    // both are absent the message names icon.
    missingId: {
      id = R.id.icon;
      TextView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_close;
      ImageView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise this cast throws ClassCastException even
      // though both children were found.
      return new ActivityQrLoginBinding((RelativeLayout) rootView, icon, tvClose);
    }
    // id still holds the value that failed, so getResourceName yields a readable name such as one
    // ending in id/tv_close instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
