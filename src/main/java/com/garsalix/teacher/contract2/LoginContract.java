/*
 * Declares the password-login flow: the presenter side, implemented by LoginRepository, sends the
 * login and the initial-password check and can cancel them; the model side starts login and stores
 * the returned bean; the view side shows success, failure, or a combined login and check result.
 */
package com.garsalix.teacher.contract2;

import com.garsalix.teacher.bean.user.CheckInitialPasswordBean;
import com.garsalix.teacher.bean.user.UserLoginBean;
import com.garsalix.teacher.common.base.BaseMarker;
import com.garsalix.teacher.common.base.BaseView;
import com.garsalix.teacher.common.base.PresenterOwner;
import com.garsalix.teacher.common.base.ResultCallback;

/**
 * 登录功能
 */
public interface LoginContract {


    interface LoginPresenter extends BaseMarker {
        /**
         * In LoginRepository a response code of 0 or 1003 reaches onSuccess, and any other code
         * reaches onError.
         */
        void login(String deviceId, String phone, String password, final ResultCallback callback);

        void cancel();


        /**
         * 查询是否使用初始密码
         *
         * @param callback
         */
        void checkInitialPassword(final ResultCallback callback);
    }

    interface LoginModel extends PresenterOwner {
        void requestLogin(String deviceId, String phone, String password);

        void saveLoginInfo(UserLoginBean loginBean);
    }

    interface LoginView extends BaseView {

        void showLoginSuccess(UserLoginBean loginBean);

        void showLoginFailure(UserLoginBean loginBean);

        /**
         * 展示登录结果信息
         *
         * @param bean
         * @param checkBean
         */
        void showLoginResult(UserLoginBean bean, CheckInitialPasswordBean checkBean);

    }

}
