/*
 * Declares the send-check-code flow: the presenter side, implemented by SmsCodeRepository, posts
 * the phone and business type; the model side starts it; the view side reports sent or failed with
 * the returned BooleanValueBean.
 */
package com.garsalix.teacher.contract2;

import com.garsalix.teacher.bean.BooleanValueBean;
import com.garsalix.teacher.common.base.BaseMarker;
import com.garsalix.teacher.common.base.BaseView;
import com.garsalix.teacher.common.base.PresenterOwner;
import com.garsalix.teacher.common.base.ResultCallback;

/**
 * 获取验证码
 *
 */
public interface SmsCodeContract {


    interface SmsCodePresenter extends BaseMarker {
        /**
         * busiType is passed through unchanged as the busiType request field.
         */
        void sendSmsCode(String phone, String busiType, final ResultCallback callback);
    }

    interface SmsCodeModel extends PresenterOwner {
        void requestSmsCode(String phone, String busiType);
    }

    interface SmsCodeView extends BaseView {

        /**
         * 验证码发送成功
         *
         * @param bean
         */
        void showSmsSent(BooleanValueBean bean);


        /**
         * 验证码发送失败
         *
         * @param bean
         */
        void showSmsFailure(BooleanValueBean bean);
    }

}
