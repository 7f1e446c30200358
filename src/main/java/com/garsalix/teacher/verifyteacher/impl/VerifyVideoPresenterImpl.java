/*
 * Backs the video review screen with three network calls: signed GETs for a video's play info and
 * for the reason types, and a signed map request that saves a review status and reason. The loads
 * share one request field, and the save uses its own saveRequest, so starting a save does not
 * cancel a load and starting a load does not cancel a save. Results reach the caller's
 * ResultCallback unchanged. Only the save checks its callback for null. detach cancels and clears
 * both handles.
 */
package com.garsalix.teacher.verifyteacher.impl;

import com.garsalix.teacher.bean.verifyteacher.ReasonTypeBean;
import com.garsalix.teacher.bean.verifyteacher.VerifyVideoSave;
import com.garsalix.teacher.bean.verifyteacher.VideoPlayInfo;
import com.garsalix.teacher.common.base.ResultCallback;
import com.garsalix.teacher.config.ApiUrls;
import com.garsalix.teacher.net.AuthCallback;
import com.garsalix.teacher.net.SignedGetRequest;
import com.garsalix.teacher.net.SignedMapRequest;
import com.garsalix.teacher.verifyteacher.contract.VerifyVideoContract;

import java.util.HashMap;

import app.net.request.AbstractRequest;

/**
 * 备课考试页面的实现类
 */
public class VerifyVideoPresenterImpl implements VerifyVideoContract.VerifyVideoPresenter {
    /**
     * Shared by loadVideoPlayInfo and loadReasonTypes; it holds whichever of the two was started
     * last.
     */
    private AbstractRequest request;
    /**
     * Kept apart from request so that starting a load never cancels a pending save.
     */
    private AbstractRequest saveRequest;


    /**
     * 获取视频播放信息
     * @param videoId:视频id
     * @param callback:结果回调
     */
    @Override
    public void loadVideoPlayInfo(int videoId, final ResultCallback<VideoPlayInfo> callback) {
        // videoId is the single value formatted into the URL template.
        String videoPlayUrl = String.format(ApiUrls.VIDEO_BY_ID_URL, videoId);

        // Cancels whatever the shared field holds, which can also be a reason-type load.
        if (request != null) {
            request.cancel();
            request = null;
        }
        request = new SignedGetRequest<>(videoPlayUrl, VideoPlayInfo.class)
                .setTag(this)
                .execute(new AuthCallback<VideoPlayInfo>() {
                    @Override
                    public void onError(VideoPlayInfo response) {
                        // The callback is used without a null check in both load methods.
                        callback.onError(response);
                    }

                    @Override
                    public void onSuccess(VideoPlayInfo response) {
                        callback.onSuccess(response);
                    }
                });
    }

    /**
     * 获取原因类型接口
     * @param callback:结果回调
     */
    @Override
    public void loadReasonTypes(final ResultCallback<ReasonTypeBean> callback) {
        String reasonUrl = String.format(ApiUrls.REASON_TYPE_URL);

        // Stored in the shared field so that detach can cancel it.
        request = new SignedGetRequest<>(reasonUrl, ReasonTypeBean.class)
                .setTag(this)
                .execute(new AuthCallback<ReasonTypeBean>() {
                    @Override
                    public void onError(ReasonTypeBean response) {
                        callback.onError(response);
                    }

                    @Override
                    public void onSuccess(ReasonTypeBean response) {
                        callback.onSuccess(response);
                    }
                });
    }

    @Override
    public void detach() {
        // Each handle is cancelled and nulled on its own. A second detach does nothing because
        // both handles are already null.
        if (request != null) {
            request.cancel();
            request = null;
        }
        if (saveRequest != null) {
            saveRequest.cancel();
            saveRequest = null;
        }
    }


    /**
     * 保存验证结果
     * @param videoId:视频Id
     * @param verifyStatus:审核状态
     * @param verifyReason:原因描述
     * @param callback:结果回调
     */
    @Override
    public void saveVerifyResult(long videoId, int verifyStatus, String verifyReason, final ResultCallback<VerifyVideoSave> callback) {
        // Only a previous save is cancelled here, so pending loads keep running.
        if (saveRequest != null) {
            saveRequest.cancel();
            saveRequest = null;
        }
        // videoId 88 and verifyStatus 2 become "88" and "2". verifyReason goes in as given, so a
        // null reason becomes a null map value.
        HashMap map = new HashMap();
        map.put("videoId", videoId + "");
        map.put("verifyStatus", verifyStatus + "");
        map.put("verifyReason", verifyReason);

        saveRequest = new SignedMapRequest<>(ApiUrls.SAVE_VERIFY_INFO_URL, VerifyVideoSave.class)
                .setTag(this)
                .addExtraParams(map)
                .execute(new AuthCallback<VerifyVideoSave>() {
                    @Override
                    public void onError(VerifyVideoSave response) {
                        // A null callback is tolerated here, unlike in the two load methods.
                        if (callback != null) {
                            callback.onError(response);
                        }
                    }

                    @Override
                    public void onSuccess(VerifyVideoSave response) {
                        if (callback != null) {
                            callback.onSuccess(response);
                        }
                    }
                });
    }
}
