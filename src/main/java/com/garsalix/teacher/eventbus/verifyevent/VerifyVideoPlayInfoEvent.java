/*
 * Same shape as the refresh event: the key picks the receiving screen and a boolean state rides
 * along, both written through BaseEvent setters. The nested Builder keeps the two values and
 * passes them to the constructor when build runs, so any value never set stays null or false.
 */
package com.garsalix.teacher.eventbus.verifyevent;

import com.garsalix.teacher.eventbus.base.BaseEvent;

/**
 * Title:审核视频播放信息事件
 * <p/>
 * 根据 key 知道是 哪个界面需要刷新
 */
public class VerifyVideoPlayInfoEvent extends BaseEvent {

    public VerifyVideoPlayInfoEvent(String eventKey, boolean eventState) {
        setEventKey(eventKey);
        setEventState(eventState);
    }

    /**
     * Each setter returns the builder itself, which allows chained configuration ending in build.
     */
    public static class Builder {
        private String eventKey;
        private boolean eventState;

        public VerifyVideoPlayInfoEvent build() {
            return new VerifyVideoPlayInfoEvent(eventKey, eventState);
        }

        public Builder setEventKey(String eventKey) {
            this.eventKey = eventKey;
            return this;
        }

        public Builder setEventState(boolean eventState) {
            this.eventState = eventState;
            return this;
        }

    }
}
