/*
 * Progress snapshot holding the file info plus the uploaded and total sizes, so a receiver can
 * work out a fraction: 512 of 2048 gives 25%.
 */
package com.garsalix.teacher.eventbus.upload;

import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.garsalix.teacher.eventbus.base.BaseEvent;

/**
 * Title:上传视频的进度事件
 */
public class UploadProgressEvent extends BaseEvent {
    public UploadFileInfo info;
    public long uploadedSize;
    public long totalSize;

    public UploadProgressEvent(UploadFileInfo info, long uploadedSize, long totalSize) {
        this.info = info;
        this.uploadedSize = uploadedSize;
        this.totalSize = totalSize;
    }
}
