/*
 * Stand-in for Aliyun VOD upload's com.alibaba.sdk.android.vod.upload.common.UploadStateType (no
 * registry serves the VOD upload SDK): the state of one queued file.
 */
package com.alibaba.sdk.android.vod.upload.common;

public enum UploadStateType {
    INIT,
    UPLOADING,
    PAUSING,
    PAUSED,
    CANCELED,
    SUCCESS,
    FAILURE
}
