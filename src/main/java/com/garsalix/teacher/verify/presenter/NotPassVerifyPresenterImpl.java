/*
 * Sends one video's review result through a VerifyVideoPresenterImpl and hands the reply to the
 * save view, whether the call succeeded or failed. A failed reply that carries a message also
 * shows an error toast first. onDestroyPresenter detaches the model and drops the view, and any
 * reply that arrives after that is ignored.
 */
package com.garsalix.teacher.verify.presenter;

import android.text.TextUtils;

import com.garsalix.teacher.bean.verifyteacher.VerifyVideoSave;
import com.garsalix.teacher.common.base.ResultCallback;
import com.garsalix.teacher.common.util.ToastManager;
import com.garsalix.teacher.verifyteacher.contract.VerifyVideoContract;
import com.garsalix.teacher.verifyteacher.contract.VerifyVideoSaveContract;
import com.garsalix.teacher.verifyteacher.impl.VerifyVideoPresenterImpl;

/**
 * Presenter of the edit-rejection screen: saves the review again with the new reason.
 */
public class NotPassVerifyPresenterImpl implements VerifyVideoSaveContract.VerifyVideoSavePresenter {

    private VerifyVideoSaveContract.VerifyVideoSaveView view;
    private VerifyVideoContract.VerifyVideoPresenter model;

    public NotPassVerifyPresenterImpl(VerifyVideoSaveContract.VerifyVideoSaveView view) {
        this.view = view;
        this.model = new VerifyVideoPresenterImpl();
    }

    /**
     * @param videoId       the reviewed video
     * @param videoProgress the review status sent (0 = not passed)
     * @param questionCode  the reject reason
     */
    @Override
    public void saveVideoProgress(long videoId, int videoProgress, String questionCode) {
        // Both callbacks route to showSaved, so the view gets the bean on success and on error
        // alike and must read isSuccess itself.
        model.saveVerifyResult(videoId, videoProgress, questionCode, new ResultCallback<VerifyVideoSave>() {
            @Override
            public void onSuccess(VerifyVideoSave result) {
                showSaved(result);
            }

            @Override
            public void onError(VerifyVideoSave error) {
                showSaved(error);
            }
        });
    }

    private void showSaved(VerifyVideoSave save) {
        if (view == null) {
            return;
        }
        // The toast needs a non-null bean that reports failure and a non-empty message. A null
        // bean skips the toast but still reaches showSaveResult as null.
        if (save != null && !save.isSuccess() && !TextUtils.isEmpty(save.message)) {
            view.showToast(save.message, ToastManager.TOAST_TYPE.ERROR);
        }
        view.showSaveResult(save);
    }

    @Override
    public void onDestroyPresenter() {
        if (model != null) {
            model.detach();
        }
        // With the view cleared, showSaved returns at its first check for any reply that arrives
        // after destruction.
        view = null;
    }
}
