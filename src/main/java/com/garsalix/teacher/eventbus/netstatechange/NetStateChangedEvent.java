/*
 * Network-state event with a key and an int state code. It is made either by the constructor or by
 * the nested Builder, whose setters chain and whose builde call passes both values to the
 * constructor.
 */
package com.garsalix.teacher.eventbus.netstatechange;

import com.garsalix.teacher.eventbus.base.BaseEvent;

public class NetStateChangedEvent extends BaseEvent {
    public int netState;

    public NetStateChangedEvent(String eventKey, int netState) {
        setEventKey(eventKey);
        this.netState = netState;
    }

    public static class Builder {
        private String eventKey;
        private int netState;

        public Builder setNetType(int netState) {
            this.netState = netState;
            return this;
        }

        public Builder setEventKey(String eventKey) {
            this.eventKey = eventKey;
            return this;
        }

        /**
         * Values not set on the builder arrive as a null key and state 0.
         */
        public NetStateChangedEvent builde() {
            return new NetStateChangedEvent(eventKey, netState);
        }
    }
}
