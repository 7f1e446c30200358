/*
 * Stores a target key and a boolean state through BaseEvent setters. It has no builder, so callers
 * use the constructor directly.
 */
package com.garsalix.teacher.eventbus.verifyevent;

import com.garsalix.teacher.eventbus.base.BaseEvent;

/**
 * Title:当有视频被删除时的事件
 */
public class VideoHasDeleteEvent extends BaseEvent {

    public VideoHasDeleteEvent(String eventKey, boolean eventState) {
        setEventKey(eventKey);
        setEventState(eventState);
    }
}
