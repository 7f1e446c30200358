/*
 * Runs the first half of a password reset or change: the user gets an SMS code for a phone number,
 * the server checks that code, and on success the phone is passed to the set-password screen. The
 * find_type extra picks the mode. In change mode, when the logged-in account has a mobile, that
 * phone is shown read-only; otherwise the user types a phone. One presenter sends the code and
 * another checks it, and both answer through the show callbacks, while two text watchers keep the
 * next button enabled only when the phone and the code have valid lengths.
 */
package com.garsalix.teacher.user.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.garsalix.teacher.R;
import com.garsalix.teacher.bean.BooleanValueBean;
import com.garsalix.teacher.bean.UserInfoDetail;
import com.garsalix.teacher.binding.UserRetrievePasswordBinding;
import com.garsalix.teacher.common.base.BaseActivity;
import com.garsalix.teacher.common.util.AppRes;
import com.garsalix.teacher.common.util.ClickUtils;
import com.garsalix.teacher.common.util.Session;
import com.garsalix.teacher.common.util.ToastManager;
import com.garsalix.teacher.common.util.ViewUtility;
import com.garsalix.teacher.common.view.codebutton.VerificationCodeView;
import com.garsalix.teacher.common.view.edittext.EditTextLimiter;
import com.garsalix.teacher.contract2.SmsCodeContract;
import com.garsalix.teacher.contract2.VerifyCodeContract;
import com.garsalix.teacher.login.presenter.CheckPresenterImpl;
import com.garsalix.teacher.login.presenter.ModifyPasswordPresenterImpl;

/**
 * 找回密码 (find_type 1, from login) / 修改密码 (find_type 2, from the Mine page): the phone gets an
 * SMS code, the code is checked by the server, then the new password is set in
 * {@link UserSetPasswordActivity}.
 */
public class UserRetrievePasswordActivity extends BaseActivity implements View.OnClickListener,
        SmsCodeContract.SmsCodeView, VerifyCodeContract.VerifyCodeView {

    public static final String EXTRA_FIND_TYPE = "find_type";
    public static final int TYPE_FORGET_PASSWORD = 1;
    public static final int TYPE_MODIFY_PASSWORD = 2;
    /**
     * busiType of the SMS code for a password change; the check must use the same one.
     */
    public static final String BUSI_TYPE_PASSWORD = "1002";

    /**
     * A phone must have exactly this many characters, and the typed input is also cut to this
     * length.
     */
    private final int phoneLength = 11;
    /**
     * Number of seconds before the code can be requested again.
     */
    private final int countdownSeconds = 60;

    private UserRetrievePasswordBinding binding;
    private CheckPresenterImpl smsPresenter;
    private ModifyPasswordPresenterImpl verifyPresenter;
    private int findType = TYPE_FORGET_PASSWORD;
    /**
     * The phone the code was asked for; it goes on to the set-password screen.
     */
    private String phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = UserRetrievePasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra falls back to the forget-password mode.
            findType = intent.getIntExtra(EXTRA_FIND_TYPE, TYPE_FORGET_PASSWORD);
        }

        initViews();
        smsPresenter = new CheckPresenterImpl(this);
        verifyPresenter = new ModifyPasswordPresenterImpl(this);
    }

    private void initViews() {
        binding.titleBar.setLeftButtonType(1);
        UserInfoDetail userInfo = Session.initInstance().getUserInfo();
        // Change mode without a stored mobile falls through to the typed-phone layout, the same as
        // forget mode.
        if (findType == TYPE_MODIFY_PASSWORD && userInfo != null && !TextUtils.isEmpty(userInfo.loginMobile)) {
            // A logged-in teacher changes the password of the account's own phone.
            binding.titleBar.setTitle("修改密码");
            phone = userInfo.loginMobile;
            binding.phoneNumberText.setVisibility(View.VISIBLE);
            binding.phoneNumberText.setText(phone);
            binding.telInput.setVisibility(View.GONE);
        } else {
            binding.titleBar.setTitle("找回密码");
            binding.phoneNumberText.setVisibility(View.GONE);
            binding.telInput.setVisibility(View.VISIBLE);
            binding.telInput.addTextChangedListener(phoneWatcher);
            binding.telInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    binding.telInput.setHasFocus(hasFocus);
                }
            });
        }

        binding.verificationCodeInput.addTextChangedListener(codeWatcher);
        binding.verificationCodeView.setOnCountDownListener(countDownListener);
        binding.verificationCodeView.setOnClickListener(this);
        binding.loginButton.setOnClickListener(this);
        // The button starts disabled, and the watchers turn it on once both inputs qualify.
        binding.loginButton.setEnabled(false);
    }

    private String currentPhone() {
        // Returns the stored phone only when the typed field is hidden, which means change mode
        // with an account mobile; otherwise it returns the typed text, which may be empty.
        if (findType == TYPE_MODIFY_PASSWORD && binding.telInput.getVisibility() != View.VISIBLE) {
            return phone;
        }
        return binding.telInput.getText().toString();
    }

    private boolean checkNextEnabled() {
        String tel = currentPhone();
        int codeLength = binding.verificationCodeInput.getText().length();
        // Example: an 11-character phone with a 6-character code enables the button, while a
        // 3-character code or a 10-character phone disables it.
        boolean enabled = !TextUtils.isEmpty(tel) && tel.length() == phoneLength && codeLength >= 4 && codeLength <= 18;
        binding.loginButton.setEnabled(enabled);
        return enabled;
    }

    private void setCodeButtonEnabled(boolean enabled) {
        binding.verificationCodeView.setEnabled(enabled);
        if (enabled) {
            // The text colour follows the enabled state, so a waiting button looks inactive.
            binding.verificationCodeView.setTextColor(AppRes.getColor(R.color.cl_0099ff));
        } else {
            binding.verificationCodeView.setTextColor(AppRes.getColor(R.color.cL_c5c8cc));
        }
    }

    private void resetCodeButton() {
        setCodeButtonEnabled(true);
        // Used when sending fails: the countdown stops and the button is ready for a new request.
        binding.verificationCodeView.stopCountDown();
        binding.verificationCodeView.setText("获取验证码");
    }

    private VerificationCodeView.CountDownListener countDownListener = new VerificationCodeView.CountDownListener() {
        @Override
        public boolean canStart() {
            return true;
        }

        @Override
        public void onCountDown(int seconds) {
            // Every tick keeps the button disabled and shows the seconds that remain.
            setCodeButtonEnabled(false);
            binding.verificationCodeView.setText(seconds + "秒后重发");
        }

        @Override
        public void stop() {
            // When the countdown ends, the button can be used again and carries a resend label.
            setCodeButtonEnabled(true);
            binding.verificationCodeView.setText("重新发送");
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.vericode_tip: {
                String tel = currentPhone();
                // A number must be 11 characters long and start with 1; anything else only shows a
                // format error and sends nothing.
                if (TextUtils.isEmpty(tel) || tel.length() != phoneLength || !tel.startsWith("1")) {
                    ToastManager.getInstance().showToast(this, "手机号格式错误，请重新输入");
                } else {
                    // Kept so that a later successful check forwards this number.
                    phone = tel;
                    // The countdown starts before the request, so the button is already disabled
                    // while the code is being sent; a failure resets it through resetCodeButton.
                    binding.verificationCodeView.startWithSeconds(this, countdownSeconds);
                    smsPresenter.requestSmsCode(tel, BUSI_TYPE_PASSWORD);
                    binding.verificationCodeInput.requestFocus();
                }
                break;
            }
            case R.id.login_ok: {
                // When the repeat-click guard rejects this tap, nothing is sent.
                if (!ClickUtils.preventRepeatedClick(v.getId())) {
                    return;
                }
                // Both fields are checked again at click time, and the code is sent for checking
                // only when they pass.
                if (checkNextEnabled()) {
                    // phone is taken from the current input again, so the number that was checked
                    // is the one passed on.
                    phone = currentPhone();
                    verifyPresenter.requestVerifyCode(phone, BUSI_TYPE_PASSWORD,
                            binding.verificationCodeInput.getText().toString());
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void showSmsSent(BooleanValueBean bean) {
        if (bean != null && bean.value) {
            ToastManager.getInstance().showToastCenter(this, "验证码发送中", ToastManager.TOAST_TYPE.DONE);
        } else if (bean != null) {
            // Only these result codes reset the button; any other failure leaves the countdown
            // running.
            if (bean.code == 1002 || bean.code == 1105 || bean.code == 1104 || bean.code == 1003) {
                resetCodeButton();
            }
            ToastManager.getInstance().showToastCenter(this, bean.message, ToastManager.TOAST_TYPE.ERROR);
        } else {
            // A null result is reported as having no network.
            ToastManager.getInstance().showToastCenter(this, R.string.no_internet_available, ToastManager.TOAST_TYPE.ERROR);
        }
    }

    @Override
    public void showSmsFailure(BooleanValueBean bean) {
        // Any send failure ends the countdown at once, so the user can ask for a code again.
        resetCodeButton();
        if (bean != null && !TextUtils.isEmpty(bean.message)) {
            ToastManager.getInstance().showToastCenter(this, bean.message, ToastManager.TOAST_TYPE.ERROR);
        } else {
            ToastManager.getInstance().showToastCenter(this, R.string.no_internet_available, ToastManager.TOAST_TYPE.ERROR);
        }
    }

    @Override
    public void showVerifyResult(BooleanValueBean bean) {
        if (bean != null && bean.value) {
            // On success the verified phone is passed to the set-password screen.
            ViewUtility.skipToUserSetPasswordActivity(this, phone);
        } else if (bean != null && !TextUtils.isEmpty(bean.message)) {
            ToastManager.getInstance().showToastCenter(this, bean.message, ToastManager.TOAST_TYPE.ERROR);
        } else {
            // A rejected check that carries no server message gets a generic wrong-code toast.
            ToastManager.getInstance().showToastCenter(this, "验证码错误", ToastManager.TOAST_TYPE.ERROR);
        }
    }

    @Override
    public void showVerifyFailure(BooleanValueBean bean) {
        // Unlike a send failure, a check failure leaves the countdown as it is.
        if (bean != null && !TextUtils.isEmpty(bean.message)) {
            ToastManager.getInstance().showToastCenter(this, bean.message, ToastManager.TOAST_TYPE.ERROR);
        } else {
            ToastManager.getInstance().showToastCenter(this, R.string.no_internet_available, ToastManager.TOAST_TYPE.ERROR);
        }
    }

    private TextWatcher phoneWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Cuts the phone input to 11 characters as it is typed.
            EditTextLimiter.limitLength(binding.telInput, phoneLength);
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Each edit recomputes whether the next button is enabled.
            checkNextEnabled();
        }
    };

    private TextWatcher codeWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The code input is capped at 18 characters, the same upper bound that
            // checkNextEnabled accepts.
            EditTextLimiter.limitLength(binding.verificationCodeInput, 18);
        }

        @Override
        public void afterTextChanged(Editable s) {
            checkNextEnabled();
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any running countdown, then releases both presenters created in onCreate.
        binding.verificationCodeView.stopCountDown();
        smsPresenter.onDestroyPresenter();
        verifyPresenter.onDestroyPresenter();
    }
}
