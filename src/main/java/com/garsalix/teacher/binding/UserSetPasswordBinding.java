/*
 * Inflates or wraps the R.layout.activity_user_setpassword tree and exposes its LinearLayout root
 * and four required children as typed final fields. The children are a Button, a custom
 * EditTextWithDel, an ImageView and a CommonHeadBar. Both inflate overloads finish in bind, which
 * searches the children in order. bind returns a complete binding or throws naming the first
 * absent id.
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

import com.garsalix.teacher.R;
import com.garsalix.teacher.common.view.custom.CommonHeadBar;
import com.garsalix.teacher.common.view.edittext.EditTextWithDel;

import androidx.viewbinding.ViewBinding;

public final class UserSetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final Button loginOk;

  /**
   * Typed as the custom EditTextWithDel. A view of another class under new_password throws
   * ClassCastException when assigned in bind.
   */
  @NonNull
  public final EditTextWithDel newPassword;

  @NonNull
  public final ImageView newimgShowPassWord;

  @NonNull
  public final CommonHeadBar titleBar;

  private UserSetPasswordBinding(@NonNull LinearLayout root, @NonNull Button loginOk,
      @NonNull EditTextWithDel newPassword, @NonNull ImageView newimgShowPassWord,
      @NonNull CommonHeadBar titleBar) {
    this.root = root;
    this.loginOk = loginOk;
    this.newPassword = newPassword;
    this.newimgShowPassWord = newimgShowPassWord;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static UserSetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, which gives a standalone tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserSetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done below so the inflated view reaches
    // bind.
    View root = inflater.inflate(R.layout.activity_user_setpassword, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserSetPasswordBinding bind(@NonNull View rootView) {
    // Resolve every required child view; the first missing one is reported by its id.
    int id;
    // For example, if login_ok is found but new_password is null, the break leaves id as
    // R.id.new_password, and the later views are not searched.
    missingId: {
      id = R.id.login_ok;
      Button loginOk = rootView.findViewById(id);
      if (loginOk == null) {
        break missingId;
      }

      id = R.id.new_password;
      EditTextWithDel newPassword = rootView.findViewById(id);
      if (newPassword == null) {
        break missingId;
      }

      id = R.id.newimgShowPassWord;
      ImageView newimgShowPassWord = rootView.findViewById(id);
      if (newimgShowPassWord == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonHeadBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new UserSetPasswordBinding((LinearLayout) rootView, loginOk, newPassword,
          newimgShowPassWord, titleBar);
    }
    // getResourceName turns id into the resource name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
