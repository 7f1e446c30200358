/*
 * Student refresh notice with no payload; build makes a bare instance whose key stays null.
 */
package com.garsalix.teacher.eventbus.student;

import com.garsalix.teacher.eventbus.base.BaseEvent;

public class MyStudentRefreshEvent extends BaseEvent {
    public static MyStudentRefreshEvent build(){
        MyStudentRefreshEvent event = new MyStudentRefreshEvent();
        return event;
    }
}
