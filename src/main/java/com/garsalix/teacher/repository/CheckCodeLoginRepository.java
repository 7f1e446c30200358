/*
 * Logs a user in with a phone number and SMS check code by posting a signed map request and
 * routing the UserLoginBean reply to a ResultCallback.
 */
package com.garsalix.teacher.repository;

import com.garsalix.teacher.bean.user.UserLoginBean;
import com.garsalix.teacher.common.base.ResultCallback;
import com.garsalix.teacher.config.ApiUrls;
import com.garsalix.teacher.contract2.CheckCodeLoginContract;
import com.garsalix.teacher.net.AuthCallback;
import com.garsalix.teacher.net.SignedMapRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * 验证码登录
 *
 */
public class CheckCodeLoginRepository implements CheckCodeLoginContract.CheckCodeLoginPresenter {


    @Override
    public void loginWithCode(String deviceId, String phone, String checkCode, final ResultCallback callback) {
        // The server field names are deviceId, mobile and checkCode, so phone is sent as mobile.
        Map<String, String> params = new HashMap<>();
        params.put("deviceId", deviceId);
        params.put("mobile", phone);
        params.put("checkCode", checkCode);
        // The double cast through raw Map lets a String-valued map be passed where Map<String,
        // Object> is required; with erased generics the values stay Strings at runtime.
        new SignedMapRequest<>(ApiUrls.FAST_LOGIN_URL, UserLoginBean.class).addExtraParams((Map<String, Object>) (Map) params)
                .execute(new AuthCallback<UserLoginBean>() {
                    @Override
                    public void onBeginSuccess(UserLoginBean obj) {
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
                        // A null reply or one whose isSuccess() is false goes to onError, so
                        // callers treat network and business failures alike.
                        if (bean == null || !bean.isSuccess()) {
                            callback.onError(bean);
                        } else {
                            callback.onSuccess(bean);
                        }
                    }
                });
    }
}
