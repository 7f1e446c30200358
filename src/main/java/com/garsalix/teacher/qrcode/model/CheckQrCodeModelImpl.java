/*
 * Sends the QR check as a signed GET to a URL built from a template and the given string, and
 * delivers the result to the caller's callback. cancel acts on the request held in the field.
 */
package com.garsalix.teacher.qrcode.model;

import com.garsalix.teacher.bean.qrcode.CheckQrCodeResult;
import com.garsalix.teacher.config.ApiUrls;
import com.garsalix.teacher.net.AuthCallback;
import com.garsalix.teacher.net.SignedGetRequest;
import com.garsalix.teacher.qrcode.contract.QrCodeCheckContract;

import app.net.request.AbstractRequest;

import java.util.Locale;

public class CheckQrCodeModelImpl implements QrCodeCheckContract.CheckQrCodeModel {

    private AbstractRequest<CheckQrCodeResult> request;

    @Override
    public void checkQrCode(String substring, AuthCallback<CheckQrCodeResult> callback) {
        // The default locale matters only for locale-sensitive conversions in the template.
        // String.format substitutes the string as given, without encoding it.
        String checkQrCodeUrl = String.format(Locale.getDefault(), ApiUrls.CHECK_QR_CODE_URL, substring);
        // Tagged with this model, so cancel stops every request still pending, not only the latest.
        request = new SignedGetRequest<>(checkQrCodeUrl, CheckQrCodeResult.class).setTag(this).execute(callback);
    }

    @Override
    public void cancel() {
        if (request != null) {
            request.cancel();
        }
    }
}
