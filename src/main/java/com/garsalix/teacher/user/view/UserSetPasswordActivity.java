/*
 * Lets the user set a new password for the phone number passed in the launching intent. The submit
 * button is enabled only while the password has at least six characters, and the eye icon switches
 * the field between masked and plain text. A click sends the phone and password to
 * ValidatePresenterImpl, which reports back through showResetSuccess or showResetFailure. On
 * success the stored user is cleared, this screen closes, the login screen opens, and a
 * FinishLoginEvent carrying the phone is posted. onCreate binds the views before initViews,
 * because initViews uses them.
 */
package com.garsalix.teacher.user.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garsalix.teacher.R;
import com.garsalix.teacher.bean.BooleanValueBean;
import com.garsalix.teacher.common.base.BaseActivity;
import com.garsalix.teacher.common.util.Session;
import com.garsalix.teacher.common.util.ToastManager;
import com.garsalix.teacher.common.util.ViewUtility;
import com.garsalix.teacher.common.view.custom.CommonHeadBar;
import com.garsalix.teacher.common.view.edittext.EditTextWithDel;
import com.garsalix.teacher.common.view.edittext.EditTextLimiter;
import com.garsalix.teacher.contract2.ResetPasswordContract;
import com.garsalix.teacher.eventbus.base.main.FinishLoginEvent;
import com.garsalix.teacher.login.presenter.ValidatePresenterImpl;

import org.greenrobot.eventbus.EventBus;

public class UserSetPasswordActivity extends BaseActivity implements View.OnClickListener, ResetPasswordContract.ResetPasswordView {

    /**
     * If the extra is absent, phone stays null and pressing submit just closes the screen without
     * sending a request.
     */
    public static final String EXTRA_TEACHER_PHONE = "teacher_phone";

    @BindView(R.id.title_bar)
    CommonHeadBar headBar;

    @BindView(R.id.new_password)
    EditTextWithDel new_password;

    @BindView(R.id.newimgShowPassWord)
    ImageView newimgShowPassWord;

    @BindView(R.id.login_ok)
    Button login_ok;

    /**
     * Starts false; each tap on the eye icon flips it and applies the matching transformation to
     * the field.
     */
    public boolean passwordVisible;

    private ValidatePresenterImpl presenter;

    public String phone;

    /**
     * On every edit, the listener passes an 18-character limit to EditTextLimiter and then
     * recomputes whether the button is enabled.
     */
    private TextWatcher passwordWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            EditTextLimiter.limitLength(new_password, 18);
        }

        @Override
        public void afterTextChanged(Editable s) {
            updateLoginButton();
        }
    };

    /**
     * Requires more than five characters: "12345" leaves the button disabled and "123456" enables
     * it. The isEmpty check runs first, so a null text never reaches length().
     */
    private void updateLoginButton() {
        if (TextUtils.isEmpty(new_password.getText()) || new_password.getText().length() <= 5) {
            login_ok.setEnabled(false);
        } else {
            login_ok.setEnabled(true);
        }
    }

    private void initPresenter() {
        presenter = new ValidatePresenterImpl(this);
    }

    private void initViews() {
        headBar.setLeftButtonType(1);
        login_ok.setOnClickListener(this);
        // Disabled at start because the field is empty; only the text watcher enables it later.
        login_ok.setEnabled(false);

        new_password.addTextChangedListener(passwordWatcher);
        newimgShowPassWord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 切换操作
                if (passwordVisible) {
                    // 切换为隐藏
                    passwordVisible = false;
                    newimgShowPassWord.setImageResource(R.drawable.icon_close_eye);
                    new_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    // 切换为显示
                    passwordVisible = true;
                    newimgShowPassWord.setImageResource(R.drawable.icon_open_eye);
                    new_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                // Puts the cursor back at the end of the text after the transformation method is
                // swapped.
                new_password.setSelection(new_password.getText().length());
            }
        });

        new_password.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // Passes the focus state on to the custom field, which handles it itself.
                new_password.setHasFocus(hasFocus);
            }
        });

    }

    @Override
    public void showResetSuccess(BooleanValueBean response) {
        // Success needs both a response and a true value. Any other result shows the server
        // message, or a generic network-error text when the response is null.
        if (response != null && response.value) {
            if (Session.initInstance().getUserInfo() != null) {
                Session.initInstance().clearUserInfo();
            }
            finish();
            // 发送事件通知主界面跳转登陆界面
            ViewUtility.skipToLoginActivity(this);
            // The event carries the phone number, so whatever receives it gets the number along
            // with the request to go to login.
            EventBus.getDefault().post(FinishLoginEvent.build(phone));
            ToastManager.getInstance().showToastCenter(this, getResources().getString(R.string.user_pwd_setting_success), ToastManager.TOAST_TYPE.DONE);
        } else {
            if (response != null) {
                ToastManager.getInstance().showToastCenter(this, response.message, ToastManager.TOAST_TYPE.ERROR);
            } else {
                ToastManager.getInstance().showToastCenter(this, "网络异常，请稍后再试", ToastManager.TOAST_TYPE.ERROR);
            }
        }
    }

    @Override
    public void showResetFailure(BooleanValueBean responseBase) {
        if (responseBase != null && responseBase.value) {
            ToastManager.getInstance().showToastCenter(this, responseBase.message, ToastManager.TOAST_TYPE.DONE);
        } else {
            if (responseBase != null) {
                ToastManager.getInstance().showToastCenter(this, responseBase.message, ToastManager.TOAST_TYPE.ERROR);
            } else {
                ToastManager.getInstance().showToastCenter(this, "网络异常，请稍后再试", ToastManager.TOAST_TYPE.ERROR);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login_ok: {
                // This guard applies even though the button is normally disabled for short input.
                if (TextUtils.isEmpty(new_password.getText().toString()))
                    return;
                // Without a phone number there is no account to reset, so the screen closes
                // instead.
                if (TextUtils.isEmpty(phone)) {
                    finish();
                    return;
                }
                // 请求修改密码的接口
                presenter.requestResetPassword(phone, new_password.getText().toString());
            }
            break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_setpassword);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        if (intent != null) {
            phone = intent.getStringExtra(EXTRA_TEACHER_PHONE);
        }

        initViews();
        initPresenter();
    }
}
