/*
 * Registers share platform keys with Umeng PlatformConfig and sends shares through the Umeng
 * ShareAction. initPlatform is static and configures platforms cumulatively up to the chosen
 * PlatType. An instance is then filled through chainable setters, and share(platform) sends it;
 * only WEIXIN is handled. Results go to the caller's listener if one is set, else to
 * SnsPostListener, which shows a toast and logs.
 */
package com.garsalix.teacher.common.util;

import android.app.Activity;
import android.content.Context;

import com.garsalix.teacher.config.EnvironmentConfig;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

/**
 * Description 分享方法
 *
 */
public class ShareAction {

    /**
     * Activity that the Umeng share is started from and that SnsPostListener shows its toasts on.
     */
    private final Activity mContext;
    private String mContent;
    private String mTargetUrl;
    private String mTitle;
    private UMImage mUmImage;
    /**
     * 友盟分享监听
     */
    private UMShareListener mSnsPostListener;

    public ShareAction(Activity context) {
        mContext = context;
    }

    /**
     * Each threshold adds one platform, so a type with value n configures the platforms numbered 0
     * to n. WeiXinCircle (1) sets up Weixin and Weixin circle, while Sina (4) and All (5) both set
     * up all five. platType must be non-null.
     */
    public static void initPlatform(PlatType platType, Context context) {

        if (platType.value() >= 0) {
            addWxPlat(context);
        }

        if (platType.value() >= 1) {
            addWxCirclePlat(context);
        }

        if (platType.value() >= 2) {
            addQQPlat(context);
        }
        if (platType.value() >= 3) {
            addQZonePlat(context);
        }

        if (platType.value() >= 4) {
            addSinaPlat(context);
        }
    }

    /**
     * Sets the same QQ zone keys as addQZonePlat, so QQ and QZone share one configuration.
     */
    private static void addQQPlat(Context context) {

        PlatformConfig.setQQZone(EnvironmentConfig.QQ_APP_ID, EnvironmentConfig.QQ_APP_SECRET);

    }

    private static void addQZonePlat(Context context) {

        PlatformConfig.setQQZone(EnvironmentConfig.QQ_APP_ID, EnvironmentConfig.QQ_APP_SECRET);

    }

    /**
     * Besides the keys, registers a file provider authority made of the package name followed by
     * .fileprovider.
     */
    private static void addSinaPlat(Context context) {
        PlatformConfig.setSinaWeibo(EnvironmentConfig.WEIBO_APP_KEY, EnvironmentConfig.WEIBO_APP_SECRET, EnvironmentConfig.SNS_BASE_URL);
        PlatformConfig.setSinaFileProvider(context.getPackageName() + ".fileprovider");
    }

    private static void addWxPlat(Context context) {
        // IS_CRASH_REPORT_ENABLED chooses between the two Weixin id and secret pairs.
        // addWxCirclePlat makes the same choice, but only this method also registers the Weixin
        // file provider.
        PlatformConfig.setWeixin(EnvironmentConfig.IS_CRASH_REPORT_ENABLED ? EnvironmentConfig.WECHAT_APP_ID : EnvironmentConfig.WECHAT_APP_ID_ALT,
                        EnvironmentConfig.IS_CRASH_REPORT_ENABLED ? EnvironmentConfig.WECHAT_APP_SECRET : EnvironmentConfig.WECHAT_APP_SECRET_ALT);
        PlatformConfig.setWXFileProvider(context.getPackageName() + ".fileprovider");

    }

    private static void addWxCirclePlat(Context context) {
        PlatformConfig.setWeixin(EnvironmentConfig.IS_CRASH_REPORT_ENABLED ? EnvironmentConfig.WECHAT_APP_ID : EnvironmentConfig.WECHAT_APP_ID_ALT,
                        EnvironmentConfig.IS_CRASH_REPORT_ENABLED ? EnvironmentConfig.WECHAT_APP_SECRET : EnvironmentConfig.WECHAT_APP_SECRET_ALT);
    }

    public ShareAction setContent(String content) {
        this.mContent = content;
        return this;
    }

    public ShareAction setImage(UMImage umImage) {
        this.mUmImage = umImage;
        return this;
    }

    public ShareAction setListener(UMShareListener listener) {
        this.mSnsPostListener = listener;
        return this;
    }

    public ShareAction setTargetUrl(String url) {
        this.mTargetUrl = url;
        return this;
    }

    public ShareAction setTitle(String title) {
        this.mTitle = title;
        return this;
    }

    /**
     * Only WEIXIN is handled; any other platform returns without sharing or calling a listener,
     * and a null platform throws in the switch.
     */
    public void share(SHARE_MEDIA platform) {
        switch (platform) {
            case WEIXIN:
                addWxShareContent();
                break;
        }
    }

    /**
     * Builds a new Umeng share on each call, so setter changes made between calls apply to the
     * next share.
     */
    private void addWxShareContent() {
        // Sends the title as text together with the image. mContent and mTargetUrl are set by the
        // builder but are not included here, and the result goes to mSnsPostListener when set,
        // else to SnsPostListener.
        new com.umeng.socialize.ShareAction(mContext).withText(mTitle)
                .withMedia(mUmImage)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(mSnsPostListener != null ? mSnsPostListener : SnsPostListener)
                .share();

    }

    /**
     * 分享回调
     */
    public UMShareListener SnsPostListener = new UMShareListener() {

        // Cancelling shows an error-style toast and logs the same text.
        @Override
        public void onCancel(SHARE_MEDIA arg0) {
            String cancel = "取消分享";
            ToastManager.getInstance().showToastCenter(mContext, cancel, ToastManager.TOAST_TYPE.ERROR);
            MyLogger.d("ShareAction", "分享结果[" + cancel + "] " + cancel);
        }

        @Override
        public void onError(SHARE_MEDIA arg0, Throwable arg1) {
            // Appends the throwable's message to the toast text; the log line records only the
            // failure label.
            String error = "失败" + arg1.getMessage();
            ToastManager.getInstance().showToastCenter(mContext, error, ToastManager.TOAST_TYPE.ERROR);
            MyLogger.d("ShareAction", "分享结果[" + "失败" + "] " + "失败");
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            String success = "分享成功";
            // Success is the only outcome shown with the DONE toast style.
            ToastManager.getInstance().showToastCenter(mContext, success, ToastManager.TOAST_TYPE.DONE);
            MyLogger.d("ShareAction", "分享结果[" + success + "] " + success);
        }

        @Override
        public void onStart(SHARE_MEDIA platform) {

        }
    };

    /**
     * 分享方式
     */
    public enum PlatType {
        /**
         * initPlatform compares these values by size, so the numbers decide which platforms each
         * constant includes.
         */
        WeiXin(0),//微信
        WeiXinCircle(1),//微信朋友圈
        QQ(2),
        QZone(3),
        Sina(4),
        All(5);

        /**
         * Number compared against the thresholds in initPlatform.
         */
        int type;

        PlatType(int type) {
            this.type = type;
        }

        public int value() {
            return this.type;
        }

        /**
         * Declared as an instance method, so it is called on an existing constant. It maps 0 to 5
         * to the matching constant and any other value, e.g. 9 or -1, to All.
         */
        public PlatType valueOf(int value) {
            switch (value) {
                case 0:
                    return WeiXin;
                case 1:
                    return WeiXinCircle;
                case 2:
                    return QQ;

                case 3:
                    return QZone;

                case 4:
                    return Sina;

                case 5:
                    return All;
                default:
                    return All;
            }
        }
    }
}
