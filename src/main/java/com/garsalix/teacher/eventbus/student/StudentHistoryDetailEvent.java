/*
 * Event carrying one student detail object. The constructor is private, so build is the way to
 * create it, and receivers read the public data field.
 */
package com.garsalix.teacher.eventbus.student;

import com.garsalix.teacher.bean.students.MyStudentDetailInfo;
import com.garsalix.teacher.eventbus.base.BaseEvent;

public class StudentHistoryDetailEvent extends BaseEvent{

    public MyStudentDetailInfo data;

    private StudentHistoryDetailEvent(MyStudentDetailInfo data){
       this.data = data;
    }

    public static StudentHistoryDetailEvent build(MyStudentDetailInfo data){
        return new StudentHistoryDetailEvent(data);
    }
}
