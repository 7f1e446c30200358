/*
 * Binds activity_user_retrievepassword, a LinearLayout screen with a head bar, a phone text, a
 * phone input with delete support, a verification code input, a verification code view and a
 * confirm button. Creating the binding always goes through bind, which checks all six ids in order
 * and throws on the first missing one, naming it. The final fields let calling code reach each
 * view without casting or repeated lookups.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garsalix.teacher.R;
import com.garsalix.teacher.common.view.codebutton.VerificationCodeView;
import com.garsalix.teacher.common.view.custom.CommonHeadBar;
import com.garsalix.teacher.common.view.edittext.EditTextWithDel;

public final class UserRetrievePasswordBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final EditTextWithDel telInput;

  @NonNull
  public final CommonHeadBar titleBar;

  @NonNull
  public final TextView phoneNumberText;

  @NonNull
  public final EditText verificationCodeInput;

  @NonNull
  public final VerificationCodeView verificationCodeView;

  private UserRetrievePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull Button loginButton, @NonNull EditTextWithDel telInput,
      @NonNull CommonHeadBar titleBar, @NonNull TextView phoneNumberText,
      @NonNull EditText verificationCodeInput, @NonNull VerificationCodeView verificationCodeView) {
    this.rootView = rootView;
    this.loginButton = loginButton;
    this.telInput = telInput;
    this.titleBar = titleBar;
    this.phoneNumberText = phoneNumberText;
    this.verificationCodeInput = verificationCodeInput;
    this.verificationCodeView = verificationCodeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserRetrievePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserRetrievePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the inflated root matching layout params even when it is not attached,
    // which matters for sizing once it is added later.
    View root = inflater.inflate(R.layout.activity_user_retrievepassword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserRetrievePasswordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order of checks: login_ok, tel, title_bar, tvPhoneNumber, vericode, vericode_tip; if tel
      // and vericode were both missing, only tel would appear in the message.
      Button loginButton = rootView.findViewById(R.id.login_ok);
      if (loginButton == null) {
        id = R.id.login_ok;
        break missingId;
      }
      EditTextWithDel telInput = rootView.findViewById(R.id.tel);
      if (telInput == null) {
        id = R.id.tel;
        break missingId;
      }
      CommonHeadBar titleBar = rootView.findViewById(R.id.title_bar);
      if (titleBar == null) {
        id = R.id.title_bar;
        break missingId;
      }
      TextView phoneNumberText = rootView.findViewById(R.id.tvPhoneNumber);
      if (phoneNumberText == null) {
        id = R.id.tvPhoneNumber;
        break missingId;
      }
      EditText verificationCodeInput = rootView.findViewById(R.id.vericode);
      if (verificationCodeInput == null) {
        id = R.id.vericode;
        break missingId;
      }
      // vericode_tip is resolved as a VerificationCodeView, so the layout must declare that class
      // under this id or the assignment throws ClassCastException.
      VerificationCodeView verificationCodeView = rootView.findViewById(R.id.vericode_tip);
      if (verificationCodeView == null) {
        id = R.id.vericode_tip;
        break missingId;
      }
      // Only reached with all six views non-null; the root is cast to LinearLayout, the type
      // getRoot returns.
      return new UserRetrievePasswordBinding((LinearLayout) rootView, loginButton, telInput,
          titleBar, phoneNumberText, verificationCodeInput, verificationCodeView);
    }
    // The numeric id from the failed check becomes a readable package:id/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
