/*
 * Groups review videos by grade. Each ValueBean is one grade, with its id, name, school id, a
 * total and a list of VideoListBean entries. total is stored apart from videoList and is not
 * computed from it. A grade can therefore report more videos than its list holds.
 */
package com.garsalix.teacher.bean.verifyteacher;

import com.garsalix.teacher.common.base.BaseData;

import java.io.Serializable;
import java.util.List;

/**
 * 审核视频 by grade (pending, passed or not passed)
 */
public class PreparingBean extends BaseData {

    private List<ValueBean> value;

    public List<ValueBean> getValue() {
        return value;
    }

    public void setValue(List<ValueBean> value) {
        this.value = value;
    }

    /**
     * One grade; handed to the "more" screen as a Serializable extra.
     */
    public static class ValueBean implements Serializable {

        private int gradeId;
        private String gradeName;
        /**
         * Kept on each grade, so a follow-up request for one grade can take both gradeId and
         * schoolId from the same entry.
         */
        private int schoolId;
        /**
         * Not derived from videoList. For example, a total of 12 with 4 entries in videoList means
         * 8 videos are not in this bean.
         */
        private int total;
        /**
         * The entries must be Serializable too. Otherwise, serializing the grade fails at run
         * time.
         */
        private List<VideoListBean> videoList;

        public int getGradeId() {
            return gradeId;
        }

        public void setGradeId(int gradeId) {
            this.gradeId = gradeId;
        }

        public String getGradeName() {
            return gradeName;
        }

        public void setGradeName(String gradeName) {
            this.gradeName = gradeName;
        }

        public int getSchoolId() {
            return schoolId;
        }

        public void setSchoolId(int schoolId) {
            this.schoolId = schoolId;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<VideoListBean> getVideoList() {
            return videoList;
        }

        public void setVideoList(List<VideoListBean> videoList) {
            this.videoList = videoList;
        }

        /**
         * videoTime is in milliseconds.
         */
        public static class VideoListBean implements Serializable {

            private int videoId;
            private String teacherName;
            private String videoCoverPic;
            /**
             * A long value. For display, DateTimeUtils.longToHMS turns it into text: 90000 shows
             * as 00:01:30.
             */
            private long videoTime;

            public int getVideoId() {
                return videoId;
            }

            public void setVideoId(int videoId) {
                this.videoId = videoId;
            }

            public String getTeacherName() {
                return teacherName;
            }

            public void setTeacherName(String teacherName) {
                this.teacherName = teacherName;
            }

            public String getVideoCoverPic() {
                return videoCoverPic;
            }

            public void setVideoCoverPic(String videoCoverPic) {
                this.videoCoverPic = videoCoverPic;
            }

            public long getVideoTime() {
                return videoTime;
            }

            public void setVideoTime(long videoTime) {
                this.videoTime = videoTime;
            }
        }
    }
}
