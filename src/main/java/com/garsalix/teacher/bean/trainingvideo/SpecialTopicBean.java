/*
 * Holds a single topic-video record, in its nested ValueBean, inside a BaseData subclass. The
 * outer class only gets and sets that ValueBean. ValueBean is a plain holder of ids, URLs, text
 * and timing fields with a getter and setter for each, and none of its methods checks or converts
 * what is stored.
 */
package com.garsalix.teacher.bean.trainingvideo;

import com.garsalix.teacher.common.base.BaseData;

public class SpecialTopicBean extends BaseData {


    /**
     * Stays null until setValue is called, so callers of getValue must expect null.
     */
    private ValueBean value;

    public ValueBean getValue() {
        return value;
    }

    public void setValue(ValueBean value) {
        this.value = value;
    }

    /**
     * Its fields are plain values with public accessors; no method checks ranges or formats.
     */
    public static class ValueBean {

        /**
         * These ids are int here, while the playlist bean stores class and course ids as long.
         */
        private int classId;
        private int courseId;
        private String coverPicUrl;
        /**
         * createTime and updateTime are kept as raw strings; no parsing or date checking is done.
         */
        private String createTime;
        private int id;
        /**
         * sourseVideoUrl is a second URL field kept separate from videoUrl, and each has its own
         * accessors.
         */
        private String sourseVideoUrl;
        private int specialTopicId;
        private String specialTopicName;
        /**
         * status is stored as given; no constants or checks for its values are defined here.
         */
        private int status;
        private String tags;
        private int teacherId;
        private String updateTime;
        /**
         * videoTime is an int stored as given, with no unit conversion done by this class.
         */
        private int videoTime;
        private String videoUrl;

        public int getClassId() {
            return classId;
        }

        public void setClassId(int classId) {
            this.classId = classId;
        }

        public int getCourseId() {
            return courseId;
        }

        public void setCourseId(int courseId) {
            this.courseId = courseId;
        }

        public String getCoverPicUrl() {
            return coverPicUrl;
        }

        public void setCoverPicUrl(String coverPicUrl) {
            this.coverPicUrl = coverPicUrl;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getSourseVideoUrl() {
            return sourseVideoUrl;
        }

        public void setSourseVideoUrl(String sourseVideoUrl) {
            this.sourseVideoUrl = sourseVideoUrl;
        }

        public int getSpecialTopicId() {
            return specialTopicId;
        }

        public void setSpecialTopicId(int specialTopicId) {
            this.specialTopicId = specialTopicId;
        }

        public String getSpecialTopicName() {
            return specialTopicName;
        }

        public void setSpecialTopicName(String specialTopicName) {
            this.specialTopicName = specialTopicName;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getTags() {
            return tags;
        }

        public void setTags(String tags) {
            this.tags = tags;
        }

        public int getTeacherId() {
            return teacherId;
        }

        public void setTeacherId(int teacherId) {
            this.teacherId = teacherId;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public int getVideoTime() {
            return videoTime;
        }

        public void setVideoTime(int videoTime) {
            this.videoTime = videoTime;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }
    }
}
