package com.garsalix.teacher.common.util;

import android.content.Context;
import android.graphics.Point;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.view.Display;
import android.view.WindowManager;

/**
 * Device facts: identifier, MAC address, screen size and dp conversion.
 */
public class DeviceUtils {

    /**
     * Converts dp to whole pixels for the context's density, rounding to the nearest pixel.
     */
    public static int dip2px(Context context, float dpValue) {
        // The 0.5 added before the cast rounds to the nearest pixel: 10dp at density 2.75 is 27.5,
        // which gives 28px.
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5f);
    }

    /**
     * The device id is Settings.Secure.ANDROID_ID; an empty string when the system has none.
     */
    public static String getDeviceId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        return androidId == null ? "" : androidId;
    }

    /**
     * The Wi-Fi MAC address as the system reports it, or an empty string when it cannot be read.
     */
    public static String getMac(Context context) {
        try {
            WifiManager wifiManager = (WifiManager) context.getApplicationContext()
                    .getSystemService(Context.WIFI_SERVICE);
            // Either system call can give null, and each step is guarded so any null ends as an
            // empty string.
            WifiInfo info = wifiManager == null ? null : wifiManager.getConnectionInfo();
            String mac = info == null ? null : info.getMacAddress();
            return mac == null ? "" : mac;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * The full display size in pixels, system bars included, in the current orientation.
     */
    public static Point getRealScreenSize(Context context) {
        Point point = new Point();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        // getRealSize exists only from API 17. Earlier systems report the size without system
        // decorations, so the result is smaller there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            display.getRealSize(point);
        } else {
            display.getSize(point);
        }
        return point;
    }

    /**
     * The width of the app's display area in pixels.
     */
    public static int getDisplayWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
