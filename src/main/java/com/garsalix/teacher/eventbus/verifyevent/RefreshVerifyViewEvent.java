/*
 * Event whose key names the screen to refresh, with a boolean state carried alongside; both are
 * stored through the inherited BaseEvent setters. The nested Builder collects the two values and
 * hands them to the constructor in build, so unset values arrive as null and false.
 */
package com.garsalix.teacher.eventbus.verifyevent;

import com.garsalix.teacher.eventbus.base.BaseEvent;

/**
 * Title:刷新审核界面的事件
 * <p/>
 * 通过Key 知道哪个页面要刷新
 */
public class RefreshVerifyViewEvent extends BaseEvent {

    public RefreshVerifyViewEvent(String eventKey, boolean eventState) {
        setEventKey(eventKey);
        setEventState(eventState);
    }


    /**
     * Fluent setters return this, so calls can be chained before build.
     */
    public static class Builder {
        private String eventKey;
        private boolean eventState;

        public RefreshVerifyViewEvent build() {
            return new RefreshVerifyViewEvent(eventKey, eventState);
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
