/*
 * Stand-in for Blankj AndroidUtilCode's ToastUtils, which the app calls by its short name
 * com.blankj.utilcode.util.a1 (the support-library "utilcode" builds are not served), with the
 * member name the app calls: H = showShort. It may be called from any thread; the toast is shown on
 * the main thread with the application context, found as utilcode finds it without an init call.
 */
package com.blankj.utilcode.util;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

public final class a1 {

    public static void H(final CharSequence text) {
        Runnable show = new Runnable() {
            @Override
            public void run() {
                Application app = application();
                if (app != null) {
                    // Each call shows a new toast on top of any still showing, whereas utilcode's
                    // ToastUtils cancels the previous toast first.
                    Toast.makeText(app, text, Toast.LENGTH_SHORT).show();
                }
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            new Handler(Looper.getMainLooper()).post(show);
        }
    }

    private static Application application() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            Log.w("ToastUtils", "no application", e);
            return null;
        }
    }
}
