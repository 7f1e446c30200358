/*
 * Stand-in for a chinaums pppay SDK class the app calls by its short name com.chinaums.pppay.h.f_2
 * (no registry serves the pppay SDK): the per-process WeChat pay settings of the pay order in
 * progress. A plain payment stand-in: it never starts a pay order, so there is no WeChat app id and
 * no result callback to hand out.
 */
package com.chinaums.pppay.h;

import android.content.Context;

public class f_2 {

    private static f_2 instance;

    /** The instance for this process. */
    public static synchronized f_2 d(Context context) {
        if (instance == null) {
            instance = new f_2();
        }
        return instance;
    }

    /** The WeChat app id of the pay order in progress; none without a pay order. */
    public String c() {
        return null;
    }

    /** The callback for the pay result of the order in progress; none without a pay order. */
    public i_2 f() {
        return null;
    }
}
