/*
 * Event holding only a key; build sets eventKey and leaves eventState at its default false.
 */
package com.garsalix.teacher.eventbus.authority;

import com.garsalix.teacher.eventbus.base.BaseEvent;

public class AuthoritySaveEvent extends BaseEvent {


    public static AuthoritySaveEvent build(String eventKey) {
        AuthoritySaveEvent event = new AuthoritySaveEvent();
        event.eventKey = eventKey;
        return event;
    }
}
