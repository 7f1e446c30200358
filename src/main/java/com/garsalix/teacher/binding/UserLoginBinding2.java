/*
 * Holds typed references to the views of the fragment_user_login layout: two EditTextWithDel
 * inputs, a button, two text views and an image view. inflate creates the layout detached,
 * optionally adds it to a parent, and passes its root to bind. bind fetches the six children in a
 * fixed order and throws a NullPointerException naming the first one absent. The root must be a
 * LinearLayout.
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

import androidx.viewbinding.ViewBinding;

import com.garsalix.teacher.R;
import com.garsalix.teacher.common.view.edittext.EditTextWithDel;

/**
 * Instances come only from bind, so each public view reference is non-null for the life of the
 * binding.
 */
public final class UserLoginBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to the id imgShowPassWord; the field and the id differ in letter case, and error
   * messages use the id's spelling.
   */
  @NonNull
  public final ImageView imgShowPassword;

  @NonNull
  public final TextView loginForgetPassword;

  @NonNull
  public final Button loginOk;

  @NonNull
  public final EditTextWithDel loginPassword;

  @NonNull
  public final EditTextWithDel loginTel;

  @NonNull
  public final TextView loginToQuick;

  private UserLoginBinding2(@NonNull LinearLayout rootView, @NonNull ImageView imgShowPassword,
      @NonNull TextView loginForgetPassword, @NonNull Button loginOk,
      @NonNull EditTextWithDel loginPassword, @NonNull EditTextWithDel loginTel,
      @NonNull TextView loginToQuick) {
    this.rootView = rootView;
    this.imgShowPassword = imgShowPassword;
    this.loginForgetPassword = loginForgetPassword;
    this.loginOk = loginOk;
    this.loginPassword = loginPassword;
    this.loginTel = loginTel;
    this.loginToQuick = loginToQuick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserLoginBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserLoginBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned root is this layout's own view; parent only supplies
    // layout params for it.
    View root = inflater.inflate(R.layout.fragment_user_login, parent, false);
    if (attachToParent) {
      // Calls addView on parent, so attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserLoginBinding2 bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // A break leaves this block with id set to the view just looked up. For example, if login_ok
    // is missing, the three earlier views were found and the error names login_ok.
    missingId: {
      id = R.id.imgShowPassWord;
      ImageView imgShowPassword = rootView.findViewById(R.id.imgShowPassWord);
      if (imgShowPassword == null) {
        break missingId;
      }

      id = R.id.login_forget_password;
      TextView loginForgetPassword = rootView.findViewById(R.id.login_forget_password);
      if (loginForgetPassword == null) {
        break missingId;
      }

      id = R.id.login_ok;
      Button loginOk = rootView.findViewById(R.id.login_ok);
      if (loginOk == null) {
        break missingId;
      }

      id = R.id.login_password;
      // The view under login_password must be an EditTextWithDel or a subclass; another class
      // throws ClassCastException on assignment rather than reaching the missing-id report.
      EditTextWithDel loginPassword = rootView.findViewById(R.id.login_password);
      if (loginPassword == null) {
        break missingId;
      }

      id = R.id.login_tel;
      EditTextWithDel loginTel = rootView.findViewById(R.id.login_tel);
      if (loginTel == null) {
        break missingId;
      }

      id = R.id.login_to_quick;
      TextView loginToQuick = rootView.findViewById(R.id.login_to_quick);
      if (loginToQuick == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all six lookups pass, so a root of another type
      // fails here with ClassCastException.
      return new UserLoginBinding2((LinearLayout) rootView, imgShowPassword, loginForgetPassword,
          loginOk, loginPassword, loginTel, loginToQuick);
    }
    // getResourceName yields package:id/entry for the failing id, and throws
    // Resources.NotFoundException if the id is not defined in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
