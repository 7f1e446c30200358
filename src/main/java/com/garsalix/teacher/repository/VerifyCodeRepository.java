/*
 * Checks an SMS code for a phone and business type by posting a signed map request, and passes the
 * BooleanValueBean reply to the ResultCallback as success only when the server reports success.
 */
package com.garsalix.teacher.repository;

import com.garsalix.teacher.bean.BooleanValueBean;
import com.garsalix.teacher.common.base.ResultCallback;
import com.garsalix.teacher.config.ApiUrls;
import com.garsalix.teacher.contract2.VerifyCodeContract;
import com.garsalix.teacher.net.AuthCallback;
import com.garsalix.teacher.net.SignedMapRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * 验证校验
 */
public class VerifyCodeRepository implements VerifyCodeContract.VerifyCodePresenter {


    @Override
    public void verifyCode(String mobile, String busiType, String checkCode, final ResultCallback callback) {
        // The field names sent are mobile, busiType and checkCode.
        Map<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("busiType", busiType);
        params.put("checkCode", checkCode);
        // The raw Map cast lets the String map be passed as Map<String, Object>; no handle is
        // kept, so the request cannot be cancelled here.
        new SignedMapRequest<>(ApiUrls.VERIFICATION_CODE_URL, BooleanValueBean.class).addExtraParams((Map<String, Object>) (Map) params)
                .execute(new AuthCallback<BooleanValueBean>() {
                    @Override
                    public void onBeginSuccess(BooleanValueBean obj) {
                        super.onBeginSuccess(obj);
                    }

                    @Override
                    public void onError(BooleanValueBean bean) {
                        if (null != callback) {
                            callback.onError(bean);
                        }
                    }

                    @Override
                    public void onSuccess(BooleanValueBean bean) {
                        // A null reply or one whose isSuccess() is false goes to onError, so a
                        // wrong code reaches the same path as a network error.
                        if (bean == null || !bean.isSuccess()) {
                            callback.onError(bean);
                        } else {
                            callback.onSuccess(bean);
                        }
                    }
                });
    }
}
