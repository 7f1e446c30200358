/*
 * Keeps the state of one video upload in static fields shared across the process: the upload
 * parameters, duration, status, local video path and a VodInfo. The private constructor means the
 * class is used only through its static getters and setters. Status starts at -1, which matches
 * none of the three status constants, and reset puts every field back to its starting value.
 */
package com.garsalix.teacher.bean.upload;

import com.alibaba.sdk.android.vod.upload.model.VodInfo;
import com.garsalix.teacher.bean.preparecourse.UploadParams;

public class UploadInfo {
    /**
     * 备课上传参数
     */
    private static UploadParams uploadParams = null;

    /**
     * 视频时长
     */
    private static long duration = 0L;

    /**
     * Private, so no instances can be created; all state is static and shared.
     */
    private UploadInfo() {
    }

    /**
     * 0：上传中
     */
    public static final int STATUS_PROGRESSING = 0;
    /**
     * 1：上传完毕
     */
    public static final int STATUS_COMPLETE = 1;
    /**
     * 2：被废弃
     */
    public static final int STATUS_CANCEL = 2;

    /**
     * 上传状态
     */
    private static int status = -1;
    /**
     * 视频路径
     */
    private static String videoPath;
    /**
     * 视频点播信息
     */
    private static VodInfo vodInfo;


    public static UploadParams getUploadParams() {
        return uploadParams;
    }

    public static long getDuration() {
        return duration;
    }

    /**
     * Returns -1 before any setStatus call and after reset, a value none of the status constants
     * uses.
     */
    public static int getStatus() {
        return status;
    }

    public static String getVideoPath() {
        return videoPath;
    }

    public static void setUploadParams(UploadParams uploadParams) {
        UploadInfo.uploadParams = uploadParams;
    }

    public static void setDuration(long duration) {
        UploadInfo.duration = duration;
    }

    /**
     * Accepts any int; nothing limits it to the three status constants.
     */
    public static void setStatus(int status) {
        UploadInfo.status = status;
    }

    public static void setVideoPath(String videoPath) {
        UploadInfo.videoPath = videoPath;
    }

    /**
     * Restores each field to its declared starting value, clearing the parameters, path and
     * VodInfo so stale data does not carry into a later upload.
     */
    public static void reset() {
        uploadParams = null;
        duration = 0L;
        status = -1;
        videoPath = null;
        vodInfo = null;
    }


    /**
     * Stores the given VodInfo as is, including null, and reset also clears it.
     */
    public static void setVodInfo(VodInfo val) {
        vodInfo = val;
    }

    public static VodInfo getVodInfo() {
        return vodInfo;
    }
}
