/*
 * Notice posted after a course adjustment; build creates an instance with no key or payload.
 */
package com.garsalix.teacher.eventbus.base.my;

import com.garsalix.teacher.eventbus.base.BaseEvent;

/**
 * 调整课程之后的通知事件
 */
public class AdjustCourseEvent extends BaseEvent {

    public static AdjustCourseEvent build() {
        AdjustCourseEvent event = new AdjustCourseEvent();
        return event;
    }
}
