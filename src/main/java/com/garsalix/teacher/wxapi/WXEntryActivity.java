/*
 * Receives WeChat SDK responses for sharing and login. Share responses go to the
 * WXCallbackActivity base class, and all other responses are handled here. A denied or cancelled
 * login shows a centred toast, and a successful auth response posts its code on the default
 * EventBus as a WXBindEvent. Every onResp call ends by finishing the activity.
 */
package com.garsalix.teacher.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import com.garsalix.teacher.common.util.MyLogger;
import com.garsalix.teacher.common.util.ToastManager;
import com.garsalix.teacher.eventbus.share.WXBindEvent;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信分享和登录
 */
public class WXEntryActivity extends WXCallbackActivity implements IWXAPIEventHandler {
    private static final String TAG = WXEntryActivity.class.getSimpleName();
    /**
     * Compared with BaseResp.getType(): 1 is treated as an auth response and 2 as a share
     * response.
     */
    private static final int TYPE_AUTH = 1;
    private static final int TYPE_SHARE = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Logged at error level for every response, before any branching.
        MyLogger.e(TAG, "errcode =" + baseResp.errCode);

        if (TYPE_SHARE == baseResp.getType()) {
            //分享success=0，用户取消分享：-2，认证被否决：-4，原路返回：-3，不支持错误：-5
            super.onResp(baseResp);
        } else {
            // Any other error code falls through with no action except the final finish.
            switch (baseResp.errCode) {
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    MyLogger.e(TAG, "errcode =" + baseResp.errCode);
                    ToastManager.getInstance().showToastCenter(this, "微信快捷登录取消");
                    break;
                case BaseResp.ErrCode.ERR_OK:
                    // Checked again because this branch also receives types other than share and
                    // auth, and only an auth response may be cast to SendAuth.Resp.
                    if (baseResp.getType() == TYPE_AUTH) {
                        SendAuth.Resp resp = (SendAuth.Resp) baseResp;
                        String code = resp.code;
                        MyLogger.e(TAG, "用户同意授权 code=" + code);
                        // Subscribers to WXBindEvent receive the authorisation code; this activity
                        // does nothing further with it.
                        EventBus.getDefault().post(new WXBindEvent(code));
                        finish();
                    }
                    break;
            }
        }
        // Reached on every path, so the activity closes after any response.
        finish();
    }
}
