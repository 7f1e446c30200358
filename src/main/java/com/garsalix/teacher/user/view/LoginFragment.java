/*
 * Password login screen. A phone field and a password field drive a login button that stays
 * disabled until the phone has 11 characters, the password has 6 to 18, and the host has not
 * switched login off. Pressing the button shows a progress dialog and passes the device id, phone
 * and password to a LoginPresenterImpl, which answers through showLoginSuccess, showLoginFailure
 * or showLoginResult. The success paths log an analytics event, store the phone number and save
 * the session; handleLoginSuccess also opens the main screen, posts a LoginSuccessEvent and
 * finishes the activity. The root view is cached, so the views and the presenter are built once
 * per fragment instance.
 */
package com.garsalix.teacher.user.view;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.garsalix.teacher.R;
import com.garsalix.teacher.bean.UserInfoDetail;
import com.garsalix.teacher.bean.user.CheckInitialPasswordBean;
import com.garsalix.teacher.bean.user.UserLoginBean;
import com.garsalix.teacher.common.base.BaseFragment;
import com.garsalix.teacher.common.util.ClickUtils;
import com.garsalix.teacher.common.util.DeviceUtils;
import com.garsalix.teacher.common.util.Session;
import com.garsalix.teacher.common.util.StringUtils;
import com.garsalix.teacher.common.util.ToastManager;
import com.garsalix.teacher.common.util.ViewUtility;
import com.garsalix.teacher.common.view.customedialog.CustomDialogs;
import com.garsalix.teacher.common.view.edittext.EditTextLimiter;
import com.garsalix.teacher.common.view.edittext.EditTextWithDel;
import com.garsalix.teacher.config.CommonSpUtil;
import com.garsalix.teacher.contract2.LoginContract;
import com.garsalix.teacher.eventbus.base.my.LoginSuccessEvent;
import com.garsalix.teacher.login.presenter.LoginPresenterImpl;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class LoginFragment extends BaseFragment implements View.OnClickListener, LoginContract.LoginView {

    private EditTextWithDel telInput;
    private EditTextWithDel passwordInput;
    private Button loginButton;
    /**
     * Set by the host activity; when it is null, the login_to_quick click does nothing.
     */
    private UserLoginActivity.PageSwitchListener switchListener;

    private LoginPresenterImpl presenter;
    View rootView;
    private boolean loginFlag;
    private ImageView showPasswordButton;
    // 密码默认不显示
    public boolean passwordVisible;
    /**
     * Compared with the typed phone when login_to_quick is clicked; if it is empty, the typed
     * number is not handed to the host.
     */
    private String savedPhone;
    private final int phoneLength = 11;
    /**
     * Progress dialog for the pending request; each result callback dismisses it if it is still
     * showing.
     */
    private Dialog loadingDialog;

    public LoginFragment() {

    }

    /**
     * telInput is created in onCreateView, so this must run after that. The cursor is moved to the
     * end so further typing appends to the filled number.
     */
    public void setPhone(String phone) {
        telInput.setText(phone);
        telInput.setSelection(telInput.length());
    }

    /**
     * Sets the button state and returns the same verdict, so onClick reuses it as the input check.
     * Example: the 10-character phone 1380013800 with the password abc123 fails the length-11 rule
     * and disables the button; adding one digit enables it if loginEnabled is true.
     */
    private boolean refreshLoginButton() {

        if (TextUtils.isEmpty(telInput.getText()) || telInput.getText().length() != 11
                || TextUtils.isEmpty(passwordInput.getText())
                || passwordInput.getText().length() < 6 || passwordInput.getText().length() > 18 || !loginEnabled) {
            loginButton.setEnabled(false);
            return false;
        } else {
            loginButton.setEnabled(true);
            return true;
        }
    }

    /**
     * Does nothing when value or value.current is missing, which leaves the user on this screen.
     * The session is saved before the main activity starts, and this activity is finished last.
     */
    private void handleLoginSuccess(UserLoginBean userLoginBean) {
        if (userLoginBean.value != null && userLoginBean.value.current != null) {
            Map<String, Object> params = new HashMap<>(8);
            try {
                params.put("is_success", true);
                MobclickAgent.onEventObject(getActivity(), "login", params);
            } catch (Exception e) {
                e.printStackTrace();
            }

            UserInfoDetail userInfoDetail = userLoginBean.value.current;

            // Persists the trimmed phone number under the key user_login_phone_num in default
            // preferences.
            CommonSpUtil.putDefault(getActivityContext(), "user_login_phone_num", telInput.getText().toString().trim());

            // The flag is set before saving, so the stored user record carries it.
            userInfoDetail.setLogin(true);
            Session.initInstance().saveUserInfo(userInfoDetail, userLoginBean.value.token, true);
            ViewUtility.skipToMainActivity(getActivityContext());
            ToastManager.getInstance().showToastCenter(getContext(), "登录成功!", ToastManager.TOAST_TYPE.DONE);

            EventBus.getDefault().post(LoginSuccessEvent.build());

            getActivityContext().finish();
        }
    }

    /**
     * 初始化P层
     */
    private void initPresenter() {
        presenter = new LoginPresenterImpl(this);
    }

    /**
     * 初始化视图
     */
    private void initViews(View view) {
        telInput = (EditTextWithDel) view.findViewById(R.id.login_tel);
        telInput.addTextChangedListener(phoneWatcher);
        telInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                telInput.setCursorVisible(true);
            }
        });
        passwordInput = (EditTextWithDel) view.findViewById(R.id.login_password);
        passwordInput.addTextChangedListener(passwordWatcher);

        telInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                telInput.setHasFocus(hasFocus);
            }
        });

        passwordInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                passwordInput.setHasFocus(hasFocus);
            }
        });

        loginButton = (Button) view.findViewById(R.id.login_ok);
        loginButton.setOnClickListener(this);
        loginButton.setEnabled(false);

        view.findViewById(R.id.login_forget_password).setOnClickListener(this);

        view.findViewById(R.id.login_to_quick).setOnClickListener(this);

        // 显示隐藏密码按钮
        showPasswordButton = (ImageView) view.findViewById(R.id.imgShowPassWord);
        showPasswordButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (passwordVisible) {
                    passwordVisible = false;
                    showPasswordButton.setImageResource(R.drawable.icon_close_eye);
                    passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                else {
                    passwordVisible = true;
                    showPasswordButton.setImageResource(R.drawable.icon_open_eye);
                    passwordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }

                passwordInput.setSelection(passwordInput.length());
            }
        });
    }

    /**
     * Routes on the initial-password check. A null check result, or any value other than 1, is
     * treated as a normal login. A value of 1 opens the reset-password screen for the returned
     * login mobile and finishes this activity without saving the session.
     */
    @Override
    public void showLoginResult(UserLoginBean bean, CheckInitialPasswordBean checkInitialPasswordBean) {
        if (checkInitialPasswordBean == null) {
            handleLoginSuccess(bean);
        } else if (checkInitialPasswordBean.getValue() == 1) {
            ViewUtility.skipToResetNewPasswordActivity(getActivity(), bean.value.current.loginMobile, true);
            getActivityContext().finish();
        } else {
            handleLoginSuccess(bean);
        }
    }


    /**
     * Unlike handleLoginSuccess, this neither navigates nor finishes. It saves the session and
     * hands the bean to the presenter's saveLoginInfo. A response without value.current is treated
     * as a failure and shows the server message if there is one, otherwise the no-internet string.
     */
    @Override
    public void showLoginSuccess(UserLoginBean loginBean) {
        // Dismissed first, so the dialog closes whichever branch runs below.
        if (loadingDialog != null && loadingDialog.isShowing()){
            loadingDialog.dismiss();
        }


        if (loginBean.value != null && loginBean.value.current != null) {
            Map<String, Object> params = new HashMap<>(8);
            try {
                params.put("is_success", true);
                MobclickAgent.onEventObject(getActivity(), "login", params);
            } catch (Exception e) {
                e.printStackTrace();
            }

            UserInfoDetail userInfoDetail = loginBean.value.current;
            CommonSpUtil.putDefault(getActivityContext(), "user_login_phone_num", telInput.getText().toString().trim());
            Session.initInstance().saveUserInfo(userInfoDetail, loginBean.value.token, true);

            if (presenter != null) {
                presenter.saveLoginInfo(loginBean);
            }
        } else {
            // The analytics fail_reason is the same text that the toast shows.
            if (loginBean != null && !TextUtils.isEmpty(loginBean.message)) {
                Map<String, Object> params = new HashMap<>(8);
                try {
                    params.put("fail_reason", loginBean.message);
                    MobclickAgent.onEventObject(getActivity(), "login", params);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ToastManager.getInstance().showToastCenter(getContext(), loginBean.message, ToastManager.TOAST_TYPE.ERROR);
            } else {
                Map<String, Object> params = new HashMap<>(8);
                try {
                    params.put("fail_reason", getActivityContext().getResources().getString(R.string.no_internet_available));
                    MobclickAgent.onEventObject(getActivity(), "login", params);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ToastManager.getInstance().showToastCenter(getContext(), R.string.no_internet_available, ToastManager.TOAST_TYPE.ERROR);
            }
        }
    }

    /**
     * Same reporting as the failure branch of showLoginSuccess. A non-empty server message is
     * logged and shown; otherwise the no-internet string is used for both the analytics event and
     * the toast.
     */
    @Override
    public void showLoginFailure(UserLoginBean loginBean) {
        if (loadingDialog != null && loadingDialog.isShowing()){
            loadingDialog.dismiss();
        }

        if (loginBean != null && !TextUtils.isEmpty(loginBean.message)) {
            Map<String, Object> params = new HashMap<>(8);
            try {
                params.put("fail_reason", loginBean.message);
                MobclickAgent.onEventObject(getActivity(), "login", params);
            } catch (Exception e) {
                e.printStackTrace();
            }
            ToastManager.getInstance().showToastCenter(getContext(), loginBean.message, ToastManager.TOAST_TYPE.ERROR);
        } else {
            Map<String, Object> params = new HashMap<>(8);
            try {
                params.put("fail_reason", getActivityContext().getResources().getString(R.string.no_internet_available));
                MobclickAgent.onEventObject(getActivity(), "login", params);
            } catch (Exception e) {
                e.printStackTrace();
            }
            ToastManager.getInstance().showToastCenter(getContext(), R.string.no_internet_available, ToastManager.TOAST_TYPE.ERROR);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login_ok:
                // Continues only when ClickUtils.preventRepeatedClick accepts this view id.
                if (!ClickUtils.preventRepeatedClick(v.getId())) {
                    return;
                }
                // Rechecks the field rules and loginEnabled at click time and resyncs the button
                // with them.
                if (!refreshLoginButton())
                    return;

                if (passwordInput.getText().length() < 6 || passwordInput.getText().length() > 18) {
                    ToastManager.getInstance().showToastCenter(getActivityContext(), "请输入6到18位以内密码", ToastManager.TOAST_TYPE.ERROR);
                    return;
                }

                // Stored so that the result callbacks can dismiss it.
                loadingDialog = CustomDialogs.showProgressDialog(getActivityContext(), "正在提交...", false, true);

                // Both fields are sent untrimmed, while the stored phone number is trimmed.
                presenter.requestLogin(DeviceUtils.getDeviceId(getActivityContext()), telInput.getText().toString(), passwordInput.getText().toString());
                break;
            case R.id.login_forget_password:
                MobclickAgent.onEvent(getActivity(),"Forgetpassword");
                ViewUtility.skipToUserRetrievePasswordActivity(1, getActivityContext());
                break;
            case R.id.login_to_quick:
                // If savedPhone and the typed phone are both non-empty and differ, the typed
                // number goes to the host's fillPhoneNumber with 2 before page 1 is requested. The
                // cast assumes the host is a UserLoginActivity.
                if (switchListener != null) {
                    if (!StringUtils.isEmpty(savedPhone) && !StringUtils.isEmpty(telInput.getText().toString()) && !savedPhone.equals(telInput.getText().toString())) {
                        ((UserLoginActivity) getActivity()).fillPhoneNumber(2, telInput.getText().toString());
                    }
                    switchListener.switchPage(1);
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflated only on the first call; later calls reuse it, so listeners, field references
        // and the presenter last as long as the fragment instance. With a null parent, the
        // container's layout params are not applied to the root.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_user_login, null);
            initViews(rootView);
            initPresenter();
        }
        // A reused root can still be attached to the previous container, and ViewGroup.addView
        // throws for a child that already has a parent.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released with the fragment rather than with its view, which matches the cached root
        // view.
        if (presenter != null) {
            presenter.onDestroyPresenter();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    public void setSwitchListener(UserLoginActivity.PageSwitchListener switchListener) {
        this.switchListener = switchListener;
    }

    /**
     * Gate set by the host on top of the field rules; it defaults to true.
     */
    private boolean loginEnabled = true;

    /**
     * Must run after onCreateView, because refreshLoginButton reads the input fields; it reapplies
     * the button state at once, without waiting for new typing.
     */
    public void setLoginEnabled(boolean enabled) {
        loginEnabled = enabled;
        refreshLoginButton();
    }

    /**
     * Caps the password at 18 characters through EditTextLimiter on each change, then recomputes
     * the button state once the edit is done.
     */
    private TextWatcher passwordWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            EditTextLimiter.limitLength(passwordInput, 18);
        }

        @Override
        public void afterTextChanged(Editable s) {
            refreshLoginButton();
        }
    };

    /**
     * Same pattern with an 11-character cap, so the button follows every edit of the phone field,
     * including text set by setPhone.
     */
    private TextWatcher phoneWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            EditTextLimiter.limitLength(telInput, 11);
        }

        @Override
        public void afterTextChanged(Editable s) {
            refreshLoginButton();
        }
    };

}
