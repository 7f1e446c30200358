/*
 * Holds the result of saving one student's feedback: one ValueBean pairs a ShareMessageBean with a
 * title, content and share URL, and a NextMessageBean that names a class, course and student by id
 * and name. All three nested types are Serializable plain holders whose getters return what was
 * stored.
 */
package com.garsalix.teacher.bean.coursefeedback;

import com.garsalix.teacher.common.base.BaseData;

import java.io.Serializable;

/**
 * 保存学生反馈的结果: what to share, and the next student still to write for
 */
public class SaveStudentFeedbackBean extends BaseData {

    /**
     * Null until setValue is called; both nested messages are reached through it.
     */
    private ValueBean value;

    public ValueBean getValue() {
        return value;
    }

    public void setValue(ValueBean value) {
        this.value = value;
    }

    /**
     * Handed to FeedBackSuccessActivity as a Serializable extra.
     */
    public static class ValueBean implements Serializable {

        /**
         * Both nested fields must be Serializable for the extra to be written; ShareMessageBean
         * and NextMessageBean both are, and their fields are only String or long.
         */
        private ShareMessageBean shareMessage;
        private NextMessageBean nextMessage;

        public ShareMessageBean getShareMessage() {
            return shareMessage;
        }

        public void setShareMessage(ShareMessageBean shareMessage) {
            this.shareMessage = shareMessage;
        }

        public NextMessageBean getNextMessage() {
            return nextMessage;
        }

        public void setNextMessage(NextMessageBean nextMessage) {
            this.nextMessage = nextMessage;
        }

        public static class ShareMessageBean implements Serializable {

            /**
             * Three text fields stored unchanged; none is checked for null or empty here.
             */
            private String title;
            private String content;
            private String shareUrl;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getShareUrl() {
                return shareUrl;
            }

            public void setShareUrl(String shareUrl) {
                this.shareUrl = shareUrl;
            }
        }

        /**
         * All fields are empty when every student has feedback.
         */
        public static class NextMessageBean implements Serializable {

            /**
             * The ids are primitive long, so they read 0, not null, when never set, while
             * studentName reads null; a caller testing for an empty next message has to compare
             * the ids with 0.
             */
            private long classId;
            private long courseId;
            private long studentId;
            private String studentName;

            public long getClassId() {
                return classId;
            }

            public void setClassId(long classId) {
                this.classId = classId;
            }

            public long getCourseId() {
                return courseId;
            }

            public void setCourseId(long courseId) {
                this.courseId = courseId;
            }

            public long getStudentId() {
                return studentId;
            }

            public void setStudentId(long studentId) {
                this.studentId = studentId;
            }

            public String getStudentName() {
                return studentName;
            }

            public void setStudentName(String studentName) {
                this.studentName = studentName;
            }
        }
    }
}
