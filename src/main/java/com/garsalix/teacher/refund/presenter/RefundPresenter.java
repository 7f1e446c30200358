/*
 * Connects the refund view to RefundModel: each view action calls the model, and the callback
 * turns the response into one view call. A response can arrive after the view has been detached,
 * so each callback reads getView() again and skips the view when it is null. A failed list load
 * shows an error page, and an empty list shows a no-data page. Each refund action reports a
 * success flag taken from the response value, together with its message. onDestroyView cancels the
 * model's latest request.
 */
package com.garsalix.teacher.refund.presenter;

import android.os.Bundle;

import com.garsalix.teacher.bean.refund.RefundCanelBean;
import com.garsalix.teacher.bean.refund.RefundCheckBean;
import com.garsalix.teacher.common.base.ResultCallback;
import com.garsalix.teacher.common.base.basemvp.BasePresenter;
import com.garsalix.teacher.common.base.error.BaseErrorView;
import com.garsalix.teacher.refund.contract.RefundContract;
import com.garsalix.teacher.refund.model.RefundModel;

public class RefundPresenter extends BasePresenter<RefundContract.ViewContract> implements RefundContract.PresenterContract {

    /**
     * Holds the last getView() result and is refreshed at the start of every callback; it is not
     * reliable between callbacks.
     */
    private RefundContract.ViewContract view;
    /**
     * One model instance is created with the presenter and shared by all actions, so its cancel
     * covers only the latest request.
     */
    private RefundContract.ModelContract model = new RefundModel();

    @Override
    public void loadCheckList(long teacherId, int orderStatus, int pageNum, int pageSize) {
        model.queryRefundCheck(teacherId, orderStatus, pageNum, pageSize, new ResultCallback<RefundCheckBean>() {
            @Override
            public void onError(RefundCheckBean bean) {
                view = getView();
                if (view != null) {
                    view.showPageError(BaseErrorView.ErrorType.Error);
                }
            }

            @Override
            public void onSuccess(RefundCheckBean bean) {
                view = getView();
                // A null bean, a null value, a null list or a list of zero items all lead to the
                // NoData page; for example, an empty page 3.
                if (bean == null || bean.getValue() == null || bean.getValue().getList() == null || bean.getValue().getList().size() <= 0) {
                    if (view != null) {
                        view.showPageError(BaseErrorView.ErrorType.NoData);
                    }
                    return;
                }
                if (view != null) {
                    view.showRefundCheck(bean.getValue());
                }
            }
        });
    }

    @Override
    public void batchCancelRefund(long teacherId, String refundId) {
        model.batchCancelRefund(teacherId, refundId, new ResultCallback<RefundCanelBean>() {
            @Override
            public void onError(RefundCanelBean bean) {
                view = getView();
                if (view != null) {
                    // A transport or server failure always reports false, carrying the bean's
                    // message.
                    view.onBatchCancelResult(false, bean.message);
                }
            }

            @Override
            public void onSuccess(RefundCanelBean bean) {
                view = getView();
                // Returns before the bean is examined when no view is attached, so a detached
                // screen gets nothing.
                if (view == null) {
                    return;
                }
                // A missing value is treated as failure; the message is null when the bean itself
                // is null.
                if (bean == null || bean.getValue() == null) {
                    view.onBatchCancelResult(false, bean == null ? null : bean.message);
                    return;
                }
                // The server's value becomes the success flag directly; for example, a value of
                // false with the message "x" reaches the view as (false, "x").
                view.onBatchCancelResult(bean.getValue(), bean.message);
            }
        });
    }

    @Override
    public void agreeRefund(long teacherId, long refundId, String remarks) {
        model.agreeRefund(teacherId, refundId, remarks, new ResultCallback<RefundCanelBean>() {
            @Override
            public void onError(RefundCanelBean bean) {
                view = getView();
                if (view != null) {
                    view.onAgreeResult(false, bean.message);
                }
            }

            @Override
            public void onSuccess(RefundCanelBean bean) {
                view = getView();
                if (view == null) {
                    return;
                }
                if (bean == null || bean.getValue() == null) {
                    view.onAgreeResult(false, bean == null ? null : bean.message);
                    return;
                }
                // Same translation as batch cancel: the response value decides success, and the
                // message is passed through.
                view.onAgreeResult(bean.getValue(), bean.message);
            }
        });
    }

    @Override
    public void rejectRefund(long teacherId, long refundId, String remarks) {
        model.rejectRefund(teacherId, refundId, remarks, new ResultCallback<RefundCanelBean>() {
            @Override
            public void onError(RefundCanelBean bean) {
                view = getView();
                if (view != null) {
                    view.onRejectResult(false, bean.message);
                }
            }

            @Override
            public void onSuccess(RefundCanelBean bean) {
                view = getView();
                if (view == null) {
                    return;
                }
                if (bean == null || bean.getValue() == null) {
                    view.onRejectResult(false, bean == null ? null : bean.message);
                    return;
                }
                view.onRejectResult(bean.getValue(), bean.message);
            }
        });
    }

    /**
     * Nothing to set up here, because the model is already created when the field is initialised.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

    }

    @Override
    public void onDestroyView() {
        //取消网络请求
        if (model != null) {
            // Only the model's most recent request is cancelled; callbacks from any earlier
            // request still reach the null-view checks.
            model.cancelRequests();
        }
    }

    @Override
    public void cancelRefund(long teacherId, long refundId, String remarks) {
        // Follows the same pattern as agree and reject, reporting through onCancelResult.
        model.cancelRefund(teacherId, refundId, remarks, new ResultCallback<RefundCanelBean>() {
            @Override
            public void onError(RefundCanelBean bean) {
                view = getView();
                if (view != null) {
                    view.onCancelResult(false, bean.message);
                }
            }

            @Override
            public void onSuccess(RefundCanelBean bean) {
                view = getView();
                if (view == null) {
                    return;
                }
                if (bean == null || bean.getValue() == null) {
                    view.onCancelResult(false, bean == null ? null : bean.message);
                    return;
                }
                view.onCancelResult(bean.getValue(), bean.message);
            }
        });
    }

}
