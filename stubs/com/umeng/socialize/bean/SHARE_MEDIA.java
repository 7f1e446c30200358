/*
 * Stand-in for Umeng share's com.umeng.socialize.bean.SHARE_MEDIA (no registry serves Umeng share):
 * the share platforms the app names.
 */
package com.umeng.socialize.bean;

import java.util.Locale;

public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE;

    public String getName() {
        return name().toLowerCase(Locale.US);
    }
}
