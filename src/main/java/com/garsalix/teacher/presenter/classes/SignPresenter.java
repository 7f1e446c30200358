/*
 * Handles sign submission and sign lists through one SignModel. showAllSigns and showRemarks
 * submit data and report the outcome through showSubmitError and related view calls.
 * showHistoryEmpty and updateSignCount load sign lists and share the same result handling:
 * showNewSign when a signResponse is present, showRefreshDone for a successful reply without one,
 * and a message otherwise. Both load callbacks call view.showLoading first on every path, and the
 * presenter keeps no state beyond the model and the view.
 */
package com.garsalix.teacher.presenter.classes;

import android.text.TextUtils;

import com.garsalix.teacher.bean.BooleanValueBean;
import com.garsalix.teacher.bean.classes.AllSignResponse;
import com.garsalix.teacher.bean.classes.NewSignListResult;
import com.garsalix.teacher.bean.classes.StudentsSignRemarksBean;
import com.garsalix.teacher.classes.contract.SignContract;
import com.garsalix.teacher.classes.model.SignModel;
import com.garsalix.teacher.common.base.ResultCallback;

public class SignPresenter implements SignContract.Presenter {
    private SignContract.Model model;
    private SignContract.View2 view;


    public SignPresenter(SignContract.View2 view) {
        this.view = view;
        model = new SignModel();
    }

    @Override
    public void showAllSigns(AllSignResponse request) {
        model.submitAllSigns(request, new ResultCallback<BooleanValueBean>() {
            @Override
            public void onError(BooleanValueBean httpResult) {
                if (httpResult != null && !TextUtils.isEmpty(httpResult.message)) {
                    view.showSubmitError(httpResult.message);
                } else {
                    view.showSubmitError(null);
                }
            }

            @Override
            public void onSuccess(BooleanValueBean httpResult) {
                // Success needs code 0 and a true value; a code 0 reply whose value is false falls
                // through to the message branches below.
                if (httpResult != null && httpResult.code == 0 && httpResult.value) {
                    view.showNewSignEmpty();
                } else if (httpResult != null && httpResult.code == 10060) {
                    if (httpResult != null && !TextUtils.isEmpty(httpResult.message)) {
                        view.showSubmitError(httpResult.message);
                    } else {
                        view.showSubmitError(null);
                    }
                    view.showEmptyState();

                }
                else if (httpResult != null && !TextUtils.isEmpty(httpResult.message)) {
                    view.showSubmitError(httpResult.message);
                } else {
                    view.showSubmitError(null);
                }
            }
        });
    }

    @Override
    public void showHistoryEmpty() {
        model.loadLatestSigns(new ResultCallback<NewSignListResult>() {
            @Override
            public void onError(NewSignListResult httpResult) {
                view.showLoading();
                if (httpResult != null && !TextUtils.isEmpty(httpResult.message)) {
                    view.showMessage(httpResult.message);
                } else {
                    // showMessage receives null rather than an empty string when there is no
                    // message.
                    view.showMessage(null);
                }
            }

            @Override
            public void onSuccess(NewSignListResult httpResult) {
                view.showLoading();
                // The branches run from most to least specific. A code 0 reply with a value but no
                // signResponse skips the first branch and calls showRefreshDone; any other reply
                // falls through to the message.
                if (httpResult != null && httpResult.code == 0 && httpResult.value != null && httpResult.value.signResponse != null) {
                    view.showNewSign(httpResult.value);
                } else if (httpResult != null && httpResult.code == 0 && httpResult.value != null) {
                    view.showRefreshDone();
                } else if (httpResult != null && !TextUtils.isEmpty(httpResult.message)) {
                    view.showMessage(httpResult.message);
                } else {
                    view.showMessage(null);
                }
            }
        });
    }

    @Override
    public void onDestroyPresenter() {
        if (model != null) {
            // Only the reference is cleared; no pending request is cancelled here.
            model = null;
        }
    }

    @Override
    public void updateSignCount(int classId, int studentId) {
        // Result handling matches showHistoryEmpty, but the request goes through loadNewSigns,
        // keyed by classId and studentId, instead of loadLatestSigns.
        model.loadNewSigns(classId, studentId, new ResultCallback<NewSignListResult>() {
            @Override
            public void onError(NewSignListResult httpResult) {
                view.showLoading();
                if (httpResult != null && !TextUtils.isEmpty(httpResult.message)) {
                    view.showMessage(httpResult.message);
                } else {
                    view.showMessage(null);
                }
            }

            @Override
            public void onSuccess(NewSignListResult httpResult) {
                view.showLoading();
                if (httpResult != null && httpResult.code == 0 && httpResult.value != null && httpResult.value.signResponse != null) {
                    view.showNewSign(httpResult.value);
                } else if (httpResult != null && httpResult.code == 0 && httpResult.value != null) {
                    view.showRefreshDone();
                } else if (httpResult != null && !TextUtils.isEmpty(httpResult.message)) {
                    view.showMessage(httpResult.message);
                } else {
                    view.showMessage(null);
                }

            }
        });
    }

    @Override
    public void showRemarks(StudentsSignRemarksBean signRemarksBean) {
        model.submitRemarks(signRemarksBean, new ResultCallback<BooleanValueBean>() {
            @Override
            public void onError(BooleanValueBean httpResult) {
                // A non-empty server message goes to showSubmitError; otherwise showRemarksFailed
                // is used.
                if (httpResult != null && !TextUtils.isEmpty(httpResult.message)) {
                    view.showSubmitError(httpResult.message);
                } else {
                    view.showRemarksFailed();
                }
            }

            @Override
            public void onSuccess(BooleanValueBean httpResult) {
                // Success here is judged by isSuccess() instead of the code checks used elsewhere,
                // and a success is reported through showNetworkError.
                if (httpResult != null && httpResult.isSuccess()) {
                    view.showNetworkError();
                } else {
                    view.showRemarksFailed();
                }
            }
        });
    }
}
