/*
 * Forwards a study-record upload to a StudyRecordModelImpl that the presenter creates itself.
 * Successful results are converted to strings and passed to an optional RecordCallback.
 * onDestroyPresenter unregisters the model.
 */
package com.garsalix.teacher.video.presenter;

import com.garsalix.teacher.net.AuthCallback;
import com.garsalix.teacher.video.contract.StudyRecordContract;
import com.garsalix.teacher.video.model.StudyRecordModelImpl;

public class StudyRecordPresenterImpl implements StudyRecordContract.StudyRecordPresenter {

    private StudyRecordContract.StudyRecordModel model;
    private StudyRecordContract.RecordCallback callback;

    public StudyRecordPresenterImpl() {
        model = new StudyRecordModelImpl();
    }

    /**
     * this() runs first so the model exists before the callback is stored; with the no-argument
     * constructor the callback stays null and results are dropped.
     */
    public StudyRecordPresenterImpl(StudyRecordContract.RecordCallback callback) {
        this();
        this.callback = callback;
    }

    @Override
    public void submitStudyRecord(String id, long historyCutId, long appoId, long classChapterId, String plastStartTime, String plastEndTime,
                                  long videoDuration, String token) {
        // A success is handed to the callback; an error is ignored, and any auth-code handling
        // comes only from AuthCallback itself.
        model.requestStudyRecord(id, historyCutId, appoId, classChapterId, plastStartTime, plastEndTime, videoDuration, token, new AuthCallback() {
            @Override
            public void onSuccess(Object o) {
                if (callback != null) {
                    // String.valueOf turns a null result into the text "null" rather than failing.
                    callback.onResult(String.valueOf(o));
                }
            }

            @Override
            public void onError(Object o) {
            }
        });
    }

    @Override
    public void onDestroyPresenter() {
        if (model != null) {
            model.unregister();
        }
    }
}
