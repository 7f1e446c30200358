/*
 * Pairs an UploadFileInfo from the VOD upload SDK with a checked flag and a visibility flag, each
 * read and changed through plain accessors.
 */
package com.garsalix.teacher.bean.preparecourse;

import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;

/**
 * 描述：上传
 */
public class UploadVideoBean {

    private UploadFileInfo uploadFileInfo;

    private boolean isChecked;

    /**
     * Not set by the constructor, so it starts false until setVis1ble is called.
     */
    private boolean isVis1ble;

    /**
     * Stores the given UploadFileInfo reference as is, without copying.
     */
    public UploadVideoBean(UploadFileInfo uploadFileInfo, boolean isChecked) {
        this.uploadFileInfo = uploadFileInfo;
        this.isChecked = isChecked;
    }

    public UploadFileInfo getUploadFileInfo() {
        return uploadFileInfo;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public boolean isVis1ble() {
        return isVis1ble;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setUploadFileInfo(UploadFileInfo uploadFileInfo) {
        this.uploadFileInfo = uploadFileInfo;
    }

    public void setVis1ble(boolean visible) {
        isVis1ble = visible;
    }
}
