/*
 * Stand-in for a chinaums pppay SDK helper the app calls by its short name
 * com.chinaums.pppay.util.i_2 (no registry serves the pppay SDK): size-unit conversion.
 */
package com.chinaums.pppay.util;

import android.content.Context;

public class i_2 {

    /** Converts a size in pixels into scaled pixels (sp). */
    public static float c(Context context, float px) {
        return px / context.getResources().getDisplayMetrics().scaledDensity;
    }
}
