/*
 * Stand-in for Umeng share's com.umeng.socialize.UMShareConfig (no registry serves Umeng share).
 */
package com.umeng.socialize;

public class UMShareConfig {

    private boolean needAuthOnGetUserInfo;

    public UMShareConfig isNeedAuthOnGetUserInfo(boolean need) {
        // Stored only; nothing here reads it.
        needAuthOnGetUserInfo = need;
        return this;
    }
}
