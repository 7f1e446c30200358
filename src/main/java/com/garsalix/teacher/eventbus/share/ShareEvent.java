/*
 * Share-outcome event: build sets the key and a result string in the public result field, and
 * eventState stays false.
 */
package com.garsalix.teacher.eventbus.share;

import com.garsalix.teacher.eventbus.base.BaseEvent;

/**
 * @description 分享成功或者失败的事件
 */
public class ShareEvent extends BaseEvent {

    public String result;
    /**
     * 构建
     */
    public static ShareEvent build(String eventKey, String result) {
        ShareEvent event = new ShareEvent();
        event.eventKey = eventKey;
        event.result = result;
        return event;
    }

}
