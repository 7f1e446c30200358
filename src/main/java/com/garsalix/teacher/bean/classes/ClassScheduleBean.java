/*
 * Class timetable response: value is a list of LessonBean entries, one per lesson.
 */
package com.garsalix.teacher.bean.classes;

import com.garsalix.teacher.common.base.BaseData;

import java.util.List;

/**
 * 班级课表bean
 */

public class ClassScheduleBean extends BaseData {
    public List<LessonBean> value;

}
