/*
 * Gives typed access to the six child views of the force reset password layout and to its
 * LinearLayout root. inflate builds the view tree and hands it to bind, and bind looks up each
 * child by ID in a fixed order. The private constructor runs only after all six lookups succeed;
 * otherwise bind throws a NullPointerException naming the first missing ID.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garsalix.teacher.R;
import com.garsalix.teacher.common.view.custom.CommonHeadBar;
import com.garsalix.teacher.common.view.edittext.EditTextWithDel;

import androidx.viewbinding.ViewBinding;

public final class ForceResetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.login_ok and typed as Button, although this layout's text concerns a password
   * change.
   */
  @NonNull
  public final Button loginButton;

  @NonNull
  public final EditTextWithDel newPassword;

  /**
   * Bound from R.id.newimgShowPassWord; the ID's spelling differs from the field name.
   */
  @NonNull
  public final ImageView showPasswordIcon;

  @NonNull
  public final CommonHeadBar titleBar;

  @NonNull
  public final TextView modifyPasswordTip;

  @NonNull
  public final TextView modifyPasswordTip2;

  private ForceResetPasswordBinding(@NonNull LinearLayout rootView, @NonNull Button loginButton,
      @NonNull EditTextWithDel newPassword, @NonNull ImageView showPasswordIcon,
      @NonNull CommonHeadBar titleBar, @NonNull TextView modifyPasswordTip,
      @NonNull TextView modifyPasswordTip2) {
    this.rootView = rootView;
    this.loginButton = loginButton;
    this.newPassword = newPassword;
    this.showPasswordIcon = showPasswordIcon;
    this.titleBar = titleBar;
    this.modifyPasswordTip = modifyPasswordTip;
    this.modifyPasswordTip2 = modifyPasswordTip2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForceResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForceResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by addView below, so the
    // returned root is the inflated LinearLayout and not the parent.
    View root = inflater.inflate(R.layout.activity_force_reset_password_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForceResetPasswordBinding bind(@NonNull View rootView) {
    // Looks up each required child view; stops at the first one that is missing.
    int id;
    // A null lookup breaks out with id set to that view's ID; e.g. a layout that lacks
    // R.id.title_bar fails after the first three lookups succeed, and the message names title_bar.
    missingId: {
      id = R.id.login_ok;
      Button loginButton = rootView.findViewById(id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.new_password;
      EditTextWithDel newPassword = rootView.findViewById(id);
      if (newPassword == null) {
        break missingId;
      }

      id = R.id.newimgShowPassWord;
      ImageView showPasswordIcon = rootView.findViewById(id);
      if (showPasswordIcon == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonHeadBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_modify_password_tip;
      TextView modifyPasswordTip = rootView.findViewById(id);
      if (modifyPasswordTip == null) {
        break missingId;
      }

      id = R.id.tv_modify_password_tip2;
      TextView modifyPasswordTip2 = rootView.findViewById(id);
      if (modifyPasswordTip2 == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException after all
      // six children have been found.
      return new ForceResetPasswordBinding((LinearLayout) rootView, loginButton, newPassword,
          showPasswordIcon, titleBar, modifyPasswordTip, modifyPasswordTip2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
