/*
 * Wraps, under BaseData, a ValueBean for one class: a full-rate string, a number limit, the class
 * id and a list of its class-course rows. Each field sits behind a plain getter and setter with no
 * parsing or checks. Dates, times, hours and sort values all stay Strings, so comparing or sorting
 * them needs parsing first. Strings and the list that are never set stay null, and numLimit stays
 * 0.
 */
package com.garsalix.teacher.bean.teachersalariebean;

import com.garsalix.teacher.common.base.BaseData;

import java.util.List;

public class TeacherSalaryDetailBean extends BaseData {

    /**
     * Null until setValue is called.
     */
    private ValueBean value;

    public ValueBean getValue() {
        return value;
    }

    public void setValue(ValueBean value) {
        this.value = value;
    }

    public static class ValueBean {

        /**
         * A String rather than a number, so the rate is kept exactly as received and must be
         * parsed before arithmetic.
         */
        private String classFullRate;
        private int numLimit;
        private String classId;
        /**
         * May be null or empty; nothing here sorts it, so its order is whatever the setter
         * received.
         */
        private List<ClassCourseListBean> classCourseList;

        public String getClassFullRate() {
            return classFullRate;
        }

        public int getNumLimit() {
            return numLimit;
        }

        public String getClassId() {
            return classId;
        }

        public List<ClassCourseListBean> getClassCourseList() {
            return classCourseList;
        }

        public void setClassFullRate(String classFullRate) {
            this.classFullRate = classFullRate;
        }

        public void setNumLimit(int numLimit) {
            this.numLimit = numLimit;
        }

        public void setClassId(String classId) {
            this.classId = classId;
        }

        public void setClassCourseList(List<ClassCourseListBean> classCourseList) {
            this.classCourseList = classCourseList;
        }

        /**
         * One dated session of the class. Both classCourseId and id are kept, and neither is
         * checked for uniqueness.
         */
        public static class ClassCourseListBean {

            private String classCourseId;
            private String classDate;
            private String dateStartTime;
            private String id;
            private String classCourseHours;
            /**
             * A String, so sorting by it compares text: "10" comes before "9" unless the values
             * are parsed to numbers first.
             */
            private String courseSort;

            public String getClassCourseId() {
                return classCourseId;
            }

            public String getClassDate() {
                return classDate;
            }

            public String getDateStartTime() {
                return dateStartTime;
            }

            public String getId() {
                return id;
            }

            public String getClassCourseHours() {
                return classCourseHours;
            }

            public String getCourseSort() {
                return courseSort;
            }

            public void setClassCourseId(String classCourseId) {
                this.classCourseId = classCourseId;
            }

            public void setClassDate(String classDate) {
                this.classDate = classDate;
            }

            public void setDateStartTime(String dateStartTime) {
                this.dateStartTime = dateStartTime;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setClassCourseHours(String classCourseHours) {
                this.classCourseHours = classCourseHours;
            }

            public void setCourseSort(String courseSort) {
                this.courseSort = courseSort;
            }
        }
    }
}
