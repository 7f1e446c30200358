/*
 * Declares the three roles of login by SMS check code: the presenter side, implemented by
 * CheckCodeLoginRepository, sends the request; the model side starts it; the view side shows
 * either outcome as a UserLoginBean.
 */
package com.garsalix.teacher.contract2;

import com.garsalix.teacher.bean.user.UserLoginBean;
import com.garsalix.teacher.common.base.BaseMarker;
import com.garsalix.teacher.common.base.BaseView;
import com.garsalix.teacher.common.base.PresenterOwner;
import com.garsalix.teacher.common.base.ResultCallback;

/**
 * 验证码登录
 */
public interface CheckCodeLoginContract {


    interface CheckCodeLoginPresenter extends BaseMarker {
        /**
         * In CheckCodeLoginRepository a reply reaches onSuccess only when it is non-null and its
         * isSuccess() is true.
         */
        void loginWithCode(String deviceId, String phone, String checkCode, final ResultCallback callback);
    }

    interface CheckCodeLoginModel extends PresenterOwner {
        void requestCheckCode(String deviceId, String phone, String checkCode);
    }

    interface CheckCodeLoginView extends BaseView {

        void showLoginSuccess(UserLoginBean bean);

        void showLoginFailure(UserLoginBean bean);
    }

}
