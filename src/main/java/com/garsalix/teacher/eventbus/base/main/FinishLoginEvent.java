/*
 * Login-finished event that keeps the phone number in a static field instead of on the event
 * instance.
 */
package com.garsalix.teacher.eventbus.base.main;

import com.garsalix.teacher.eventbus.base.BaseEvent;

/**
 * Description:完成登陆
 */
public class FinishLoginEvent extends BaseEvent {

    /**
     * Shared by all instances; each build call overwrites it.
     */
    public static String teacherPhone;

    public static FinishLoginEvent build(String phone) {
        FinishLoginEvent.teacherPhone = phone;
        FinishLoginEvent event = new FinishLoginEvent();
        return event;
    }
}
