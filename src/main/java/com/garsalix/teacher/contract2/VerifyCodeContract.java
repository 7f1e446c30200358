/*
 * Declares the check-code verification flow: the presenter side, implemented by
 * VerifyCodeRepository, posts phone, business type and code; the model side starts it; the view
 * side shows a success or failure BooleanValueBean.
 */
package com.garsalix.teacher.contract2;

import com.garsalix.teacher.bean.BooleanValueBean;
import com.garsalix.teacher.common.base.BaseMarker;
import com.garsalix.teacher.common.base.BaseView;
import com.garsalix.teacher.common.base.PresenterOwner;
import com.garsalix.teacher.common.base.ResultCallback;

/**
 * 验证码校验
 *
 */
public interface VerifyCodeContract {


    interface VerifyCodePresenter extends BaseMarker {
        /**
         * Unlike sending a code, the result is treated as failed unless its isSuccess() is true.
         */
        void verifyCode(String phone, String busiType, String checkCode, final ResultCallback callback);
    }

    interface VerifyCodeModel extends PresenterOwner {
        void requestVerifyCode(String phone, String busiType, String checkCode);
    }

    interface VerifyCodeView extends BaseView {
        /**
         * 验证码成功
         * @param booleanValueBean
         */
        void showVerifyResult(BooleanValueBean booleanValueBean);


        /**
         * 验证码失败
         * @param booleanValueBean
         */
        void showVerifyFailure(BooleanValueBean booleanValueBean);
    }

}
