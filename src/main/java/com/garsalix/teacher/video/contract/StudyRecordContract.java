/*
 * Declares the presenter, model and result-callback interfaces for uploading a video study record.
 * The presenter's submitStudyRecord takes the record fields, and the model's requestStudyRecord
 * sends them with an AuthCallback. RecordCallback receives the result as a string. The model's
 * unregister is the teardown hook that StudyRecordPresenterImpl calls when the presenter is
 * destroyed.
 */
package com.garsalix.teacher.video.contract;

import com.garsalix.teacher.common.base.BaseMarker;
import com.garsalix.teacher.common.base.PresenterOwner;
import com.garsalix.teacher.net.AuthCallback;

public interface StudyRecordContract {

    /**
     * 上传视频观看记录
     */
    interface StudyRecordPresenter extends PresenterOwner<Object> {
        /**
         * 上传学习记录
         */
        void submitStudyRecord(String id, long historyCutId, long appoId, long classChapterId, String plastStartTime, String
                plastEndTime, long videoDuration, String token);

    }

    /**
     * 上传视频观看记录
     */
    interface StudyRecordModel extends BaseMarker {
        /**
         * 请求数据
         *
         * @param stack 请求回调
         */
        void requestStudyRecord(String id, long historyCutId, long appoId, long classChapterId, String plastStartTime, String plastEndTime,
                                long videoDuration, String token, AuthCallback stack);

        void unregister();
    }

    interface RecordCallback {
        void onResult(String result);
    }
}
