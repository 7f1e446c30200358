/*
 * Shows the splash image for two seconds, then opens the main screen if a session is logged in, or
 * the login screen otherwise, and finishes itself. On a first start without login it shows the
 * privacy dialog first. Only confirming it stores the first-start flag, initialises third-party
 * SDKs and starts the timer, while cancelling closes the screen.
 */
package com.garsalix.teacher;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;

import com.facebook.drawee.view.SimpleDraweeView;
import com.garsalix.teacher.common.base.BaseActivity;
import com.garsalix.teacher.common.util.Session;
import com.garsalix.teacher.common.util.ThirdPlatformInitUtils;
import com.garsalix.teacher.common.util.ViewUtility;
import com.garsalix.teacher.common.view.customedialog.CustomDialogs;
import com.garsalix.teacher.config.CommonSpUtil;
import com.garsalix.teacher.dialog.CenterDialog;

public class SplashActivity extends BaseActivity {

    SimpleDraweeView logoView;
    /**
     * Created with the activity on the main thread. onDestroy clears it, so the delayed navigation
     * never runs after the activity is gone.
     */
    private final Handler mHandler = new Handler();

    public void initView() {
        logoView = (SimpleDraweeView) findViewById(R.id.splash_imageview);
        lib.image.loader.ImageLoader.with(SplashActivity.this).loadResource(R.drawable.splash_bg).into(logoView);

        // Login state is read when the delay ends, not when it starts.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (Session.initInstance().isLogin()) {
                    ViewUtility.skipToMainActivity(SplashActivity.this);
                } else {
                    ViewUtility.skipToLoginActivity(SplashActivity.this);
                }
                finish();
            }
        }, 2 * 1000);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);

        // 检测是否是首次启动且未登录。
        if (!Session.initInstance().isLogin() && (Boolean) CommonSpUtil.getDefault(SplashActivity.this, "is_first_start", Boolean.TRUE)) {

            CustomDialogs.showPrivacyDialog(this, new CenterDialog.ConfirmDialogListener() {
                @Override
                public void onConfirm() {
                    // Stored before SDK setup, so the dialog does not appear again on the next
                    // launch.
                    CommonSpUtil.putDefault(SplashActivity.this, "is_first_start", Boolean.FALSE);
                    // 初始化第三方
                    initThirdPartySdks();
                    initView();
                }

                @Override
                public void onCancel() {
                    finish();
                }
            }).setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    finish();
                }
            });

        } else {
            initView();
        }
    }

    @Override
    protected void onDestroy() {
        // Drops the pending navigation if the activity is destroyed within the two seconds.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * In this class it is called only from the privacy confirm path, so later launches do not run
     * it here.
     */
    public void initThirdPartySdks() {
        // 初始化各个第三方sdk
        // 初始化友盟
        ThirdPlatformInitUtils.getInstance().initUMStatistics(getApplicationContext());
        // 初始化友盟分享
        ThirdPlatformInitUtils.getInstance().initUMShare(getApplicationContext());
        // 初始化ShareSDK
        ThirdPlatformInitUtils.getInstance().initShareSdk(getApplicationContext());
        // 初始化极光推送
        ThirdPlatformInitUtils.getInstance().initJPush(getApplicationContext());
        // 初始化Bugly
        ThirdPlatformInitUtils.getInstance().initBugly(getApplicationContext());
    }
}
