/*
 * Shows a confirmation screen for a scanned QR code and signs the teacher in through
 * LoginPresenterImpl when the user confirms. login reads the code from the launching intent's
 * "qrCode" extra and hands it to the presenter, which reports back through onLoginSuccess or
 * onLoginFailed. The screen closes on success, on cancel, on close, or when there is no network at
 * the moment login is tapped.
 */
package com.garsalix.teacher.qrcode.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.garsalix.teacher.R;
import com.garsalix.teacher.TeacherApplication;
import com.garsalix.teacher.common.base.BaseActivity;
import com.garsalix.teacher.common.util.AppRes;
import com.garsalix.teacher.common.util.NetworkUtils;
import com.garsalix.teacher.common.util.ToastManager;
import com.garsalix.teacher.qrcode.contract.QrCodeLoginContract;
import com.garsalix.teacher.qrcode.presenter.LoginPresenterImpl;

public class QrLoginActivity extends BaseActivity implements QrCodeLoginContract.LoginView {
    private LoginPresenterImpl presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qrlogin);

        presenter = new LoginPresenterImpl(this);
    }

    @Override
    public void onLoginSuccess() {
        // Uses the application context, so the toast does not depend on this activity, which
        // finishes on the next line.
        ToastManager.getInstance().showToast(TeacherApplication.getAppContext()
                , getString(R.string.qrcode_login_success));
        finish();
    }

    @Override
    public void onLoginFailed(String message) {
        ToastManager.getInstance().showToast(TeacherApplication.getAppContext(), message);
    }

    public void cancelLogin(View view) {
        // Releases the presenter before closing, unlike close, which only finishes.
        presenter.onDestroyPresenter();
        finish();
    }

    public void close(View view) {
        finish();
    }

    public void login(View view) {
        if (!NetworkUtils.isConnected(this)) {
            ToastManager.getInstance().showToast(this, AppRes.getString(R.string.no_net_tip));
            finish();
            return;
        }
        Intent intent = getIntent();
        if (intent != null) {
            String qrCode = intent.getStringExtra("qrCode");
            presenter.login(qrCode);
        }
    }
}
