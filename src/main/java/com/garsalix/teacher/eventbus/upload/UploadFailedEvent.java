/*
 * Carries the file info of a failed upload together with a failure code and message, all set in
 * one constructor call and exposed as public mutable fields.
 */
package com.garsalix.teacher.eventbus.upload;

import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.garsalix.teacher.eventbus.base.BaseEvent;

public class UploadFailedEvent extends BaseEvent {

    public UploadFailedEvent(UploadFileInfo uploadFileInfo, String code, String message) {
        this.uploadFileInfo = uploadFileInfo;
        this.code = code;
        this.message = message;
    }

    public UploadFileInfo uploadFileInfo;
    public String code;
    public String message;
}
