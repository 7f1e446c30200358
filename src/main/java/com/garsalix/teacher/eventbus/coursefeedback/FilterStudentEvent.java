/*
 * Event carrying a selected student plus start and end times as strings; all three are passed to
 * the constructor and read from public fields.
 */
package com.garsalix.teacher.eventbus.coursefeedback;

import com.garsalix.teacher.bean.coursefeedback.StudentBean;
import com.garsalix.teacher.eventbus.base.BaseEvent;

public class FilterStudentEvent extends BaseEvent {
    public StudentBean.ValueBean student;
    public String startTime;
    public String endTime;

    public FilterStudentEvent(StudentBean.ValueBean student, String startTime, String endTime) {
        this.student = student;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
