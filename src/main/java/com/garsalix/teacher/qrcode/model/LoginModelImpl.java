/*
 * Sends the login code as a signed GET to a URL formatted from a template and passes the reply to
 * the given callback.
 */
package com.garsalix.teacher.qrcode.model;

import com.garsalix.teacher.bean.qrcode.QrCodeLoginResult;
import com.garsalix.teacher.config.ApiUrls;
import com.garsalix.teacher.net.AuthCallback;
import com.garsalix.teacher.net.SignedGetRequest;
import com.garsalix.teacher.qrcode.contract.QrCodeLoginContract;

import app.net.request.AbstractRequest;

import java.util.Locale;

public class LoginModelImpl implements QrCodeLoginContract.LoginModel {

    private AbstractRequest<QrCodeLoginResult> request;

    @Override
    public void login(String code, AuthCallback<QrCodeLoginResult> callback) {
        String loginUrl = String.format(Locale.getDefault(), ApiUrls.QR_LOGIN_URL, code);
        // Each call overwrites the stored request, so cancel reaches only the most recent login.
        // Before any call, cancel does nothing.
        request = new SignedGetRequest<>(loginUrl, QrCodeLoginResult.class).execute(callback);
    }

    @Override
    public void cancel() {
        if (request != null) {
            request.cancel();
        }
    }
}
