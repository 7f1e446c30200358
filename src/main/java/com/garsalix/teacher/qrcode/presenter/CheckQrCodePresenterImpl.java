/*
 * Turns a scanned string into a check request through the model and maps the reply onto the view.
 * An error always reports failure. A successful reply yields onCheckSuccess with its non-empty
 * value, a toast for code 1 with a message, or nothing at all. onDestroyPresenter cancels the
 * model's request but keeps the view reference.
 */
package com.garsalix.teacher.qrcode.presenter;

import android.text.TextUtils;

import com.garsalix.teacher.TeacherApplication;
import com.garsalix.teacher.bean.qrcode.CheckQrCodeResult;
import com.garsalix.teacher.common.util.ToastManager;
import com.garsalix.teacher.net.AuthCallback;
import com.garsalix.teacher.qrcode.contract.QrCodeCheckContract;
import com.garsalix.teacher.qrcode.model.CheckQrCodeModelImpl;

public class CheckQrCodePresenterImpl implements QrCodeCheckContract.CheckQrCodePresenter {

    private QrCodeCheckContract.CheckQrCodeView view;

    private QrCodeCheckContract.CheckQrCodeModel model;

    public CheckQrCodePresenterImpl(QrCodeCheckContract.CheckQrCodeView view) {
        this.view = view;
        model = new CheckQrCodeModelImpl();
    }

    @Override
    public void checkQrCode(String substring) {
        if (model != null) {
            model.checkQrCode(substring, new AuthCallback<CheckQrCodeResult>() {
                @Override
                public void onError(CheckQrCodeResult checkQrCodeResult) {
                    if (view == null) return;
                    view.onCheckFailed();
                }

                @Override
                public void onSuccess(CheckQrCodeResult checkQrCodeResult) {
                    if (view == null) return;
                    // A success callback with a null body is treated as a failed check.
                    if (checkQrCodeResult == null) {
                        view.onCheckFailed();
                        return;
                    }

                    if (checkQrCodeResult.isSuccess() && !TextUtils.isEmpty(checkQrCodeResult.getValue())) {
                        view.onCheckSuccess(checkQrCodeResult.getValue());
                    }else if(checkQrCodeResult.code == 1 && !TextUtils.isEmpty(checkQrCodeResult.message)){
                        // The toast is shown with the application context, so it needs nothing
                        // from the view.
                        ToastManager.getInstance().showToast(TeacherApplication.getAppContext(),checkQrCodeResult.message);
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
