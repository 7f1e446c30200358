/*
 * Holds a list of course entries on top of BaseData. Each entry carries course, subject and school
 * ids and names, a lesson number, a prepareLesson string, and an upload status with its reason.
 * Getters and setters store and return values unchanged.
 */
package com.garsalix.teacher.bean.preparecourse;

import com.garsalix.teacher.common.base.BaseData;

import java.util.List;

public class PrepareCourseInfo extends BaseData {

    /**
     * Null until setValue runs; getValue returns that same list, so the caller must tell an empty
     * list apart from an absent one.
     */
    private List<ValueBean> value;

    public List<ValueBean> getValue() {
        return value;
    }

    public void setValue(List<ValueBean> value) {
        this.value = value;
    }

    /**
     * Static nested so entries can be made on their own. Int fields such as uploadStatus and
     * materStatus read 0 when never set, and the Strings read null.
     */
    public static class ValueBean {
        private int authorityType; //权限类型
        private int courseId;
        private String courseName;
        private int lesson;
        private int materStatus;
        /**
         * prepareLesson is a String while lesson is an int; the two are stored separately, and
         * nothing here converts or compares them.
         */
        private String prepareLesson;
        private int schoolId;
        private int subjectId;
        private String subjectName;
        /**
         * uploadReason and uploadStatus are set independently; changing the status neither clears
         * nor requires a reason.
         */
        private String uploadReason;
        private int uploadStatus;

        public int getAuthorityType() {
            return authorityType;
        }

        public int getCourseId() {
            return courseId;
        }

        public String getCourseName() {
            return courseName;
        }

        public int getLesson() {
            return lesson;
        }

        public int getMaterStatus() {
            return materStatus;
        }

        public String getPrepareLesson() {
            return prepareLesson;
        }

        public int getSchoolId() {
            return schoolId;
        }

        public int getSubjectId() {
            return subjectId;
        }

        public String getSubjectName() {
            return subjectName;
        }

        public String getUploadReason() {
            return uploadReason;
        }

        public int getUploadStatus() {
            return uploadStatus;
        }

        public void setAuthorityType(int authorityType) {
            this.authorityType = authorityType;
        }

        public void setCourseId(int courseId) {
            this.courseId = courseId;
        }

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }

        public void setLesson(int lesson) {
            this.lesson = lesson;
        }

        public void setMaterStatus(int materStatus) {
            this.materStatus = materStatus;
        }

        public void setPrepareLesson(String prepareLesson) {
            this.prepareLesson = prepareLesson;
        }

        public void setSchoolId(int schoolId) {
            this.schoolId = schoolId;
        }

        public void setSubjectId(int subjectId) {
            this.subjectId = subjectId;
        }

        public void setSubjectName(String subjectName) {
            this.subjectName = subjectName;
        }

        public void setUploadReason(String uploadReason) {
            this.uploadReason = uploadReason;
        }

        public void setUploadStatus(int uploadStatus) {
            this.uploadStatus = uploadStatus;
        }
    }
}
