/*
 * Asks the server to send an SMS check code to a phone for a given business type, forwarding the
 * BooleanValueBean reply to an optional ResultCallback.
 */
package com.garsalix.teacher.repository;

import com.garsalix.teacher.bean.BooleanValueBean;
import com.garsalix.teacher.common.base.ResultCallback;
import com.garsalix.teacher.config.ApiUrls;
import com.garsalix.teacher.contract2.SmsCodeContract;
import com.garsalix.teacher.net.AuthCallback;
import com.garsalix.teacher.net.SignedMapRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * 短信验证码
 *
 */
public class SmsCodeRepository implements SmsCodeContract.SmsCodePresenter {


    @Override
    public void sendSmsCode(String phone, String busiType, final ResultCallback callback) {
        // The fields sent are mobile and busiType.
        Map<String, String> params = new HashMap<>();
        params.put("mobile", phone);
        params.put("busiType", busiType);
        // No request is kept, so a send cannot be cancelled from here.
        new SignedMapRequest<>(ApiUrls.CHECK_CODE_URL, BooleanValueBean.class).addExtraParams((Map<String, Object>) (Map) params)
                .execute(new AuthCallback<BooleanValueBean>() {

                    @Override
                    public void onError(BooleanValueBean bean) {
                        // A null callback drops the result silently.
                        if (null != callback) {
                            callback.onError(bean);
                        }
                    }

                    @Override
                    public void onSuccess(BooleanValueBean result) {
                        // Forwarded without checking isSuccess(), unlike VerifyCodeRepository.
                        if (null != callback) {
                            callback.onSuccess(result);
                        }
                    }
                });

    }
}
