/*
 * Created through a static factory that writes the key straight into the inherited eventKey field
 * and leaves every other BaseEvent value at its default.
 */
package com.garsalix.teacher.eventbus.verifyevent;

import com.garsalix.teacher.eventbus.base.BaseEvent;

/**
 * Title:播放完当前视频播放下一个
 */
public class VideoPlayNextEvent extends BaseEvent {

    public static VideoPlayNextEvent build(String eventKey) {
        VideoPlayNextEvent videoPlayNextEvent = new VideoPlayNextEvent();
        videoPlayNextEvent.eventKey = eventKey;
        return videoPlayNextEvent;
    }


}
