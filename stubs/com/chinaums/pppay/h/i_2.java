/*
 * Stand-in for a chinaums pppay SDK class the app calls by its short name com.chinaums.pppay.h.i_2
 * (no registry serves the pppay SDK): the callback that receives a WeChat pay result.
 */
package com.chinaums.pppay.h;

import android.app.Activity;

import com.tencent.mm.opensdk.modelbase.BaseResp;

public interface i_2 {

    void a(Activity activity, BaseResp resp);
}
