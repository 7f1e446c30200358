package com.garsalix.teacher.eventbus.share;

import com.garsalix.teacher.eventbus.base.BaseEvent;

/**
 * Posted when WeChat sign-in returns an authorisation code for binding the account.
 */
public class WXBindEvent extends BaseEvent {

    /**
     * Fixed at construction. A null code is passed through as given.
     */
    public final String code;

    public WXBindEvent(String code) {
        this.code = code;
    }
}
