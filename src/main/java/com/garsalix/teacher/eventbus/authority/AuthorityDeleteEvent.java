/*
 * Event carrying a key and four long ids: role, school, course and teacher. Build fills them all
 * in one call, and receivers read them from the public fields.
 */
package com.garsalix.teacher.eventbus.authority;

import com.garsalix.teacher.eventbus.base.BaseEvent;

/**
 * Description 删除事件
 */
public class AuthorityDeleteEvent extends BaseEvent {



    public long teacherRoleId;
    public long schoolId;
    public long courseId;
    public long teacherId;

    /**
     * eventState is never set here, so it stays false.
     */
    public static AuthorityDeleteEvent build(String eventKey, long teacherRoleId, long schoolId, long courseId, long teacherId){
        AuthorityDeleteEvent event = new AuthorityDeleteEvent();
        event.eventKey = eventKey;
        event.teacherRoleId = teacherRoleId;
        event.schoolId = schoolId;
        event.courseId = courseId;
        event.teacherId = teacherId;
        return event;
    }
}
