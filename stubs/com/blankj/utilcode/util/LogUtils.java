/*
 * Stand-in for Blankj AndroidUtilCode's com.blankj.utilcode.util.LogUtils (the support-library
 * "utilcode" builds are not served), with the member name the app calls: q = debug log with a tag.
 */
package com.blankj.utilcode.util;

import android.util.Log;

public final class LogUtils {

    public static void q(String tag, String msg) {
        Log.d(tag, msg);
    }
}
