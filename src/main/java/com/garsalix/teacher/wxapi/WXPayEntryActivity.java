/*
 * Receives WeChat payment results and relays them to a callback obtained from f_2. onCreate gets
 * both that callback and the app id used to create the IWXAPI from f_2, then has the API dispatch
 * the launching intent to onResp. Only pay-type responses are relayed, and the activity finishes
 * after relaying one.
 */
package com.garsalix.teacher.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.chinaums.pppay.h.f_2;
import com.chinaums.pppay.h.i_2;
import com.garsalix.teacher.R;
import com.garsalix.teacher.common.util.MyLogger;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付
 */
public class WXPayEntryActivity extends Activity implements
        IWXAPIEventHandler {
    private static final String TAG = "WXPayEntryActivity";
    private IWXAPI api;
    /**
     * Static, so it is shared across instances and replaced on each onCreate.
     */
    private static i_2 payCallback;

    private void setPayCallback(i_2 callback) {
        payCallback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_results);
        MyLogger.e(TAG, "WXPayEntryActivity onCreate");
        setPayCallback(f_2.d(WXPayEntryActivity.this).f());
        api = WXAPIFactory.createWXAPI(this, f_2.d(WXPayEntryActivity.this).c());
        // Dispatches the launching intent, and results arrive in onResp.
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent comes first so that getIntent returns the new intent rather than the launching
        // one.
        setIntent(intent);
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // A null response is ignored and leaves the activity open.
        if(resp == null){
            return;
        }
        // Responses of other types are neither relayed nor finish the activity.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            MyLogger.e(TAG, "errorCode:" + resp.errCode + "  errorStr:" + resp.errStr);
            // Without a callback from f_2 the result is only logged before finishing.
            if (payCallback != null) {
                payCallback.a(this, resp);
            }
            finish();
        }
    }
}
