/*
 * Stand-in for Aliyun VOD upload's com.alibaba.sdk.android.vod.upload.model.UploadFileInfo (no
 * registry serves the VOD upload SDK): one queued file, its target and its state.
 */
package com.alibaba.sdk.android.vod.upload.model;

import com.alibaba.sdk.android.vod.upload.common.UploadStateType;

public class UploadFileInfo {

    private String filePath;
    private String object;
    private VodInfo vodInfo;
    private volatile UploadStateType status = UploadStateType.INIT;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getObject() {
        return object;
    }

    public void setObject(String object) {
        this.object = object;
    }

    public VodInfo getVodInfo() {
        return vodInfo;
    }

    public void setVodInfo(VodInfo vodInfo) {
        this.vodInfo = vodInfo;
    }

    public UploadStateType getStatus() {
        return status;
    }

    public void setStatus(UploadStateType status) {
        this.status = status;
    }
}
