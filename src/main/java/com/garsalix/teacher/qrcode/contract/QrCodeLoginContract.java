/*
 * Declares the roles of QR code login. The presenter receives a code, the model sends it with an
 * AuthCallback and can cancel it, and the view is told of success or of failure with a message.
 */
package com.garsalix.teacher.qrcode.contract;

import com.garsalix.teacher.bean.qrcode.QrCodeLoginResult;
import com.garsalix.teacher.common.base.BaseMarker;
import com.garsalix.teacher.common.base.BaseView;
import com.garsalix.teacher.common.base.PresenterOwner;
import com.garsalix.teacher.net.AuthCallback;

/**
 * 二维码登录
 */
public interface QrCodeLoginContract {
    interface LoginView extends BaseView {
        public void onLoginSuccess();
        public void onLoginFailed(String message);
    }

    interface LoginModel extends BaseMarker {
        public void login(String code, AuthCallback<QrCodeLoginResult> callback);
        void cancel();
    }

    interface LoginPresenter extends PresenterOwner {
        public void login(String code);
    }
}
