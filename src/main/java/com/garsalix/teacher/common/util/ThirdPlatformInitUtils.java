/*
 * Gathers the start-up calls for the third-party services in use: analytics, sharing, push and
 * crash reporting. One lazily built instance is reached through getInstance. The methods share no
 * state and can run in any order, each using the context it is given. The debug-build flag decides
 * whether the SDKs log.
 */
package com.garsalix.teacher.common.util;

import android.content.Context;

import cn.jiguang.api.JCoreInterface;
import cn.jpush.android.api.JPushInterface;

import com.garsalix.teacher.config.EnvironmentConfig;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;

/**
 * 第三方平台初始化
 */
public class ThirdPlatformInitUtils {


    private ThirdPlatformInitUtils() {

    }

    /**
     * Holder idiom: the instance is created when Holder is first loaded, on the first getInstance
     * call, and class loading makes that creation thread-safe.
     */
    private static class Holder {

        public static ThirdPlatformInitUtils instance = new ThirdPlatformInitUtils();
    }

    public static ThirdPlatformInitUtils getInstance() {

        return Holder.instance;
    }

    /**
     * 初始化友盟数据统计
     */
    public void initUMStatistics(Context context) {
        // The null argument leaves the push secret unset.
        UMConfigure.init(context, UMConfigure.DEVICE_TYPE_PHONE, null);


        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);

        /**
         * 通过设置这个值，您可以控制SDK是否输出log日志
         */
        UMConfigure.setLogEnabled(EnvironmentConfig.IS_DEBUG_BUILD);
        UMConfigure.setProcessEvent(true);

    }

    /**
     * 集成第三方分享接入
     *
     */
    public void initUMShare(Context mContext) {
        UMShareConfig config = new UMShareConfig();
        // Requires authorization each time user info is fetched through the share SDK.
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(mContext).setShareConfig(config);

    }

    /**
     * 初始化分享
     */
    public void initShareSdk(Context context) {
        ShareAction.initPlatform(ShareAction.PlatType.All, context);
    }


    /**
     * 初始化极光推送
     */
    public void initJPush(final Context ctx) {

        JPushInterface.setDebugMode(EnvironmentConfig.IS_DEBUG_BUILD);
        // Stops JCore from waking other apps before push starts.
        JCoreInterface.setWakeEnable(ctx, false);
        JPushInterface.init(ctx);


    }

    /**
     * 初始化腾讯bugly
     */

    public void initBugly(Context ctx) {
        // The last argument keeps Bugly's debug mode off in every build, and the next line tags
        // reports with the app's channel.
        CrashReport.initCrashReport(ctx, "YOUR_BUGLY_APP_ID", false);
        CrashReport.setAppChannel(ctx, AppUtils.getChannel(ctx));
    }

}
