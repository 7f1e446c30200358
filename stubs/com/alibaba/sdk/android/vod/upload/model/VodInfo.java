/*
 * Stand-in for Aliyun VOD upload's com.alibaba.sdk.android.vod.upload.model.VodInfo (no registry
 * serves the VOD upload SDK): the video's name, size and cover as the app describes them.
 */
package com.alibaba.sdk.android.vod.upload.model;

public class VodInfo {

    private String fileName;
    private String fileSize;
    private String coverUrl;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }
}
