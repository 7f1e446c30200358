/*
 * Extends BaseData with one ValueBean that reports a saved video's ids, its verification and video
 * status, and its progress. Both classes are Serializable and expose plain getters and setters
 * with no checks.
 */
package com.garsalix.teacher.bean.verifyteacher;

import com.garsalix.teacher.common.base.BaseData;

import java.io.Serializable;

public class VerifySaveVideoProgress extends BaseData implements Serializable {

    private ValueBean value;

    public ValueBean getValue() {
        return value;
    }

    public void setValue(ValueBean value) {
        this.value = value;
    }

    public static class ValueBean implements Serializable {

        /**
         * The ids are int here, unlike the long ids in StartPlayVideoPlayBean; passing them there
         * widens without loss.
         */
        private int courseId;
        private int lessonId;
        private int verifyStatus;
        private int videoId;
        /**
         * Kept as a String, while VideoPlayInfo.ValueBean stores videoProgress as a long; this
         * class does no conversion.
         */
        private String videoProgress;
        /**
         * videoStatus and verifyStatus are separate ints that both default to 0.
         */
        private int videoStatus;

        public int getCourseId() {
            return courseId;
        }

        public int getLessonId() {
            return lessonId;
        }

        public int getVerifyStatus() {
            return verifyStatus;
        }

        public int getVideoId() {
            return videoId;
        }

        public String getVideoProgress() {
            return videoProgress;
        }

        public int getVideoStatus() {
            return videoStatus;
        }

        public void setCourseId(int courseId) {
            this.courseId = courseId;
        }

        public void setLessonId(int lessonId) {
            this.lessonId = lessonId;
        }

        public void setVerifyStatus(int verifyStatus) {
            this.verifyStatus = verifyStatus;
        }

        public void setVideoId(int videoId) {
            this.videoId = videoId;
        }

        public void setVideoProgress(String videoProgress) {
            this.videoProgress = videoProgress;
        }

        public void setVideoStatus(int videoStatus) {
            this.videoStatus = videoStatus;
        }
    }
}
