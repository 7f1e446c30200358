/*
 * Wraps, under BaseData, a ValueBean holding two lists of class rows, faceClassInfolist and
 * onLineClassInfolist. setRanksFlag marks the first row of each non-empty list as a header, so it
 * belongs after both lists are set. Rows added or reordered afterwards keep the flag where it was.
 * Each ListBean is a plain getter and setter row with a class id, a name, type codes, counts and
 * the header flag.
 */
package com.garsalix.teacher.bean.teachersalariebean;

import com.garsalix.teacher.common.base.BaseData;

import java.util.List;

public class TeacherSalarieBean2 extends BaseData{

    /**
     * Null until setValue is called, so read it with a null check before calling setRanksFlag.
     */
    private ValueBean value;

    public ValueBean getValue() {
        return value;
    }

    public void setValue(ValueBean value) {
        this.value = value;
    }

    public static class ValueBean {

        private List<ListBean> faceClassInfolist;
        private List<ListBean> onLineClassInfolist;

        public List<ListBean> getFaceClassInfolist() {
            return faceClassInfolist;
        }

        public List<ListBean> getOnLineClassInfolist() {
            return onLineClassInfolist;
        }

        public void setFaceClassInfolist(List<ListBean> faceClassInfolist) {
            this.faceClassInfolist = faceClassInfolist;
        }

        public void setOnLineClassInfolist(List<ListBean> onLineClassInfolist) {
            this.onLineClassInfolist = onLineClassInfolist;
        }

        /**
         * Only sets the flag and never clears it: after a reorder, the old first row stays flagged
         * alongside the new one. Example: with lists of sizes 3 and 0, only index 0 of
         * faceClassInfolist becomes true; the empty online list is skipped, and a null list is
         * skipped the same way.
         */
        public void setRanksFlag() {
            if (faceClassInfolist != null && faceClassInfolist.size() > 0) {
                faceClassInfolist.get(0).setHeaderRanks(true);
            }
            if (onLineClassInfolist != null && onLineClassInfolist.size() > 0) {
                onLineClassInfolist.get(0).setHeaderRanks(true);
            }
        }

        public static class ListBean {

            /**
             * A long, unlike the String classId in TeacherSalarieBean.ValueBean, so ids passed
             * between these beans need conversion.
             */
            private long classId;
            private String className;
            private int courseTypeCode;
            private int classType;
            /**
             * effectiveCourseCourt is an int count, while effectiveCourseHours is kept as a String
             * and needs parsing before any arithmetic.
             */
            private int effectiveCourseCourt;
            private String effectiveCourseHours;
            /**
             * Starts false; only setRanksFlag or setHeaderRanks turns it on, and its getter is
             * isHeaderRanks.
             */
            private boolean isHeaderRanks = false;
            private int classStudentCount;
            private int courseSeries;

            public long getClassId() {
                return classId;
            }

            public String getClassName() {
                return className;
            }

            public int getClassType() {
                return classType;
            }

            public int getEffectiveCourseCourt() {
                return effectiveCourseCourt;
            }

            public String getEffectiveCourseHours() {
                return effectiveCourseHours;
            }

            public boolean isHeaderRanks() {
                return isHeaderRanks;
            }

            public int getClassStudentCount() {
                return classStudentCount;
            }

            public int getCourseTypeCode() {
                return courseTypeCode;
            }

            public int getCourseSeries() {
                return courseSeries;
            }

            public void setCourseSeries(int courseSeries) {
                this.courseSeries = courseSeries;
            }

            public void setCourseTypeCode(int courseTypeCode) {
                this.courseTypeCode = courseTypeCode;
            }

            public void setClassId(long classId) {
                this.classId = classId;
            }

            public void setClassName(String className) {
                this.className = className;
            }

            public void setClassType(int classType) {
                this.classType = classType;
            }

            public void setEffectiveCourseCourt(int effectiveCourseCourt) {
                this.effectiveCourseCourt = effectiveCourseCourt;
            }

            public void setEffectiveCourseHours(String effectiveCourseHours) {
                this.effectiveCourseHours = effectiveCourseHours;
            }

            public void setHeaderRanks(boolean headerRanks) {
                isHeaderRanks = headerRanks;
            }

            public void setClassStudentCount(int classStudentCount) {
                this.classStudentCount = classStudentCount;
            }
        }
    }
}
