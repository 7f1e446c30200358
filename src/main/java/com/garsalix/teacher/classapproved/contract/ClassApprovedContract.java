/*
 * Declares the three MVP roles for reviewing a class: the view shows the class list, the approval
 * records and the outcome of an approve or reject. The presenter turns user actions into model
 * calls, and the model fetches or submits data through callbacks.
 */
package com.garsalix.teacher.classapproved.contract;

import com.garsalix.teacher.bean.classapproved.ClassApprovedListBean;
import com.garsalix.teacher.bean.classapproved.ClassApprovedRecordBean;
import com.garsalix.teacher.bean.classapproved.ClassApprovedResult;
import com.garsalix.teacher.common.base.BaseMarker;
import com.garsalix.teacher.common.base.BaseView;
import com.garsalix.teacher.common.base.ResultCallback;
import com.garsalix.teacher.common.base.basemvp.MvpPresenter;

import java.util.List;

public interface ClassApprovedContract {
    /**
     * Screen-side callbacks that the presenter invokes once model results arrive.
     */
    interface View extends BaseView {

        void showClassList(ClassApprovedListBean.ValueBean list);

        void showRecords(List<ClassApprovedRecordBean.ValueBean> list);

        /**
         * A false isSuccess with a message means the server refused or the request failed.
         */
        void onRejectResult(boolean isSuccess,String message);

        void onApproveResult(boolean isSuccess,String message);
    }

    /**
     * Network side; each fetch or submit reports back only through the given callback.
     */
    interface Model extends BaseMarker {

        /**
         * Stops the outstanding request so that no callback fires after the screen is gone.
         */
        void cancel();

        void fetchRecord(long classId, ResultCallback<ClassApprovedRecordBean> callback);

        /**
         * currentNum and totalNum are passed to the server with classId to select the page of the
         * list.
         */
        void fetchList(long classId, int currentNum,int totalNum,ResultCallback<ClassApprovedListBean> callback);

        /**
         * approveStatus, remark and operate are formatted into the request URL (remark and operate
         * URL-encoded), so an approval and a rejection differ only by these values.
         */
        void submitApproval(long classId,int approveStatus,String remark,String operate,long orgId,ResultCallback<ClassApprovedResult> callback);
    }

    /**
     * approve and reject share one parameter list because both go through the same model submit
     * call.
     */
    interface Presenter extends MvpPresenter<ClassApprovedContract.View> {
        void approve(long classId,int approveStatus,String remark,String operate,long orgId);
        void reject(long classId,int approveStatus,String remark,String operate,long orgId);
        void loadList(long classId, int currentNum,int totalNum);
        void loadRecord(long classId);
    }
}
