/*
 * Class detail response: value holds the class's descriptive fields, every one of them a String.
 */
package com.garsalix.teacher.bean.classes;

import com.garsalix.teacher.common.base.BaseData;

/**
 * 班级详情bean
 */

public class ClassDetailBean extends BaseData {

    public ValueBean value;

    /**
     * Even classId and classStatus are strings here, so callers compare or parse them as text.
     */
    public static class ValueBean {

        public String content;
        public String seasonName;
        public String endTime;
        public String startTime;
        public String classTimeName;
        public String weekName;
        public String gradeName;
        public String classStatus;
        public String teacherName;
        public String yearName;
        public String subjectName;
        public String sectionName;
        public String classroomName;
        public String schoolName;
        public String campusName;
        public String className;
        public String classId;
        public String courseTypeName;
        public String levelName;
    }
}
