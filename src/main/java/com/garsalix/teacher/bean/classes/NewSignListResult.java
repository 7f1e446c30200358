/*
 * Class sign-in list response: value pairs the student rows in newestClassSignResponseList with a
 * NewSignResponse summary of the course and class.
 */
package com.garsalix.teacher.bean.classes;

import com.garsalix.teacher.common.base.BaseData;

import java.util.List;

/**
 * 签到列表bean
 */
public class NewSignListResult extends BaseData {
    public NewSignListValueBean value;

    /**
     * Non-static inner class, so each instance needs an enclosing NewSignListResult.
     */
    public class NewSignListValueBean {
        /**
         * Null rather than empty when never assigned.
         */
        public List<NewSignListStudentBean> newestClassSignResponseList;
        public NewSignResponse signResponse;
    }

    /**
     * Same course fields as HistorySignListBean except the sign count.
     */
    public class NewSignResponse {
        /**
         * 课程ID
         */
        public int courseId;
        /**
         * 班级ID
         */
        public int classId;
        /**
         * 地址
         */
        public String address;
        /**
         * 科目名称
         */
        public String subjectName;
        /**
         * 班级名称
         */
        public String className;
        /**
         * 当前课次
         */
        public String courseStage;
        /**
         * 开班时间+开课次序
         */
        public String startClassCourse;
    }
}
