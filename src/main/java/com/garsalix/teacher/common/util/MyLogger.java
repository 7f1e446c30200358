package com.garsalix.teacher.common.util;

import android.util.Log;

import com.garsalix.teacher.config.EnvironmentConfig;

/**
 * Log helper. Messages are written to logcat only in debug builds; callers also read
 * {@link #isDebug} to decide whether to print stack traces.
 */
public class MyLogger {

    /**
     * The flag is read once, when this class loads.
     */
    public static final boolean isDebug = EnvironmentConfig.isDebug;

    public static void d(String tag, String msg) {
        if (isDebug) {
            // String.valueOf turns a null message into "null" before it reaches Log.
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void i(String tag, String msg) {
        if (isDebug) {
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void e(String tag, String msg) {
        if (isDebug) {
            Log.e(tag, String.valueOf(msg));
        }
    }
}
