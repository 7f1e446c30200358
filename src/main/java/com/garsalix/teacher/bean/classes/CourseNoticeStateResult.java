/*
 * Response with counts of pending course notices. SerializedName maps the JSON keys
 * classChangeNum, courseChangeNum, classExitNum and classWaitExitNum onto differently named int
 * fields, while activeTab is read under its own name. Each count is 0 when its key is absent.
 */
package com.garsalix.teacher.bean.classes;

import com.google.gson.annotations.SerializedName;
import com.garsalix.teacher.common.base.BaseData;

/**
 * 课程提醒状态bean
 */

public class CourseNoticeStateResult extends BaseData {
    /**
     * CourseNoticeStateBean is a non-static inner class, so each instance needs an enclosing
     * CourseNoticeStateResult.
     */
    public CourseNoticeStateBean value;

    public class CourseNoticeStateBean {
        /**
         * 换班通知数量
         */
        @SerializedName("classChangeNum")
        public int changeClassNoticeNumber;
        /**
         * 转课通知数量
         */
        @SerializedName("courseChangeNum")
        public int changeCourseNoticeNumber;
        /**
         * 退班通知数量
         */
        @SerializedName("classExitNum")
        public int retiredNoticeNumber;
        /**
         * 待退班通知数量
         */
        @SerializedName("classWaitExitNum")
        public int unreturnuedNoticeNumber;
        /**
         * 当前选中的页签
         */
        public int activeTab;
    }
}
