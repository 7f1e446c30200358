/*
 * Posts a video's playback progress, together with its course and lesson ids, as signed map
 * parameters and reports the parsed VerifySaveVideoProgress to an optional callback. It keeps one
 * request handle. A new save cancels the previous one, and cancelRequest cancels and clears it.
 */
package com.garsalix.teacher.verifyteacher.impl;

import com.garsalix.teacher.bean.verifyteacher.VerifySaveVideoProgress;
import com.garsalix.teacher.common.base.ResultCallback;
import com.garsalix.teacher.config.ApiUrls;
import com.garsalix.teacher.net.AuthCallback;
import com.garsalix.teacher.net.SignedMapRequest;

import java.util.HashMap;

import app.net.request.AbstractRequest;

/**
 * 保存视频播放进度
 */
public class VerifySaveProgressModel {
    /**
     * The latest save call; null before any save and after cancelRequest.
     */
    private AbstractRequest request;

    /**
     * Safe to call when nothing is pending, because it only acts on a non-null handle.
     */
    public void cancelRequest() {
        if (request != null) {
            request.cancel();
            request = null;
        }
    }

    /**
     * 保存微课考试进度接口
     * @param videoId:视频id
     * @param videoProgress:视频播放进度
     */
    public void saveVideoProgress(long videoId, long videoProgress,long courseId,long lessonId, final ResultCallback callback) {
        // Cancelling first keeps only the most recent progress save tracked.
        if (request != null) {
            request.cancel();
            request = null;
        }
        // Every value is sent as a decimal string. For example, videoProgress 125 becomes "125"
        // and courseId 3 becomes "3".
        HashMap map = new HashMap();
        map.put("videoId", videoId + "");
        map.put("videoProgress", videoProgress + "");
        map.put("courseId", courseId + "");
        map.put("lessonId", lessonId + "");

        request = new SignedMapRequest<>(ApiUrls.SAVE_VIDEO_PROGRESS_URL, VerifySaveVideoProgress.class)
                .setTag(this)
                .addExtraParams(map)
                .execute(new AuthCallback<VerifySaveVideoProgress>() {
                    @Override
                    public void onError(VerifySaveVideoProgress response) {
                        // A null callback is allowed and the result is then dropped. Because
                        // ResultCallback is raw here, the response is passed on without a generic
                        // type check.
                        if (callback != null) {
                            callback.onError(response);
                        }
                    }

                    @Override
                    public void onSuccess(VerifySaveVideoProgress response) {
                        if (callback != null) {
                            callback.onSuccess(response);
                        }
                    }
                });
    }
}
