/*
 * Lets a user set a new password for the phone number passed in the launching intent. The text
 * watcher re-checks length on every edit and enables the submit button only above five characters.
 * On submit, onClick compares the entry with the part of the phone from index 5 onward and
 * otherwise hands phone and password to the presenter. showResetSuccess and showResetFailure turn
 * the returned bean into toasts. On success the session is cleared and the login screen opened.
 * The back button ends the whole login when the forced-reset flag is set.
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

import com.garsalix.teacher.R;
import com.garsalix.teacher.TeacherApplication;
import com.garsalix.teacher.bean.BooleanValueBean;
import com.garsalix.teacher.bean.upload.UploadInfo;
import com.garsalix.teacher.common.base.BaseActivity;
import com.garsalix.teacher.common.util.Session;
import com.garsalix.teacher.common.util.ToastManager;
import com.garsalix.teacher.common.util.ViewUtility;
import com.garsalix.teacher.common.view.custom.CommonHeadBar;
import com.garsalix.teacher.common.view.edittext.EditTextWithDel;
import com.garsalix.teacher.common.view.edittext.EditTextLimiter;
import com.garsalix.teacher.contract2.ResetPasswordContract;
import com.garsalix.teacher.config.CommonSpUtil;
import com.garsalix.teacher.eventbus.base.main.FinishLoginEvent;
import com.garsalix.teacher.eventbus.base.my.LogoutEvent;
import com.garsalix.teacher.login.presenter.ValidatePresenterImpl;
import com.garsalix.teacher.oss.UploadManager;

import org.greenrobot.eventbus.EventBus;

/**
 * 输入新的密码
 */
public class ResetNewPasswordActivity extends BaseActivity implements ResetPasswordContract.ResetPasswordView, View.OnClickListener {

    /**
     * Intent key for the phone string; if it is missing, phone stays null and submit never sends a
     * request.
     */
    public final static String EXTRA_PHONE = "teacher_phone";
    /**
     * Intent key for the forced-reset flag; when absent, getBooleanExtra falls back to false.
     */
    public static final String EXTRA_FORCE_RESET="isforce_reset";

    /**
     * Filled by findViewById in initView; each stays null until onCreate has called it.
     */
    CommonHeadBar titleBar;
    EditTextWithDel newPasswordEt;
    ImageView showPasswordIv;
    Button submitBtn;

    /**
     * Created in initData, which onCreate calls after initView, so it exists before any click can
     * reach onClick.
     */
    private ValidatePresenterImpl presenter;
    public String phone;
    //是否显示密码标记
    private boolean passwordVisible = false;
    //强制修改密码
    private boolean forceReset = false;

    /**
     * Reads newPasswordEt and submitBtn, so it must only fire after initView has assigned them;
     * initView attaches it last among those setups.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Hands a limit of 18 to EditTextLimiter on each change, before afterTextChanged
            // updates the button.
            EditTextLimiter.limitLength(newPasswordEt, 18);
        }

        @Override
        public void afterTextChanged(Editable s) {
            updateSubmitState();
        }
    };

    /**
     * Enables submit only for six or more characters: "abcde" (5) leaves it disabled, "abcdef" (6)
     * enables it.
     */
    private void updateSubmitState() {

        //若新密码非空且长度大于5位，可点击
        if (!TextUtils.isEmpty(newPasswordEt.getText()) && newPasswordEt.getText().length() > 5) {
            submitBtn.setEnabled(true);
        } else {
            submitBtn.setEnabled(false);
        }
    }

    /**
     * With no intent, phone stays null and forceReset false, which later blocks submit and makes
     * back just finish.
     */
    private void initData(){

        Intent intent = getIntent();

        if (intent != null) {
            phone = intent.getStringExtra(EXTRA_PHONE);
            forceReset = intent.getBooleanExtra(EXTRA_FORCE_RESET,false);
        }

        presenter = new ValidatePresenterImpl(this);
    }

    /**
     * A true value logs the user out locally, in this order: clear the session, finish, open
     * login, post FinishLoginEvent with the phone, toast. A false value shows the server message
     * as an error, and a null bean shows a generic network error.
     */
    @Override
    public void showResetSuccess(BooleanValueBean data) {

        if (data != null && data.value) {

            // 用户修改密码后退出
            if (Session.initInstance().getUserInfo() != null) {
                Session.initInstance().clearUserInfo();
            }
            finish();
            ViewUtility.skipToLoginActivity(ResetNewPasswordActivity.this);
            EventBus.getDefault().post(FinishLoginEvent.build(phone));
            ToastManager.getInstance().showToastCenter(this, getResources().getString(R.string.user_pwd_setting_success), ToastManager.TOAST_TYPE.DONE);

        } else if (data != null) {

            ToastManager.getInstance().showToastCenter(this, data.message, ToastManager.TOAST_TYPE.ERROR);
        } else {

            ToastManager.getInstance().showToastCenter(this, "网络异常，请稍后再试", ToastManager.TOAST_TYPE.ERROR);
        }
    }

    /**
     * Even on this path a bean with value true is shown as a DONE toast with its message. A false
     * value shows the message as an error, and null shows the network error text.
     */
    @Override
    public void showResetFailure(BooleanValueBean data) {

        if (data != null && data.value) {

            ToastManager.getInstance().showToastCenter(this, data.message, ToastManager.TOAST_TYPE.DONE);

        } else if (data != null) {
            ToastManager.getInstance().showToastCenter(this, data.message, ToastManager.TOAST_TYPE.ERROR);
        } else {
            ToastManager.getInstance().showToastCenter(this, "网络异常，请稍后再试", ToastManager.TOAST_TYPE.ERROR);
        }
    }

    /**
     * Must run after setContentView, since every lookup here depends on that layout.
     */
    protected void initView() {

        titleBar = (CommonHeadBar) findViewById(R.id.title_bar);
        newPasswordEt = (EditTextWithDel) findViewById(R.id.new_password);
        showPasswordIv = (ImageView) findViewById(R.id.newimgShowPassWord);
        submitBtn = (Button) findViewById(R.id.login_ok);

        titleBar.setLeftButtonType(1);
        submitBtn.setOnClickListener(this);
        // Starts disabled because the watcher only runs on edits, so an untouched empty field
        // could otherwise be submitted.
        submitBtn.setEnabled(false);
        newPasswordEt.addTextChangedListener(textWatcher);
        showPasswordIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Switches between masked and plain text and swaps the eye icon to match
                // passwordVisible.
                if (passwordVisible) {
                    passwordVisible = false;
                    showPasswordIv.setImageResource(R.drawable.icon_close_eye);
                    newPasswordEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    passwordVisible = true;
                    showPasswordIv.setImageResource(R.drawable.icon_open_eye);
                    newPasswordEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                // Puts the cursor back at the end, since changing the transformation method can
                // move the selection.
                newPasswordEt.setSelection(newPasswordEt.getText().length());

            }
        });
        newPasswordEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Passes the focus state to EditTextWithDel through setHasFocus.
                newPasswordEt.setHasFocus(hasFocus);
            }
        });

        // With forceReset set, back performs a full logout: it clears the session, removes the
        // cached "user_login_lgtk_data" entry, posts LogoutEvent, opens login and clears upload
        // records. Otherwise back only finishes this screen.
        titleBar.setOnHeadBarClickListener(new CommonHeadBar.OnHeadBarClickListener() {
            @Override
            public void onButtonClick(CommonHeadBar.ButtonType buttonType) {
                switch (buttonType) {
                    case Back:
                        //如果是强制修改密码退出就退出登录状态
                        if(forceReset){
                            Session.initInstance().clearUserInfo();
                            //清除缓存的登录信息
                            CommonSpUtil.removeDefault(TeacherApplication.getAppContext(), "user_login_lgtk_data");
                            //发送登出事件
                            EventBus.getDefault().post(LogoutEvent.build());
                            //跳转到登录界面
                            ViewUtility.skipToLoginActivity(TeacherApplication.getAppContext());
                            //清除上传记录
                            UploadManager.getInstance().clearUploadFiles();
                            UploadInfo.reset();
                        }else{
                            finish();
                        }
                }
            }
        });
    }

    /**
     * Only the submit button is handled; an empty password returns before any check.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.login_ok:
                String newPassword = newPasswordEt.getText().toString();
                if (TextUtils.isEmpty(newPassword)) {
                    return;
                }
                // With an empty or null phone nothing is sent and the click is silently ignored.
                if (!TextUtils.isEmpty(phone)) {
                    //新密码不能与初始密码相同
                    if (phone.length() > 5) {
                        // For example, phone "12345678901" gives "678901". A new password equal to
                        // that text, ignoring case, is rejected with a long toast. Phones of five
                        // characters or fewer skip this check.
                        String code = phone.substring(5);
                        if (code.equalsIgnoreCase(newPassword)) {
                            ToastManager.getInstance().showLongToast(TeacherApplication.getAppContext(), "新密码不能与初始密码相同");
                            return;
                        }
                    }
                    // Only reached with a non-empty phone and a password that passed the check
                    // above.
                    presenter.requestResetPassword(phone, newPassword);
                }
                break;
        }
    }

    /**
     * The layout must be set before initView looks views up; initData comes after and creates the
     * presenter.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_force_reset_password_layout);
        initView();
        initData();
    }

}
