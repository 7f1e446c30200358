/*
 * Declares a contract for saving how far a video has been played in a review exam. The save
 * presenter takes the video id, a playback position and the current question code, and the view is
 * shown the resulting VerifyVideoSave.
 */
package com.garsalix.teacher.verifyteacher.contract;

import com.garsalix.teacher.bean.verifyteacher.VerifyVideoSave;
import com.garsalix.teacher.common.base.BaseView;
import com.garsalix.teacher.common.base.PresenterOwner;

/**
 * 保存视频进度的契约类
 */
public interface VerifyVideoSaveContract {

    interface VerifyVideoSaveView extends BaseView{
        /**
         * 展示保存结果
         * @param verifyVideoSave
         */
        void showSaveResult(VerifyVideoSave verifyVideoSave);
    }

    /**
     * The progress here is an int, while VerifySaveProgressModel takes it as a long.
     */
    interface VerifyVideoSavePresenter extends PresenterOwner {
        /**
         * 保存微课考试进度接口
         * @param videoId:视频id
         * @param videoProgress:当前视频播放进度
         * @param questionCode:当前题目code
         */
        void saveVideoProgress(long videoId, int videoProgress, String questionCode);

    }

}
