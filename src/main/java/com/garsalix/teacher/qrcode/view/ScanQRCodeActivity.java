/*
 * Runs a continuous camera barcode scan and checks each accepted code with
 * CheckQrCodePresenterImpl. On a successful check it opens the QR login screen with that code and
 * closes itself. The scan callback ignores results that arrive within two seconds of the last
 * accepted one and skips the check when there is no network. The camera preview follows onResume
 * and onPause, and the presenter is released in onDestroy.
 */
package com.garsalix.teacher.qrcode.view;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;

import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.garsalix.teacher.R;
import com.garsalix.teacher.common.base.BaseActivity;
import com.garsalix.teacher.common.util.AppRes;
import com.garsalix.teacher.common.util.NetworkUtils;
import com.garsalix.teacher.common.util.ToastManager;
import com.garsalix.teacher.common.util.ViewUtility;
import com.garsalix.teacher.common.util.statusbar.StatusBarCompat;
import com.garsalix.teacher.qrcode.contract.QrCodeCheckContract;
import com.garsalix.teacher.qrcode.presenter.CheckQrCodePresenterImpl;

import com.google.zxing.ResultPoint;

import java.util.List;

public class ScanQRCodeActivity extends BaseActivity implements QrCodeCheckContract.CheckQrCodeView {
    private DecoratedBarcodeView barcodeView;
    private CheckBox flashCheckBox;
    private CheckQrCodePresenterImpl scanPresenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.cl_000000));
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        flashCheckBox = (CheckBox) findViewById(R.id.cb_flash);
        barcodeView = (DecoratedBarcodeView) findViewById(R.id.dbv);
        barcodeView.initializeFromIntent(getIntent());
        // scanCallback is a field initializer, so it is already set when onCreate reaches this
        // line.
        barcodeView.decodeContinuous(scanCallback);

        scanPresenter = new CheckQrCodePresenterImpl(this);
    }

    /**
     * Time of the last accepted result; it starts at 0, so the first scan is always accepted.
     */
    private long lastScanTime;
    private BarcodeCallback scanCallback = new BarcodeCallback() {
        @Override
        public void possibleResultPoints(List<ResultPoint> resultPoints) {

        }

        @Override
        public void barcodeResult(BarcodeResult result) {
            if (result.getText() == null) {
                return;
            }
            // ignore repeated results within 2 seconds
            long thisTime = System.currentTimeMillis();
            // The comparison is strictly greater than: with the last accepted scan at 1000 ms, a
            // result at 3000 ms is ignored and one at 3001 ms is accepted. The time is recorded
            // before the network test, so an offline attempt also starts a new two-second wait.
            if (thisTime - lastScanTime > 2000) {
                lastScanTime = thisTime;
                String qrCode = result.getText();
                if(NetworkUtils.isConnected(ScanQRCodeActivity.this)){
                    scanPresenter.checkQrCode(qrCode);
                }else{
                    ToastManager.getInstance().showLongToast(ScanQRCodeActivity.this,AppRes.getString(R.string.no_net_tip));
                }
            }
        }
    };

    @Override
    public void onCheckSuccess(String qrCode) {
        ViewUtility.skipToQrLoginActivity(ScanQRCodeActivity.this,qrCode);
        finish();
    }

    @Override
    public void onCheckFailed() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return barcodeView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        barcodeView.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        barcodeView.pause();
    }

    public void clickFlash(View view) {
        // The check box has already toggled when this runs, so its new state picks the torch
        // setting, and the label switches to the other string.
        if (flashCheckBox.isChecked()) {
            barcodeView.setTorchOn();
            flashCheckBox.setText(getString(R.string.touch_light_off));
        } else {
            barcodeView.setTorchOff();
            flashCheckBox.setText(getString(R.string.touch_light_on));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        scanPresenter.onDestroyPresenter();
    }

    public void clickBack(View view) {
        finish();
    }
}
