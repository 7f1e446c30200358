/*
 * Sends the password login and the initial-password check as signed requests and forwards each
 * reply to a ResultCallback. Both requests are stored in the same field, so cancel() stops only
 * the one started last.
 */
package com.garsalix.teacher.repository;

import com.garsalix.teacher.bean.user.CheckInitialPasswordBean;
import com.garsalix.teacher.bean.user.UserLoginBean;
import com.garsalix.teacher.common.base.ResultCallback;
import com.garsalix.teacher.config.ApiUrls;
import com.garsalix.teacher.contract2.LoginContract;
import com.garsalix.teacher.net.AuthCallback;
import com.garsalix.teacher.net.SignedGetRequest;
import com.garsalix.teacher.net.SignedMapRequest;

import app.net.request.AbstractRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * 登录请求
 */
public class LoginRepository implements LoginContract.LoginPresenter {

    /**
     * Shared by login and checkInitialPassword; each call overwrites it.
     */
    private AbstractRequest loginRequest;


    @Override
    public void login(String deviceId, String phone, String password, final ResultCallback callback) {
        // The posted fields are deviceId, mobile and password.
        Map<String, Object> params = new HashMap<>();
        params.put("deviceId", deviceId);
        params.put("mobile", phone);
        params.put("password", password);
        loginRequest = new SignedMapRequest<>(ApiUrls.TEACHER_LOGIN_URL, UserLoginBean.class).addExtraParams(params).setTag(this).execute(new AuthCallback<UserLoginBean>() {

            @Override
            public void onBeginSuccess(UserLoginBean obj) {
                // Only delegates to AuthCallback's own handling.
                super.onBeginSuccess(obj);
            }

            @Override
            public void onError(UserLoginBean bean) {
                if (null != callback) {
                    callback.onError(bean);
                }
            }

            @Override
            public void onSuccess(UserLoginBean bean) {
                // Only code 0 or 1003 counts as success: code 1003 reaches onSuccess, while code
                // 5, or a null bean, reaches onError.
                if (bean == null || (bean.code != 0 && bean.code != 1003)) {
                    callback.onError(bean);
                } else {
                    callback.onSuccess(bean);
                }
            }
        });
    }

    @Override
    public void cancel() {
        // Null before any request has been started.
        if (loginRequest != null) {
            loginRequest.cancel();
        }
    }

    @Override
    public void checkInitialPassword(final ResultCallback callback) {
        // A GET with no extra parameters; the answer comes back as a CheckInitialPasswordBean.
        loginRequest = new SignedGetRequest<>(ApiUrls.CHECK_INITIAL_PASSWORD_URL, CheckInitialPasswordBean.class).setTag(this).execute(new AuthCallback<CheckInitialPasswordBean>() {
            @Override
            public void onError(CheckInitialPasswordBean bean) {
                if (null != callback) {
                    callback.onError(bean);
                }
            }

            @Override
            public void onSuccess(CheckInitialPasswordBean result) {
                // A reply passed as success still goes to onError when its isSuccess() is false.
                if (result.isSuccess()) {
                    callback.onSuccess(result);
                } else {
                    callback.onError(result);
                }
            }
        });

    }

}
