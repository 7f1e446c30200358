/*
 * Extends BaseData with one ValueBean that describes a video and its verification: course and
 * subject, the preparing teacher, status, reason and time, progress values, size and a list of
 * verifiers. The nested classes are Serializable, with private fields whose getters and setters
 * store and return values unchanged, so a list comes back as the same object. Unset numbers read
 * 0, and unset strings and the list read null.
 */
package com.garsalix.teacher.bean.verifyteacher;

import com.garsalix.teacher.common.base.BaseData;

import java.io.Serializable;
import java.util.List;

public class VideoPlayInfo extends BaseData implements Serializable {

    private ValueBean value;

    public ValueBean getValue() {
        return value;
    }

    public void setValue(ValueBean value) {
        this.value = value;
    }

    public static class ValueBean implements Serializable {

        /**
         * authorityType, verifyTime and videoTime are kept as raw strings; nothing in this class
         * parses or checks their format.
         */
        private String authorityType;
        private int courseId;
        private String courseName;
        private String coverPicUrl;
        /**
         * Named lesson and typed int, while StartPlayVideoPlayBean uses a long lessonId; the int
         * widens without loss when copied there.
         */
        private int lesson;
        private int prepareTeacherId;
        private String prepareTeacherName;
        private int prepareVideoId;
        private int schoolId;
        private int subjectId;
        private String subjectName;
        /**
         * The top-level verifierId is separate from the ids in verifierList, and no code here
         * keeps them consistent.
         */
        private int verifierId;
        private String verifyReason;
        private int verifyStatus;
        private String verifyTime;
        /**
         * Both progress values are long here, whereas VerifySaveVideoProgress keeps videoProgress
         * as a String.
         */
        private long videoPlayProgress;
        private long videoProgress;
        private String videoTime;
        private String videoTitle;
        private String videoUrl;
        /**
         * Each entry has the same four fields as VerifyTeacherBean but is a distinct type, so
         * neither can be assigned to the other.
         */
        private List<VerifierListBean> verifierList;
        private long videoSize;// 视频大小

        public String getAuthorityType() {
            return authorityType;
        }

        public int getCourseId() {
            return courseId;
        }

        public String getCourseName() {
            return courseName;
        }

        public String getCoverPicUrl() {
            return coverPicUrl;
        }

        public int getLesson() {
            return lesson;
        }

        public int getPrepareTeacherId() {
            return prepareTeacherId;
        }

        public String getPrepareTeacherName() {
            return prepareTeacherName;
        }

        public int getPrepareVideoId() {
            return prepareVideoId;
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

        /**
         * Declared to return Object, so the int is autoboxed and callers get an Integer that must
         * be cast or unboxed; setVerifierId still takes an int.
         */
        public Object getVerifierId() {
            return verifierId;
        }

        public String getVerifyReason() {
            return verifyReason;
        }

        public int getVerifyStatus() {
            return verifyStatus;
        }

        public String getVerifyTime() {
            return verifyTime;
        }

        /**
         * Returns Object, so the long is autoboxed to a Long, while the setter takes a primitive
         * long.
         */
        public Object getVideoPlayProgress() {
            return videoPlayProgress;
        }

        /**
         * Like getVideoPlayProgress, this returns a boxed Long from a long field, which callers
         * must cast before doing arithmetic.
         */
        public Object getVideoProgress() {
            return videoProgress;
        }

        /**
         * A long, matching StartPlayVideoPlayBean.videoSize, so it carries across without
         * conversion.
         */
        public long getVideoSize() {
            return videoSize;
        }

        public String getVideoTime() {
            return videoTime;
        }

        public String getVideoTitle() {
            return videoTitle;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public List<VerifierListBean> getVerifierList() {
            return verifierList;
        }

        public void setAuthorityType(String authorityType) {
            this.authorityType = authorityType;
        }

        public void setCourseId(int courseId) {
            this.courseId = courseId;
        }

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }

        public void setCoverPicUrl(String coverPicUrl) {
            this.coverPicUrl = coverPicUrl;
        }

        public void setLesson(int lesson) {
            this.lesson = lesson;
        }

        public void setPrepareTeacherId(int prepareTeacherId) {
            this.prepareTeacherId = prepareTeacherId;
        }

        public void setPrepareTeacherName(String prepareTeacherName) {
            this.prepareTeacherName = prepareTeacherName;
        }

        public void setPrepareVideoId(int prepareVideoId) {
            this.prepareVideoId = prepareVideoId;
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

        public void setVerifierId(int verifierId) {
            this.verifierId = verifierId;
        }

        public void setVerifyReason(String verifyReason) {
            this.verifyReason = verifyReason;
        }

        public void setVerifyStatus(int verifyStatus) {
            this.verifyStatus = verifyStatus;
        }

        public void setVerifyTime(String verifyTime) {
            this.verifyTime = verifyTime;
        }

        public void setVideoPlayProgress(long videoPlayProgress) {
            this.videoPlayProgress = videoPlayProgress;
        }

        public void setVideoProgress(long videoProgress) {
            this.videoProgress = videoProgress;
        }

        public void setVideoTime(String videoTime) {
            this.videoTime = videoTime;
        }

        public void setVideoTitle(String videoTitle) {
            this.videoTitle = videoTitle;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        /**
         * Stores the caller's list itself, so later changes to that list show through
         * getVerifierList.
         */
        public void setVerifierList(List<VerifierListBean> verifierList) {
            this.verifierList = verifierList;
        }

        /**
         * One verifier, with id, name, mobile and head picture, each set and read through plain
         * accessors that do no checks.
         */
        public static class VerifierListBean implements Serializable {

            private String verifierHeadPic;
            private int verifierId;
            private String verifierMobile;
            private String verifierName;

            public String getVerifierHeadPic() {
                return verifierHeadPic;
            }

            public int getVerifierId() {
                return verifierId;
            }

            public String getVerifierMobile() {
                return verifierMobile;
            }

            public String getVerifierName() {
                return verifierName;
            }

            public void setVerifierHeadPic(String verifierHeadPic) {
                this.verifierHeadPic = verifierHeadPic;
            }

            public void setVerifierId(int verifierId) {
                this.verifierId = verifierId;
            }

            public void setVerifierMobile(String verifierMobile) {
                this.verifierMobile = verifierMobile;
            }

            public void setVerifierName(String verifierName) {
                this.verifierName = verifierName;
            }
        }
    }
}
