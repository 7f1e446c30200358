/*
 * Carries only the file info of a completed upload, held in a public field that the constructor
 * sets.
 */
package com.garsalix.teacher.eventbus.upload;

import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.garsalix.teacher.eventbus.base.BaseEvent;

public class UploadSucceedEvent extends BaseEvent {

    public UploadFileInfo info;

    public UploadSucceedEvent(UploadFileInfo info) {
        this.info = info;
    }
}
