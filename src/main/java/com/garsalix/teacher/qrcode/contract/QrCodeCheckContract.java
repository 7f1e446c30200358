/*
 * Declares the three roles of the QR code check. The presenter takes a scanned string, the model
 * sends it with an AuthCallback and can cancel it, and the view hears back either the resulting
 * code or a failure.
 */
package com.garsalix.teacher.qrcode.contract;

import com.garsalix.teacher.bean.qrcode.CheckQrCodeResult;
import com.garsalix.teacher.common.base.BaseMarker;
import com.garsalix.teacher.common.base.BaseView;
import com.garsalix.teacher.common.base.PresenterOwner;
import com.garsalix.teacher.net.AuthCallback;

/**
 * 二维码检测
 */
public interface QrCodeCheckContract {
    interface CheckQrCodeView extends BaseView {
        public void onCheckSuccess(String code);
        public void onCheckFailed();
    }

    interface CheckQrCodeModel extends BaseMarker {
        public void checkQrCode(String substring, AuthCallback<CheckQrCodeResult> callback);
        void cancel();
    }

    interface CheckQrCodePresenter extends PresenterOwner {
        public void checkQrCode(String substring);
    }
}
