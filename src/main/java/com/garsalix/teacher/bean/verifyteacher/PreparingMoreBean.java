/*
 * Holds a flat list of review videos, each with an id, a teacher name, a cover picture and a
 * length. The entries have the same four fields as PreparingBean.VideoListBean but are a separate
 * class, so one cannot be passed where the other is expected.
 */
package com.garsalix.teacher.bean.verifyteacher;

import com.garsalix.teacher.common.base.BaseData;

import java.io.Serializable;
import java.util.List;

/**
 * 审核视频 更多 (all videos of one grade)
 */
public class PreparingMoreBean extends BaseData {

    private List<ValueBean> value;

    public List<ValueBean> getValue() {
        return value;
    }

    public void setValue(List<ValueBean> value) {
        this.value = value;
    }

    /**
     * videoTime is in milliseconds.
     */
    public static class ValueBean implements Serializable {

        /**
         * An int, so it matches the PreparingBean video ids without any conversion.
         */
        private int videoId;
        private String teacherName;
        private String videoCoverPic;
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
