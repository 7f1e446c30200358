/*
 * Stand-in for JPush's cn.jpush.android.api.JPushInterface (no registry serves JPush). A plain
 * stand-in: init only marks push as set up; no push service is contacted.
 */
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    private static boolean debugMode;
    private static boolean initialized;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context) {
        initialized = true;
    }
}
