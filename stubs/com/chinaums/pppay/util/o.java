/*
 * Stand-in for a chinaums pppay SDK helper the app calls by its short name com.chinaums.pppay.util.o
 * (no registry serves the pppay SDK): debug logging.
 */
package com.chinaums.pppay.util;

import android.util.Log;

public class o {

    public static void b(String tag, String msg) {
        Log.d(tag, msg);
    }
}
