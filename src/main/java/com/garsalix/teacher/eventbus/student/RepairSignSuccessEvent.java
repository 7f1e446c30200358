/*
 * Repair-sign success notice without payload; build returns a new instance whose key stays null.
 */
package com.garsalix.teacher.eventbus.student;

import com.garsalix.teacher.eventbus.base.BaseEvent;

public class RepairSignSuccessEvent extends BaseEvent{
    public static RepairSignSuccessEvent build(){
        RepairSignSuccessEvent event = new RepairSignSuccessEvent();
        return event;
    }
}
