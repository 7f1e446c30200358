/*
 * Stand-in for Aliyun VOD upload's com.alibaba.sdk.android.vod.upload.VODUploadClient (no registry
 * serves the VOD upload SDK): the upload queue the app drives.
 */
package com.alibaba.sdk.android.vod.upload;

import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;

import java.util.List;

public interface VODUploadClient {

    void init(String accessKeyId, String accessKeySecret, String securityToken, String expireTime,
              VODUploadCallback callback);

    void setPartSize(long partSize);

    void addFile(String filePath, String endpoint, String bucket, String object, VodInfo vodInfo);

    void start();

    void stop();

    void pause();

    void resume();

    void resumeWithToken(String accessKeyId, String accessKeySecret, String securityToken, String expireTime);

    void cancelFile(int index);

    void resumeFile(int index);

    void deleteFile(int index);

    void clearFiles();

    List<UploadFileInfo> listFiles();
}
