/*
 * Declares the set-password flow: the presenter side, implemented by ResetPasswordRepository,
 * posts the phone and new password; the model side starts it; the view side shows success or
 * failure, each with the BooleanValueBean the server returned.
 */
package com.garsalix.teacher.contract2;

import com.garsalix.teacher.bean.BooleanValueBean;
import com.garsalix.teacher.common.base.BaseMarker;
import com.garsalix.teacher.common.base.BaseView;
import com.garsalix.teacher.common.base.PresenterOwner;
import com.garsalix.teacher.common.base.ResultCallback;

/**
 * 设置登录密码
 */
public interface ResetPasswordContract {

    interface ResetPasswordPresenter extends BaseMarker {
        /**
         * Any response the network layer passes as success is forwarded without checking its
         * contents.
         */
        void resetPassword(String phone, String password, final ResultCallback callback);
    }

    interface ResetPasswordModel extends PresenterOwner {
        void requestResetPassword(String phone, String password);
    }

    interface ResetPasswordView extends BaseView {
        /**
         * 重置密码成功
         * @param booleanValueBean
         */

        void showResetSuccess(BooleanValueBean booleanValueBean);

        /**
         * 重置密码失败
         * @param booleanValueBean
         */

        void showResetFailure(BooleanValueBean booleanValueBean);
    }

}
