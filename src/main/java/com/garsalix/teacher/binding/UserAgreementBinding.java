/*
 * Inflates or wraps the R.layout.view_user_agreement tree, whose root must be a LinearLayout, and
 * exposes a CheckBox and three TextViews as final fields. The inflate overloads create the tree
 * and pass it to bind, which resolves the four ids in order. It throws NullPointerException naming
 * the first one missing. Only bind calls the private constructor, so all fields of an instance are
 * non-null.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import com.garsalix.teacher.R;

public final class UserAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final CheckBox cbProtocol;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvProtocolTv;

  @NonNull
  public final TextView tvPrivacyPolicy;

  private UserAgreementBinding(@NonNull LinearLayout root, @NonNull CheckBox cbProtocol,
      @NonNull TextView tvProtocol, @NonNull TextView tvProtocolTv,
      @NonNull TextView tvPrivacyPolicy) {
    this.root = root;
    this.cbProtocol = cbProtocol;
    this.tvProtocol = tvProtocol;
    this.tvProtocolTv = tvProtocolTv;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * No parent is given, so the root's layout_ attributes are dropped and the returned view is
   * detached.
   */
  @NonNull
  public static UserAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params. When attachToParent is true the root is added
   * afterwards, which fails with NullPointerException for a null parent.
   */
  @NonNull
  public static UserAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_user_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The field names do not follow the ids they are read from. For example, cbProtocol comes from
   * R.id.register_phone_protoclo_ckb, so rename or trace views by the R.id constants used here.
   */
  @NonNull
  public static UserAgreementBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      // The checkbox is checked first. If it and the text views are all absent, only this id is
      // reported.
      id = R.id.register_phone_protoclo_ckb;
      CheckBox cbProtocol = rootView.findViewById(id);
      if (cbProtocol == null) {
        break missingId;
      }

      id = R.id.register_phone_protocol;
      TextView tvProtocol = rootView.findViewById(id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.register_phone_protocol_tv;
      TextView tvProtocolTv = rootView.findViewById(id);
      if (tvProtocolTv == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = rootView.findViewById(id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      // The cast runs after the four lookups and throws ClassCastException if the root is not a
      // LinearLayout.
      return new UserAgreementBinding((LinearLayout) rootView, cbProtocol, tvProtocol,
          tvProtocolTv, tvPrivacyPolicy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
