/*
 * Describes one video file through plain fields behind getters and setters: size, duration,
 * creation date, name, thumbnail and file paths, a progress value and a selection flag. It
 * implements Serializable, and because every field is a primitive or a String, default Java
 * serialization can write the whole object.
 */
package com.garsalix.teacher.bean.preparecourse;

import java.io.Serializable;

public class LocalVideoInfo implements Serializable {

    /**
     * Stored as a long, so sizes beyond the int range fit; the unit is not fixed here.
     */
    private long videoSize;

    private long duration;//播放时间

    private String createDate;//创建日期

    private String videoName;//视频名称

    private String thumbPath;//视频缩略图

    private String videoPath;//视频路径

    private long progress;//进度

    private boolean isSelected;//是否选择

    public String getCreateDate() {
        return createDate;
    }

    public long getDuration() {
        return duration;
    }

    public long getProgress() {
        return progress;
    }

    public String getThumbPath() {
        return thumbPath;
    }

    public String getVideoName() {
        return videoName;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public long getVideoSize() {
        return videoSize;
    }

    /**
     * isSelected() and setSelected(boolean) form the JavaBeans boolean property selected; the
     * setter assigns the field without this because its parameter is named selected.
     */
    public boolean isSelected() {
        return isSelected;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setProgress(long progress) {
        this.progress = progress;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setThumbPath(String thumbPath) {
        this.thumbPath = thumbPath;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public void setVideoSize(long videoSize) {
        this.videoSize = videoSize;
    }
}
