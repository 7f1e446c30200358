/*
 * Response listing the teachers of a course: value holds the school ID and a list of Teacher
 * entries. Teacher mixes received profile fields with the binded and checked flags, which start
 * false and track binding and selection state.
 */
package com.garsalix.teacher.bean.authority;

import com.garsalix.teacher.common.base.BaseData;

import java.util.List;

/**
 * 查看课程老师bean
 */

public class ListCourseTeacherBean extends BaseData {

    public ValueBean value;
    public static class ValueBean {
        public long schoolId;
        public List<Teacher> courseTeachers;
    }

    /**
     * Static nested class, so entries can be created without an outer ListCourseTeacherBean.
     */
    public static class Teacher {
        public long teacherId;
        public String email;
        public int sex;
        public String mobile;
        public String headPic;
        public String graduateFrom;
        public String teacherName;
        public String nickName;
        public int age;
        // 姓名全拼首字母
        public String nameInitials;
        // 是否已绑定老师，如果绑定则为true，默认false
        public boolean binded;
        // 是否已选中
        public boolean checked;

        /**
         * The three string lists are null when never assigned, so callers must check before
         * iterating.
         */
        public List<String> teacherLabelList;
        public List<String> teacherGradeList;
        public List<String> teacherSubjectList;
    }
}
