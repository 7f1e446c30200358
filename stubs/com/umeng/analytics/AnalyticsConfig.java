/*
 * Stand-in for Umeng analytics' AnalyticsConfig: the app key and channel from the manifest's
 * UMENG_APPKEY / UMENG_CHANNEL meta-data, if any.
 */
package com.umeng.analytics;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class AnalyticsConfig {

    public static String getAppkey(Context context) {
        return metaData(context, "UMENG_APPKEY");
    }

    public static String getChannel(Context context) {
        return metaData(context, "UMENG_CHANNEL");
    }

    private static String metaData(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData == null ? null : info.metaData.getString(key);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
