/*
 * Stand-in for JCore's cn.jiguang.api.JCoreInterface (no registry serves JPush/JCore). A plain
 * stand-in: it keeps the wake setting; no other app is woken.
 */
package cn.jiguang.api;

import android.content.Context;

public class JCoreInterface {

    private static boolean wakeEnable = true;

    public static void setWakeEnable(Context context, boolean enable) {
        wakeEnable = enable;
    }
}
