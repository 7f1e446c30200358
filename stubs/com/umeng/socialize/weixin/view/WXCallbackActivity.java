/*
 * Stand-in for Umeng share's com.umeng.socialize.weixin.view.WXCallbackActivity (no registry serves
 * Umeng share): the WeChat callback screen. Share results already reach the listener through the
 * ShareAction stand-in, so a response here only closes the screen.
 */
package com.umeng.socialize.weixin.view;

import android.app.Activity;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * Unlike Umeng's, no onCreate hands the intent to WeChat's API.
 */
public class WXCallbackActivity extends Activity implements IWXAPIEventHandler {

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        finish();
    }
}
