/*
 * Class-schedule refresh notice with no payload; build leaves eventKey null and eventState false.
 */
package com.garsalix.teacher.eventbus.base.main;

import com.garsalix.teacher.eventbus.base.BaseEvent;

/**
 * Description:通知刷新课表事件
 */
public class RefreshClassScheduleEvent extends BaseEvent{
    public static RefreshClassScheduleEvent build(){
        RefreshClassScheduleEvent event = new RefreshClassScheduleEvent();
        return event;
    }
}
