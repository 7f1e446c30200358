/*
 * Stand-in for Tencent Bugly's CrashReport. Crash reporting is an outside service: the served SDK
 * sends reports to its own hosts, which no run may reach, so this one only keeps its settings.
 */
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {

    private static String appId;
    private static String appChannel;

    /**
     * This keeps only the id; Bugly's SDK installs a crash handler here.
     */
    public static void initCrashReport(Context context, String id, boolean debug) {
        appId = id;
    }

    public static void setAppChannel(Context context, String channel) {
        appChannel = channel;
    }
}
