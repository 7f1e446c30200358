/*
 * Drives the video review screen by forwarding each request to the VerifyVideoPresenterImpl model
 * and turning the ResultCallback answers into calls on the view. showVerifyStatus loads the video
 * and its status, showLoading loads the reject reasons, and showVerifyResult saves the decision
 * behind a loading dialog. Each callback checks the view for null, since onDestroyPresenter
 * detaches the model and clears the view while a request may still be running.
 */
package com.garsalix.teacher.mvp.presenter;

import android.text.TextUtils;

import com.garsalix.teacher.R;
import com.garsalix.teacher.bean.verifyteacher.ReasonTypeBean;
import com.garsalix.teacher.bean.verifyteacher.VerifyVideoSave;
import com.garsalix.teacher.bean.verifyteacher.VideoPlayInfo;
import com.garsalix.teacher.common.base.ResultCallback;
import com.garsalix.teacher.common.base.error.BaseErrorView;
import com.garsalix.teacher.common.util.ToastManager;
import com.garsalix.teacher.verifyteacher.contract.VerifyVideoContract;
import com.garsalix.teacher.verifyteacher.impl.VerifyVideoPresenterImpl;

/**
 * Presenter of the video review screen: loads the video with its review status, the reject reason
 * types, and saves a pass or reject.
 */
public class VerifyVideoPresenter implements VerifyVideoContract.VerifyVideoView2 {

    /**
     * Set to null by onDestroyPresenter; every callback checks it before touching the screen.
     */
    private VerifyVideoContract.VerifyVideoListView view;
    private VerifyVideoContract.VerifyVideoPresenter model;

    public VerifyVideoPresenter(VerifyVideoContract.VerifyVideoListView view) {
        this.view = view;
        this.model = new VerifyVideoPresenterImpl();
    }

    /**
     * Loads the reject reason types for the review form. A failure leaves the form without
     * reasons.
     */
    @Override
    public void showLoading() {
        model.loadReasonTypes(new ResultCallback<ReasonTypeBean>() {
            @Override
            public void onSuccess(ReasonTypeBean result) {
                // A null answer, a non-success flag or a null value shows nothing, the same as
                // onError.
                if (view != null && result != null && result.isSuccess() && result.getValue() != null) {
                    view.showReasonTypes(result.getValue());
                }
            }

            @Override
            public void onError(ReasonTypeBean error) {
            }
        });
    }

    /**
     * Saves the review: verifyStatus 1 passes the video, 0 rejects it with the reason.
     */
    @Override
    public void showVerifyResult(long videoId, int verifyStatus, String verifyReason) {
        if (view != null) {
            view.showDialogLoading();
        }
        // Both outcomes go through showSaved, which hides the dialog opened above.
        model.saveVerifyResult(videoId, verifyStatus, verifyReason, new ResultCallback<VerifyVideoSave>() {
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
        view.hideDialogLoading();
        // A null result, which onError may pass, is reported as no connection.
        if (save == null) {
            view.showToast(R.string.no_internet_available, ToastManager.TOAST_TYPE.ERROR);
            return;
        }
        // The server message is shown only on failure and only when present; showSaveResult still
        // runs for every non-null result, success or not, so the view decides what follows.
        if (!save.isSuccess() && !TextUtils.isEmpty(save.message)) {
            view.showToast(save.message, ToastManager.TOAST_TYPE.ERROR);
        }
        view.showSaveResult(save);
    }

    /**
     * Loads the video and its review status; the argument is the video id.
     */
    @Override
    public void showVerifyStatus(int videoId) {
        model.loadVideoPlayInfo(videoId, new ResultCallback<VideoPlayInfo>() {
            @Override
            public void onSuccess(VideoPlayInfo result) {
                if (view == null) {
                    return;
                }
                if (result != null && result.isSuccess()) {
                    if (result.getValue() != null) {
                        view.showVideoPlayInfo(result.getValue());
                    } else {
                        view.showPageError(BaseErrorView.ErrorType.NoData);
                    }
                } else {
                    view.showPageError(BaseErrorView.ErrorType.Error);
                }
            }

            @Override
            public void onError(VideoPlayInfo error) {
                if (view != null) {
                    // A null error is taken as no network and a non-null one as a general error.
                    view.showPageError(error == null ? BaseErrorView.ErrorType.NetworkNotAvailable
                            : BaseErrorView.ErrorType.Error);
                }
            }
        });
    }

    @Override
    public void onDestroyPresenter() {
        // The model is detached before the view is dropped, so any callback that still arrives
        // sees a null view and returns.
        if (model != null) {
            model.detach();
        }
        view = null;
    }
}
