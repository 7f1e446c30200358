/*
 * Login screen that uses a phone number and an SMS code. Tapping the code button checks the phone
 * format, starts a countdown of countdownSeconds and asks the check presenter for a code. The
 * login button sends the device id, phone and code through the credential-login presenter. Text
 * watchers keep both buttons enabled only for valid input. Presenter results come back through the
 * show* callbacks, which dismiss the progress dialog, record analytics events and show toasts.
 * After a successful login the user and token are saved, the main screen opens and the host
 * activity finishes.
 */
package com.garsalix.teacher.user.view;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.garsalix.teacher.R;
import com.garsalix.teacher.bean.BooleanValueBean;
import com.garsalix.teacher.bean.UserInfoDetail;
import com.garsalix.teacher.bean.user.UserLoginBean;
import com.garsalix.teacher.common.base.BaseFragment;
import com.garsalix.teacher.common.util.AppRes;
import com.garsalix.teacher.common.util.ClickUtils;
import com.garsalix.teacher.common.util.DeviceUtils;
import com.garsalix.teacher.common.util.Session;
import com.garsalix.teacher.common.util.StringUtils;
import com.garsalix.teacher.common.util.ToastManager;
import com.garsalix.teacher.common.util.ViewUtility;
import com.garsalix.teacher.common.view.codebutton.VerificationCodeView;
import com.garsalix.teacher.common.view.customedialog.CustomDialogs;
import com.garsalix.teacher.common.view.edittext.EditTextWithDel;
import com.garsalix.teacher.common.view.edittext.EditTextLimiter;
import com.garsalix.teacher.config.CommonSpUtil;
import com.garsalix.teacher.contract2.CheckCodeLoginContract;
import com.garsalix.teacher.contract2.SmsCodeContract;
import com.garsalix.teacher.eventbus.base.my.LoginSuccessEvent;
import com.garsalix.teacher.login.presenter.CheckPresenterImpl;
import com.garsalix.teacher.login.presenter.CredentialLoginPresenterImpl;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class QuickLoginFragment extends BaseFragment implements View.OnClickListener, CheckCodeLoginContract.CheckCodeLoginView, SmsCodeContract.SmsCodeView {
    private EditTextWithDel telEdit;
    private EditText codeEdit;
    private VerificationCodeView codeButton;
    private Button loginButton;
    private CredentialLoginPresenterImpl loginPresenter;
    private CheckPresenterImpl vcodePresenter;
    private UserLoginActivity.PageSwitchListener listener;
    private boolean loginPending;
    private Dialog loadingDialog;
    public boolean keepAlive;
    /**
     * Used both for the exact-length checks and as the input cap in phoneWatcher.
     */
    private final int phoneLength = 11;
    /**
     * Number of seconds the code button stays locked after a code is requested.
     */
    private int countdownSeconds = 60;
    private String savedPhone;
    /**
     * Cached so that a later onCreateView returns the same view, with its typed text, instead of
     * inflating a new one.
     */
    View rootView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Views are bound and presenters created only on the first inflation, so repeated calls
        // don't stack a second set of listeners.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_user_quicklogin, null);
            bindViews(rootView);
            initPresenters();
        }
        // A view can have only one parent, and Android throws if a view that is still attached is
        // added again, so the cached root is detached from its old container first.
        ViewGroup mViewGroup = (ViewGroup) rootView.getParent();
        if (mViewGroup != null) {
            mViewGroup.removeView(rootView);
        }
        return rootView;
    }

    private void initPresenters() {
        // Each presenter gets this fragment as its view, and its results come back through the
        // show* callbacks.
        loginPresenter = new CredentialLoginPresenterImpl(this);
        vcodePresenter = new CheckPresenterImpl(this);
    }

    private void bindViews(View rootView) {
        telEdit = (EditTextWithDel) rootView.findViewById(R.id.tel);
        telEdit.addTextChangedListener(phoneWatcher);
        // Focus changes are passed on to the custom field's own focus flag.
        telEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                telEdit.setHasFocus(hasFocus);
            }
        });
        telEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                telEdit.setCursorVisible(true);
            }
        });

        codeEdit = (EditText) rootView.findViewById(R.id.vericode);
        codeEdit.addTextChangedListener(codeWatcher);
        loginButton = (Button) rootView.findViewById(R.id.login_ok);
        loginButton.setOnClickListener(QuickLoginFragment.this);
        // The button starts disabled; checkLoginEnabled enables it once both fields are valid.
        loginButton.setEnabled(false);

        codeButton = (VerificationCodeView) rootView.findViewById(R.id.vericode_tip);
        codeButton.setOnCountDownListener(countDownListener);
        codeButton.setOnClickListener(QuickLoginFragment.this);

        rootView.findViewById(R.id.quick_to_login).setOnClickListener(QuickLoginFragment.this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the countdown so it does not keep updating the code button after the view is
        // destroyed.
        if (codeButton != null) {
            codeButton.stopCountDown();
        }
    }

    /**
     * While the countdown runs, each tick disables the button and shows the seconds left. When it
     * stops, the button is enabled again with a resend label. canStart returns true
     * unconditionally.
     */
    VerificationCodeView.CountDownListener countDownListener = new VerificationCodeView.CountDownListener() {
        @Override
        public void onCountDown(int seconds) {
            setCodeButtonEnabled(false);
            codeButton.setText(seconds + "秒后重发");
        }

        @Override
        public void stop() {
            setCodeButtonEnabled(true);
            codeButton.setText("重新发送");
        }

        @Override
        public boolean canStart() {
            return true;
        }
    };

    /**
     * Keeps the text colour in step with the enabled state: blue when enabled, grey when disabled.
     */
    private void setCodeButtonEnabled(boolean enabled) {
        codeButton.setEnabled(enabled);
        if (enabled) {
            codeButton.setTextColor(AppRes.getColor(R.color.cl_0099ff));
        } else {
            codeButton.setTextColor(AppRes.getColor(R.color.cL_c5c8cc));
        }
    }

    @Override
    public void showLoginSuccess(UserLoginBean bean) {
        // The dialog is shown in onClick; every result path dismisses it first.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // Success requires a user object in the response. A null bean or a missing user is treated
        // as a failure, shown with the server message or, if there is none, the no-internet
        // string.
        if (bean != null && bean.value != null && bean.value.current != null) {
            // 登录成功 友盟统计
            Map<String, Object> loginEvent = new HashMap<>();
            try {
                // Each analytics call sits in its own try/catch, so an analytics error never stops
                // the login flow.
                loginEvent.put("is_success", Boolean.TRUE);
                MobclickAgent.onEventObject(getActivity(), "login", loginEvent);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            UserInfoDetail user = bean.value.current;
            // The trimmed phone number is stored in preferences before the session is saved.
            CommonSpUtil.putDefault(getActivityContext(), "user_login_phone_num", telEdit.getText().toString().trim());
            user.setLogin(true);
            Session.initInstance().saveUserInfo(user, bean.value.token, true);
            // 跳转MainActivity
            ViewUtility.skipToMainActivity(getActivityContext());
            ToastManager.getInstance().showToastCenter(getContext(), "登录成功!", ToastManager.TOAST_TYPE.DONE);
            EventBus.getDefault().post(LoginSuccessEvent.build());
            // finish is called last, because the calls before it still use the activity context.
            getActivityContext().finish();
        } else {
            if (bean != null && !TextUtils.isEmpty(bean.message)) {
                // 登录失败 友盟统计
                Map<String, Object> loginEvent = new HashMap<>();
                try {
                    loginEvent.put("fail_reason", bean.message);
                    MobclickAgent.onEventObject(getActivity(), "login", loginEvent);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                ToastManager.getInstance().showToastCenter(getContext(), bean.message, ToastManager.TOAST_TYPE.ERROR);
            } else {
                Map<String, Object> loginEvent = new HashMap<>(8);
                try {
                    loginEvent.put("fail_reason", getActivityContext().getResources().getString(R.string
                            .no_internet_available));
                    MobclickAgent.onEventObject(getActivity(), "login", loginEvent);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                ToastManager.getInstance().showToastCenter(getContext(), R.string.no_internet_available, ToastManager
                        .TOAST_TYPE.ERROR);
            }
        }
    }

    @Override
    public void showLoginFailure(UserLoginBean bean) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // A server message takes priority; a null bean or empty message falls back to the
        // no-internet text for both the analytics event and the toast.
        if (bean != null && !TextUtils.isEmpty(bean.message)) {
            // 登录失败 友盟统计
            Map<String, String> loginEvent = new HashMap<>(8);
            try {
                loginEvent.put("fail_reason", bean.message);
                MobclickAgent.onEvent(getActivity(), "login", loginEvent);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            ToastManager.getInstance().showToastCenter(getContext(), bean.message, ToastManager.TOAST_TYPE.ERROR);
        } else {
            Map<String, String> loginEvent = new HashMap<>(8);
            try {
                loginEvent.put("fail_reason", getActivityContext().getResources().getString(R.string
                        .no_internet_available));
                MobclickAgent.onEvent(getActivity(), "login", loginEvent);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            ToastManager.getInstance().showToastCenter(getContext(), R.string.no_internet_available, ToastManager
                    .TOAST_TYPE.ERROR);
        }
    }

    @Override
    public void showSmsSent(BooleanValueBean bean) {
        // On success the countdown started in onClick keeps running; only a toast and an analytics
        // event are added.
        if (bean != null && bean.value) {
            Map<String, Object> loginEvent = new HashMap<>(8);
            try {
                loginEvent.put("is_success", Boolean.TRUE);
                MobclickAgent.onEventObject(getActivity(), "getVCode", loginEvent);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            ToastManager.getInstance().showToastCenter(getContext(), "验证码发送中", ToastManager.TOAST_TYPE.DONE);
        } else {
            if (bean != null) {
                // The countdown is reset only for these four response codes; any other failure
                // code leaves it running.
                if (bean.code == 1002 || bean.code == 1105 || bean.code == 1104 || bean.code == 1003) {
                    setCodeButtonEnabled(true);
                    codeButton.stopCountDown();
                    codeButton.setText("获取验证码");
                }
                if (!TextUtils.isEmpty(bean.message)) {
                    Map<String, Object> loginEvent = new HashMap<>(8);
                    try {
                        loginEvent.put("fail_reason", bean.message);
                        MobclickAgent.onEventObject(getActivity(), "getVCode", loginEvent);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                ToastManager.getInstance().showToastCenter(getContext(), bean.message, ToastManager.TOAST_TYPE.ERROR);
            } else {
                Map<String, Object> loginEvent = new HashMap<>(8);
                try {
                    loginEvent.put("fail_reason", getActivityContext().getResources().getString(R.string
                            .no_internet_available));
                    MobclickAgent.onEventObject(getActivity(), "getVCode", loginEvent);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                ToastManager.getInstance().showToastCenter(getContext(), R.string.no_internet_available, ToastManager.TOAST_TYPE.ERROR);
            }
        }
    }

    @Override
    public void showSmsFailure(BooleanValueBean bean) {
        // Unlike showSmsSent, every failure here resets the code button before the message is
        // shown.
        setCodeButtonEnabled(true);
        codeButton.stopCountDown();
        codeButton.setText("获取验证码");
        if (bean != null && !TextUtils.isEmpty(bean.message)) {
            Map<String, Object> loginEvent = new HashMap<>(8);
            try {
                loginEvent.put("fail_reason", bean.message);
                MobclickAgent.onEventObject(getActivity(), "getVCode", loginEvent);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            ToastManager.getInstance().showToastCenter(getContext(), bean.message, ToastManager.TOAST_TYPE.ERROR);
        } else {
            Map<String, Object> loginEvent = new HashMap<>(8);
            try {
                loginEvent.put("fail_reason", getActivityContext().getResources().getString(R.string
                        .no_internet_available));
                MobclickAgent.onEventObject(getActivity(), "getVCode", loginEvent);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            ToastManager.getInstance().showToastCenter(getContext(), R.string.no_internet_available, ToastManager
                    .TOAST_TYPE.ERROR);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login_ok:
                // The repeated-click guard is keyed on the view id, which stops double submits.
                if (ClickUtils.preventRepeatedClick(v.getId())) {
                    // The input is checked again at tap time, because checkLoginEnabled also
                    // returns the result.
                    if (checkLoginEnabled()) {
                        // The dialog is kept in loadingDialog so that the login callbacks can
                        // dismiss it.
                        loadingDialog = CustomDialogs.showProgressDialog(getActivityContext(), "正在提交...", false, true);
                        loginPresenter.requestCheckCode(DeviceUtils.getDeviceId(getActivityContext()), telEdit.getText().toString(), codeEdit.getText().toString());
                    }
                }
                break;
            case R.id.quick_to_login:
                if (listener != null) {
                    // The typed number is passed to page 1 only when both savedPhone and the field
                    // are non-empty and they differ; the switch to page 0 happens either way.
                    if (!StringUtils.isEmpty(savedPhone) && !StringUtils.isEmpty(telEdit.getText().toString()) && !savedPhone.equals(telEdit.getText()
                            .toString())) {
                        ((UserLoginActivity) getActivity()).fillPhoneNumber(1, telEdit.getText().toString());
                    }
                    listener.switchPage(0);
                }
                break;
            case R.id.vericode_tip:
                // The phone must be exactly phoneLength characters and start with "1": for example
                // "1" followed by ten digits passes, while the same number starting with "2" shows
                // the format toast.
                if (TextUtils.isEmpty(telEdit.getText()) || telEdit.getText().length() != phoneLength || !telEdit.getText().toString().startsWith
                        ("1")) {
                    ToastManager.getInstance().showToast(getContext(), "手机号格式错误，请重新输入");
                } else {
                    // The countdown starts before the request is sent, so the button locks at
                    // once. showSmsSent and showSmsFailure unlock it again if the request fails.
                    codeButton.startWithSeconds(getActivityContext(), countdownSeconds);
                    vcodePresenter.requestSmsCode(telEdit.getText().toString(), "1001");
                    codeEdit.requestFocus();
                }
            default:
                break;
        }
    }

    private boolean refreshCodeButton() {
        // The button is enabled only for an 11-character phone while no countdown is running.
        // Otherwise it is disabled. Both branches call stopCountDown and reset the label.
        if (!TextUtils.isEmpty(telEdit.getText()) && telEdit.getText().length() == phoneLength && !codeButton.getIsStart()) {
            setCodeButtonEnabled(true);
            codeButton.stopCountDown();
            codeButton.setText("获取验证码");
            return true;
        }
        setCodeButtonEnabled(false);
        codeButton.stopCountDown();
        codeButton.setText("获取验证码");
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Defaults to true, so until the host reports otherwise only the two fields decide whether
     * login is possible.
     */
    private boolean agreedToTerms = true;

    public void setAgreedToTerms(boolean agreed) {
        agreedToTerms = agreed;
        // Rechecks at once so the login button reflects the new agreement state.
        checkLoginEnabled();
    }

    private boolean checkLoginEnabled() {
        // Login needs a phone of exactly 11 characters, a code of 4 to 18 characters and
        // agreement. For example, a code of "1234" enables the button and "123" disables it.
        if (!TextUtils.isEmpty(telEdit.getText()) && telEdit.getText().length() == phoneLength && !TextUtils.isEmpty(codeEdit.getText
                ()) && codeEdit.getText().length() >= 4 && codeEdit.getText().length() <= 18 && agreedToTerms) {
            loginButton.setEnabled(true);
            return true;
        } else {
            loginButton.setEnabled(false);
            return false;
        }
    }

    private TextWatcher codeWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Caps the code at 18 characters, matching the upper bound in checkLoginEnabled.
            EditTextLimiter.limitLength(codeEdit, 18);
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // The login button is re-evaluated after every edit.
            checkLoginEnabled();
        }
    };

    public void setPhone(String phone) {
        // setText goes through phoneWatcher, so both buttons refresh; the cursor is then moved to
        // the end.
        telEdit.setText(phone);
        telEdit.setSelection(telEdit.length());
    }

    private TextWatcher phoneWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            EditTextLimiter.limitLength(telEdit, phoneLength);
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // While the text is longer than phoneLength, the button states are left unchanged.
            if (telEdit.getText().length() <= phoneLength) {
                refreshCodeButton();
                checkLoginEnabled();
            }
        }
    };

    public void setListener(UserLoginActivity.PageSwitchListener listener) {
        // Until this is set, tapping quick_to_login does nothing.
        this.listener = listener;
    }

}
