/*
 * Sets a new login password for a phone number by posting a signed map request and passing the
 * BooleanValueBean reply to an optional ResultCallback.
 */
package com.garsalix.teacher.repository;

import com.garsalix.teacher.bean.BooleanValueBean;
import com.garsalix.teacher.common.base.ResultCallback;
import com.garsalix.teacher.config.ApiUrls;
import com.garsalix.teacher.contract2.ResetPasswordContract;
import com.garsalix.teacher.net.AuthCallback;
import com.garsalix.teacher.net.SignedMapRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * 重置密码请求
 */
public class ResetPasswordRepository implements ResetPasswordContract.ResetPasswordPresenter {


    @Override
    public void resetPassword(String phone, String password, final ResultCallback callback) {
        // The server field names are mobile and password.
        Map<String, String> params = new HashMap<>();
        params.put("mobile", phone);
        params.put("password", password);
        // The raw Map cast lets the String map fill the Map<String, Object> parameter; the values
        // are still Strings.
        new SignedMapRequest<>(ApiUrls.SET_PASSWORD_URL, BooleanValueBean.class).addExtraParams((Map<String, Object>) (Map) params)
                .execute(new AuthCallback<BooleanValueBean>() {
                    @Override
                    public void onError(BooleanValueBean bean) {
                        if (null != callback) {
                            callback.onError(bean);
                        }
                    }

                    @Override
                    public void onSuccess(BooleanValueBean result) {
                        // The reply is forwarded as is, so the caller must inspect it to learn
                        // whether the reset took effect.
                        if (null != callback) {
                            callback.onSuccess(result);
                        }
                    }
                });
    }
}
