/*
 * Declares the contract for the video review screen, where a video is played and a verdict is
 * recorded. The presenter runs three independent calls: play info for a video id, the list of
 * reason types, and saving a status plus a reason for a video. Each call answers through its own
 * ResultCallback. The list view receives the unwrapped results, while the second view owns the
 * presenter and carries the loading state and the verdict actions. detach is needed to cancel
 * outstanding work.
 */
package com.garsalix.teacher.verifyteacher.contract;

import com.garsalix.teacher.bean.verifyteacher.ReasonTypeBean;
import com.garsalix.teacher.bean.verifyteacher.VerifyVideoSave;
import com.garsalix.teacher.bean.verifyteacher.VideoPlayInfo;
import com.garsalix.teacher.common.base.BaseMarker;
import com.garsalix.teacher.common.base.BaseView;
import com.garsalix.teacher.common.base.PresenterOwner;
import com.garsalix.teacher.common.base.ResultCallback;

import java.util.List;

/**
 * 备课考试页面的契约类
 */
public interface VerifyVideoContract {
    //ListView
    interface VerifyVideoListView extends BaseView {
        /**
         * 展示视频播放信息
         * @param valueBean:视频信息
         */
        void showVideoPlayInfo(VideoPlayInfo.ValueBean valueBean);

        /**
         * 展示原因类型接口
         * @param valueBeanList:原因类型列表
         */
        void showReasonTypes(List<ReasonTypeBean.ValueBean> valueBeanList);

        /**
         * 保存验证结果
         * @param verifyVideoSave
         */
        void showSaveResult(VerifyVideoSave verifyVideoSave);
    }

    //LoadingView
    interface VerifyVideoView2 extends PresenterOwner {
        void showLoading();
        /**
         * 保存验证结果
         * @param videoId:视频Id
         * @param verifyStatus:审核状态
         * @param verifyReason:原因描述
         */
        void showVerifyResult(long videoId, int verifyStatus, String verifyReason);

        /**
         * 接受回调展示验证状态
         * @param verifyStatus:审核状态
         */
        void showVerifyStatus(int verifyStatus);
    }

    /**
     * The video id is an int when loading play info but a long when saving a verdict, so callers
     * pass it in the matching type.
     */
    interface VerifyVideoPresenter extends BaseMarker {
        /**
         * 获取视频播放信息
         * @param videoId:视频id
         * @param callback:结果回调
         */
        void loadVideoPlayInfo(int videoId, ResultCallback<VideoPlayInfo> callback);

        /**
         * 获取原因类型接口
         * @param callback:结果回调
         */
        void loadReasonTypes(ResultCallback<ReasonTypeBean> callback);

        /**
         * 保存验证结果
         * @param videoId:视频Id
         * @param verifyStatus:审核状态
         * @param verifyReason:原因描述
         * @param callback:结果回调
         */
        void saveVerifyResult(long videoId, int verifyStatus, String verifyReason, ResultCallback<VerifyVideoSave> callback);

        /**
         * In VerifyVideoPresenterImpl this cancels both the load request and the save request.
         */
        void detach();
    }
}
