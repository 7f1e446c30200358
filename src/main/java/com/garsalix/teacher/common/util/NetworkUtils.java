/*
 * Reports whether the device has a usable connection and classifies it, both by asking the system
 * ConnectivityManager for the active network; a null context or a missing service reads as no
 * network.
 */
package com.garsalix.teacher.common.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network state read from the ConnectivityManager.
 */
public class NetworkUtils {

    /** No connection. */
    public static final int NETWORK_NONE = -1;
    /** Wi-Fi (or another unmetered link such as Ethernet). */
    public static final int NETWORK_WIFI = 0;
    /** Mobile data. */
    public static final int NETWORK_MOBILE = 1;

    public static boolean isConnected(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        // False both when nothing is active and when the active network is not yet connected.
        return info != null && info.isConnected();
    }

    /**
     * Returns {@link #NETWORK_NONE}, {@link #NETWORK_WIFI} or {@link #NETWORK_MOBILE}.
     */
    public static int getNetWorkState(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        if (info == null || !info.isConnected()) {
            return NETWORK_NONE;
        }
        int type = info.getType();
        // Ethernet is reported as NETWORK_WIFI, so callers treat both as unmetered.
        if (type == ConnectivityManager.TYPE_WIFI || type == ConnectivityManager.TYPE_ETHERNET) {
            return NETWORK_WIFI;
        }
        // Any other connected type, including mobile data, ends up here.
        return NETWORK_MOBILE;
    }

    private static NetworkInfo getActiveNetworkInfo(Context context) {
        if (context == null) {
            return null;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }
}
