/*
 * Wraps the file info of an upload. Unlike the other upload events, it does not extend BaseEvent.
 */
package com.garsalix.teacher.eventbus.upload;

import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;

/**
 * Title: 点播开始上传的事件
 */
public class UploadStartedEvent {

    public UploadFileInfo uploadFileInfo;

    public UploadStartedEvent(UploadFileInfo uploadFileInfo) {
        this.uploadFileInfo = uploadFileInfo;
    }
}
