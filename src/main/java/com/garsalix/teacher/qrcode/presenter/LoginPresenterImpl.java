/*
 * Forwards a login code to the model and turns the reply into onLoginSuccess or onLoginFailed on
 * the view. onDestroyPresenter cancels the pending request.
 */
package com.garsalix.teacher.qrcode.presenter;

import com.garsalix.teacher.bean.qrcode.QrCodeLoginResult;
import com.garsalix.teacher.net.AuthCallback;
import com.garsalix.teacher.qrcode.contract.QrCodeLoginContract;
import com.garsalix.teacher.qrcode.model.LoginModelImpl;

public class LoginPresenterImpl implements QrCodeLoginContract.LoginPresenter {

    private QrCodeLoginContract.LoginView view;
    private QrCodeLoginContract.LoginModel model;

    public LoginPresenterImpl(QrCodeLoginContract.LoginView view) {
        this.view = view;
        model = new LoginModelImpl();
    }

    @Override
    public void login(String code) {
        if (model != null) {
            model.login(code, new AuthCallback<QrCodeLoginResult>() {
                @Override
                public void onError(QrCodeLoginResult qrCodeLoginResult) {
                    if (view == null) return;
                    // An error with no result or no message is dropped, so the view gets no
                    // failure call in that case.
                    if (qrCodeLoginResult != null && qrCodeLoginResult.message != null) {
                        view.onLoginFailed(qrCodeLoginResult.message);
                    }
                }

                @Override
                public void onSuccess(QrCodeLoginResult qrCodeLoginResult) {
                    // A null success body is ignored here, while the check presenter reports it as
                    // a failure.
                    if (view == null || qrCodeLoginResult == null) return;

                    if (qrCodeLoginResult.isSuccess()) {
                        view.onLoginSuccess();
                    } else {
                        // Unlike onError, this passes the message without a null check, so
                        // onLoginFailed can receive null.
                        view.onLoginFailed(qrCodeLoginResult.message);
                    }
                }
            });
        }
    }

    @Override
    public void onDestroyPresenter() {
        if (model != null) {
            model.cancel();
        }
    }
}
