/*
 * Models a response listing one class session's ids, dates, class, course and subject names,
 * together with one feedback entry per student. The outer class wraps a single ValueBean, which
 * holds the session details and studentFeedbackList. Each StudentFeedbackListBean gives a
 * student's id, name, picture, feedback content and two boolean flags. The dates are plain
 * strings, so no parsing or validation happens here.
 */
package com.garsalix.teacher.bean.coursefeedback;

import com.garsalix.teacher.common.base.BaseData;

import java.util.List;

public class StudentFeedbackBean extends BaseData {

    private ValueBean value;

    public ValueBean getValue() {
        return value;
    }

    public void setValue(ValueBean value) {
        this.value = value;
    }

    public static class ValueBean {

        /**
         * The ids are ints, unlike the long ids in other beans here, so a payload id must fit in
         * 32 bits.
         */
        private int classCourseId;
        private int classId;
        /**
         * classDate, classStartDate and classEndDate are kept as raw strings, so comparing or
         * sorting them depends on whatever format the server sends.
         */
        private String classDate;
        private String classEndDate;
        private String className;
        private String classStartDate;
        private String courseName;
        private String subjectName;

        /**
         * Stays null when the payload omits the list, so callers iterating it must check for null
         * as well as for an empty list.
         */
        private List<StudentFeedbackListBean> studentFeedbackList;

        public int getClassCourseId() {
            return classCourseId;
        }

        public void setClassCourseId(int classCourseId) {
            this.classCourseId = classCourseId;
        }

        public int getClassId() {
            return classId;
        }

        public void setClassId(int classId) {
            this.classId = classId;
        }

        public String getClassDate() {
            return classDate;
        }

        public void setClassDate(String classDate) {
            this.classDate = classDate;
        }

        public String getClassEndDate() {
            return classEndDate;
        }

        public void setClassEndDate(String classEndDate) {
            this.classEndDate = classEndDate;
        }

        public String getClassName() {
            return className;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public String getClassStartDate() {
            return classStartDate;
        }

        public void setClassStartDate(String classStartDate) {
            this.classStartDate = classStartDate;
        }

        public String getCourseName() {
            return courseName;
        }

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }

        public String getSubjectName() {
            return subjectName;
        }

        public void setSubjectName(String subjectName) {
            this.subjectName = subjectName;
        }

        public List<StudentFeedbackListBean> getStudentFeedbackList() {
            return studentFeedbackList;
        }

        public void setStudentFeedbackList(List<StudentFeedbackListBean> studentFeedbackList) {
            this.studentFeedbackList = studentFeedbackList;
        }

        /**
         * Holds one entry per student in the session; nothing here enforces any ordering or any
         * uniqueness of studentId.
         */
        public static class StudentFeedbackListBean {

            private int studentId;
            private String studentName;
            private String studentHeadPic;
            /**
             * With no setter, this field can only be filled reflectively, as deserialization does,
             * and is read through getFeedBackUrl.
             */
            private String feedBackUrl;
            private String feedbackContent;
            /**
             * feedbackStatus and feedbackButtonFlag default to false when their keys are absent,
             * which reads the same as an explicit false.
             */
            private boolean feedbackStatus;
            /**
             * Like feedBackUrl, this flag has a getter but no setter, so Java code can read it but
             * not change it after deserialization.
             */
            private boolean feedbackButtonFlag;

            public int getStudentId() {
                return studentId;
            }

            public void setStudentId(int studentId) {
                this.studentId = studentId;
            }

            public String getStudentName() {
                return studentName;
            }

            public void setStudentName(String studentName) {
                this.studentName = studentName;
            }

            public String getStudentHeadPic() {
                return studentHeadPic;
            }

            public void setStudentHeadPic(String studentHeadPic) {
                this.studentHeadPic = studentHeadPic;
            }

            public String getFeedBackUrl() {
                return feedBackUrl;
            }

            public String getFeedbackContent() {
                return feedbackContent;
            }

            public void setFeedbackContent(String feedbackContent) {
                this.feedbackContent = feedbackContent;
            }

            public boolean isFeedbackStatus() {
                return feedbackStatus;
            }

            public void setFeedbackStatus(boolean feedbackStatus) {
                this.feedbackStatus = feedbackStatus;
            }

            public boolean isFeedbackButtonFlag() {
                return feedbackButtonFlag;
            }
        }
    }
}
