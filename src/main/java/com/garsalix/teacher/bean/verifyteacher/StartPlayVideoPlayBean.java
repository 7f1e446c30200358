/*
 * Bundles what is needed to start playing one video: its url, ids, cover, size, type and display
 * flags. Instances are made through Builder, whose setters chain and whose builde passes every
 * field to the constructor; the static build method only calls builde. No method changes a field
 * after construction, and fields never set on the Builder keep Java defaults of 0, false or null.
 */
package com.garsalix.teacher.bean.verifyteacher;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 开始播放参数bean
 */

public class StartPlayVideoPlayBean implements Serializable {

    private long classId;

    private String coverPicUrl;//课程封面url

    private long courseId;//课程id

    private long lessonId;//课时id

    private boolean showEditVideoBtn;//是否显示编辑按钮

    private String title;//课时名或者作品标题

    private long vedioId;//视频id

    /**
     * Set through Builder.setVerifaStatus, the one builder setter whose name differs from its
     * field.
     */
    private int verifyStatus;

    private long videoSize;//视频大小

    /**
     * Meant to hold one of the VideoTyep constants, which Builder.setVideoType marks with that
     * annotation.
     */
    private String videoType;//视频类型

    private String videoUrl;//视频的地址


    /**
     * 支持的视频类型
     */
    @Retention(RetentionPolicy.CLASS)
    public @interface VideoTyep {
        /**
         * These constants are implicitly public static final and read as
         * StartPlayVideoPlayBean.VideoTyep.ORDINARY_VIDEO and so on; with CLASS retention the
         * annotation stays in class files but cannot be seen through reflection at run time, and
         * the compiler does not limit arguments to these values.
         */
        String ORDINARY_VIDEO = "ordinary_video"; // 普通的视频

        String SPECIAL_VIDEO = "Special_video"; // 精品课程视频

        String PREPARE_VIDEO = "prepare_video"; // 备课的视频列表

        String VERIFY_VIDEO = "verify_video"; // 验证老师的视频

        String TRAINING_VIDEO = "training_video"; // -培训的视频
        String QULITY_VIDEO = "qulity_video";
    }

    /**
     * Parameter order differs from field order, and several adjacent parameters are long ids
     * (vedioId, courseId, lessonId), so a swapped argument still compiles; Builder.builde is the
     * one call shown that lists them, in this order.
     */
    public StartPlayVideoPlayBean(String videoUrl, String title, long vedioId, long courseId, long lessonId, String coverPicUrl, long videoSize, int verifyStatus, String videoType, boolean showEditVideoBtn, long classId) {
        this.videoUrl = videoUrl;
        this.title = title;
        this.vedioId = vedioId;
        this.courseId = courseId;
        this.lessonId = lessonId;
        this.coverPicUrl = coverPicUrl;
        this.videoSize = videoSize;
        this.verifyStatus = verifyStatus;
        this.videoType = videoType;
        this.showEditVideoBtn = showEditVideoBtn;
        this.classId = classId;
    }

    /**
     * Same as builder.builde(); a null builder throws NullPointerException.
     */
    public static StartPlayVideoPlayBean build(Builder builder) {
        return builder.builde();
    }

    public long getClassId() {
        return classId;
    }

    public long getCourseId() {
        return courseId;
    }

    public String getCoverPicUrl() {
        return coverPicUrl;
    }

    public long getLessonId() {
        return lessonId;
    }

    public boolean getShowEditVideoBtn() {
        return showEditVideoBtn;
    }

    public String getTitle() {
        return title;
    }

    public long getVedioId() {
        return vedioId;
    }

    public int getVerifyStatus() {
        return verifyStatus;
    }

    public long getVideoSize() {
        return videoSize;
    }

    public String getVideoType() {
        return videoType;
    }

    public String getVideoUrl() {
        return videoUrl;
    }


    /**
     * Each setter stores its argument and returns this so calls chain, as in new
     * Builder().setVideoUrl(u).setTitle(t).builde(). The builder keeps its values, so calling
     * builde again gives another instance with the same fields, and setting a value afterwards
     * leaves instances already built unchanged.
     */
    public static class Builder {
        private long classId;

        private String coverPicUrl;

        private long courseId;

        private long lessonId;

        private boolean showEditVideoBtn;

        private String title;

        private long vedioId;

        private int verifyStatus;

        private long videoSize;

        private String videoType;

        private String videoUrl;

        /**
         * Reads the fields at call time and passes them in the constructor's parameter order, not
         * the declaration order above.
         */
        public StartPlayVideoPlayBean builde() {
            return new StartPlayVideoPlayBean(videoUrl, title, vedioId, courseId, lessonId, coverPicUrl, videoSize, verifyStatus, videoType, showEditVideoBtn, classId);
        }

        public Builder setClassId(long classId) {
            this.classId = classId;
            return this;
        }

        public Builder setCourseId(long courseId) {
            this.courseId = courseId;
            return this;
        }

        public Builder setCoverPicUrl(String coverPicUrl) {
            this.coverPicUrl = coverPicUrl;
            return this;
        }

        public Builder setLessonId(long lessonId) {
            this.lessonId = lessonId;
            return this;
        }

        public Builder setShowEditVideoBtn(boolean showEditVideoBtn) {
            this.showEditVideoBtn = showEditVideoBtn;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setVedioId(long vedioId) {
            this.vedioId = vedioId;
            return this;
        }

        public Builder setVerifaStatus(int verifyStatus) {
            this.verifyStatus = verifyStatus;
            return this;
        }

        public Builder setVideoSize(long videoSize) {
            this.videoSize = videoSize;
            return this;
        }

        public Builder setVideoType(@VideoTyep String videoType) {
            this.videoType = videoType;
            return this;
        }

        public Builder setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
            return this;
        }


    }

}
