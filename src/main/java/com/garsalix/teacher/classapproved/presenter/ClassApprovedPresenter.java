/*
 * Connects the class review screen to ClassApprovedModel. Each public action starts one model
 * call, and its callback turns the result into a single view update: a result flag, a list, a page
 * error or a toast. When a callback arrives, the view is looked up again and the update is skipped
 * if the view is gone. Destroying the presenter cancels the model's latest request.
 */
package com.garsalix.teacher.classapproved.presenter;

import android.os.Bundle;

import com.garsalix.teacher.bean.classapproved.ClassApprovedListBean;
import com.garsalix.teacher.bean.classapproved.ClassApprovedRecordBean;
import com.garsalix.teacher.bean.classapproved.ClassApprovedResult;
import com.garsalix.teacher.classapproved.contract.ClassApprovedContract;
import com.garsalix.teacher.classapproved.model.ClassApprovedModel;
import com.garsalix.teacher.common.base.ResultCallback;
import com.garsalix.teacher.common.base.basemvp.BasePresenter;
import com.garsalix.teacher.common.base.error.BaseErrorView;
import com.garsalix.teacher.common.util.ToastManager;

public class ClassApprovedPresenter extends BasePresenter<ClassApprovedContract.View> implements ClassApprovedContract.Presenter {

    /**
     * Refreshed from getView() inside each callback, because the screen may have detached while
     * the request was running.
     */
    private ClassApprovedContract.View view;

    private ClassApprovedContract.Model model;

    /**
     * Each presenter owns its own model, so cancel affects only this presenter's requests.
     */
    public ClassApprovedPresenter() {
        this.model = new ClassApprovedModel();
    }

    @Override
    public void approve(long classId, int approveStatus, String remark, String operate, long orgId) {
        model.submitApproval(classId, approveStatus, remark, operate, orgId, new ResultCallback<ClassApprovedResult>() {
            @Override
            public void onError(ClassApprovedResult errorResult) {
                view = getView();
                // A null error result shows nothing, so the view gets no approve outcome in that
                // case.
                if (view != null && errorResult != null) {
                    view.onApproveResult(false,errorResult.message);
                }
            }

            @Override
            public void onSuccess(ClassApprovedResult response) {
                view = getView();
                if (view == null) {
                    return;
                }
                // A response whose isSuccess() is false still arrives here, and the server message
                // is passed to the view as the failure reason.
                if(response.isSuccess()){
                    view.onApproveResult(true,response.message);
                }else{
                    view.onApproveResult(false,response.message);
                }
            }
        });
    }

    @Override
    public void reject(long classId, int approveStatus, String remark, String operate, long orgId) {
        // Uses the same submit call as approve; only the view callback differs.
        model.submitApproval(classId, approveStatus, remark, operate, orgId, new ResultCallback<ClassApprovedResult>() {
            @Override
            public void onError(ClassApprovedResult errorResult) {
                view = getView();
                if (view != null && errorResult != null) {
                    view.onRejectResult(false,errorResult.message);
                }
            }

            @Override
            public void onSuccess(ClassApprovedResult response) {
                view = getView();
                if (view == null) {
                    return;
                }
                if(response.isSuccess()){
                    // On a successful rejection no message is passed, unlike approve, which
                    // forwards the server message.
                    view.onRejectResult(true,null);
                }else{
                    view.onRejectResult(false,response.message);
                }
            }
        });
    }

    @Override
    public void loadList(long classId, int currentNum, int totalNum) {
        model.fetchList(classId, currentNum, totalNum, new ResultCallback<ClassApprovedListBean>() {
            @Override
            public void onError(ClassApprovedListBean errorResult) {
                view = getView();
                if (view != null) {
                    // Any failed list request shows a generic error page, not the server message.
                    view.showPageError(BaseErrorView.ErrorType.Error);
                }
            }

            @Override
            public void onSuccess(ClassApprovedListBean response) {
                view = getView();
                if (view == null) {
                    return;
                }
                // Every level is checked in turn. For example, a response whose value holds a list
                // of size 0 falls through to the no-data page.
                if(response!=null&&response.getValue()!=null&&response.getValue().getList()!=null&&response.getValue().getList().size()>0){
                    view.showClassList(response.getValue());
                }else{
                    // A null response, a null value and an empty list all show the same no-data
                    // page.
                    view.showPageError(BaseErrorView.ErrorType.NoData);
                }
            }
        });
    }

    @Override
    public void loadRecord(long classId) {
        model.fetchRecord(classId, new ResultCallback<ClassApprovedRecordBean>() {
            @Override
            public void onError(ClassApprovedRecordBean errorResult) {
                view = getView();
                if (view == null) {
                    return;
                }
                // A failed record load without an error body leaves the screen unchanged.
                if(errorResult!=null){
                    view.showToast(errorResult.message, ToastManager.TOAST_TYPE.ERROR);
                }
            }

            @Override
            public void onSuccess(ClassApprovedRecordBean response) {
                view = getView();
                if (view == null) {
                    return;
                }
                // A null success response is ignored without any message.
                if(response!=null){
                    if(response.isSuccess()){
                        view.showRecords(response.getValue());
                    }else{
                        view.showToast(response.message, ToastManager.TOAST_TYPE.ERROR);
                    }
                }
            }
        });
    }

    @Override
    public void onDestroyPresenter() {
        if (model != null) {
            model.cancel();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

    }

}
