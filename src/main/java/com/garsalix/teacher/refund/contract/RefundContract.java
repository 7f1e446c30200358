/*
 * Declares the three roles of the refund screen. The model sends cancel, reject, agree and
 * batch-cancel requests plus a paged query of pending refunds, and hands each outcome to a
 * ResultCallback. The view receives either a page of pending refunds or a success flag and message
 * for each action. The presenter turns view actions into model calls and passes the outcome back
 * to the view. Each presenter action has a matching view callback; for example, rejectRefund ends
 * in onRejectResult.
 */
package com.garsalix.teacher.refund.contract;

import com.garsalix.teacher.bean.refund.RefundCanelBean;
import com.garsalix.teacher.bean.refund.RefundCheckBean;
import com.garsalix.teacher.common.base.BaseMarker;
import com.garsalix.teacher.common.base.BaseView;
import com.garsalix.teacher.common.base.ResultCallback;
import com.garsalix.teacher.common.base.basemvp.MvpPresenter;

public interface RefundContract {
    /**
     * Outcomes come back through the callback passed as the last argument, never as a return
     * value.
     */
    interface ModelContract extends BaseMarker {

        /**
         * 撤销退款
         */
        void cancelRefund(long teacherId, long refundId, String remarks, ResultCallback<RefundCanelBean> callback);

        /**
         * 待审核退款
         */
        void queryRefundCheck(long teacherId, int orderStatus, int pageNum, int pageSize, ResultCallback<RefundCheckBean> callback);

        /**
         * 取消请求
         */
        void cancelRequests();


        /**
         * 审核拒绝
         */
        void rejectRefund(long teacherId, long refundId, String remarks, ResultCallback<RefundCanelBean> callback);

        /**
         * 同意退款
         */
        void agreeRefund(long teacherId, long refundId, String remarks, ResultCallback<RefundCanelBean> callback);

        /**
         * 批量取消退款
         */
        void batchCancelRefund(long teacherId, String refundIds, ResultCallback<RefundCanelBean> callback);
    }

    /**
     * For every action callback, false means failure, and the message is whatever text the
     * response carried, possibly null.
     */
    interface ViewContract extends BaseView {

        /**
         * 撤销退款回调
         */
        void onCancelResult(boolean result, String message);

        /**
         * 待审核退款
         */
        void showRefundCheck(RefundCheckBean.ValueBean value);

        /**
         * 审核拒绝回调
         */
        void onRejectResult(boolean result, String message);

        /**
         * 同意退款回调
         */
        void onAgreeResult(boolean result, String message);

        /**
         * 批量取消退款回调
         */
        void onBatchCancelResult(boolean result, String message);
    }

    /**
     * Methods return nothing; each outcome reaches the attached ViewContract through its matching
     * callback.
     */
    interface PresenterContract extends MvpPresenter<ViewContract> {

        /**
         * 加载退款列表
         */
        void loadCheckList(long teacherId, int orderStatus, int pageNum, int pageSize);

        /**
         * 取消退款
         */
        void cancelRefund(long teacherId, long refundId,String remarks);

        /**
         * 拒绝退款
         */
        void rejectRefund(long teacherId, long refundId,String remarks);

        /**
         * 同意退款
         */
        void agreeRefund(long teacherId, long refundId,String remarks);

        /**
         * 批量取消退款
         */
        void batchCancelRefund(long teacherId, String refundId);



    }


}
