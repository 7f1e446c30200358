package com.garsalix.teacher.bean.authority;

import com.garsalix.teacher.common.base.BaseData;

import java.util.List;

/**
 * 角色课程列表bean (one page of the courses of a teacher role, each with its teachers)
 */
public class ListTeacherRoleCourseBean extends BaseData {

    /**
     * Null when the response has no value field.
     */
    public ValueBean value;

    /**
     * list has no initializer, so it stays null until it is filled.
     */
    public static class ValueBean {
        public List<Course> list;
    }

    public static class Course {
        public long courseId;
        public String courseName;
        public long schoolId;
        public long teacherRoleId;
        /**
         * courseTeachers can be null as well as empty, so check it before looping over the
         * teachers.
         */
        public List<Teacher> courseTeachers;
    }

    public static class Teacher {
        public long teacherId;
        public String teacherName;
        public String headPic;
    }
}
