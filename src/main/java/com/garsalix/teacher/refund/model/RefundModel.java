/*
 * Sends the refund screen's network requests. A signed GET fetches a page of refunds awaiting
 * review, and signed parameter-map requests cancel, reject, agree to and batch-cancel refunds.
 * Each method passes the response bean to the caller's ResultCallback unchanged, or drops it when
 * the callback is null. Every new request overwrites the single call field, so cancelRequests
 * stops only the most recently started request. Every request is tagged with this model instance.
 */
package com.garsalix.teacher.refund.model;

import com.garsalix.teacher.bean.refund.RefundCanelBean;
import com.garsalix.teacher.bean.refund.RefundCheckBean;
import com.garsalix.teacher.common.base.ResultCallback;
import com.garsalix.teacher.config.ApiUrls;
import com.garsalix.teacher.net.AuthCallback;
import com.garsalix.teacher.net.SignedGetRequest;
import com.garsalix.teacher.net.SignedMapRequest;
import com.garsalix.teacher.refund.contract.RefundContract;

import app.net.request.AbstractRequest;

import java.util.HashMap;
import java.util.Map;

public class RefundModel implements RefundContract.ModelContract {
    /**
     * Last request started by any method; null until the first request and replaced on each later
     * one.
     */
    private AbstractRequest call;
    @Override
    public void cancelRefund(long teacherId, long refundId,String remarks, final ResultCallback<RefundCanelBean> callback) {
        // A capacity of 8 at the default 0.75 load factor holds up to 6 entries before resizing,
        // so these two fit.
        Map<String, String> params = new HashMap<String, String>(8);
        // The id is sent as a decimal string; for example, 42 becomes "42".
        params.put("refundId", String.valueOf(refundId));
        params.put("remarks", remarks);

        // teacherId goes in through addParam while refundId and remarks travel as extra params;
        // the string concatenation turns 1001 into "1001".
        call = new SignedMapRequest<>(ApiUrls.REFUND_CANCEL_URL, RefundCanelBean.class)
                .addParam("teacherId", teacherId + "")
                .addExtraParams(params)
                .setTag(this)
                .execute(new AuthCallback<RefundCanelBean>() {
                    @Override
                    public void onError(RefundCanelBean model) {
                        // With a null callback the response is silently discarded; the same check
                        // guards every callback below.
                        if (callback != null) {
                            callback.onError(model);
                        }
                    }

                    @Override
                    public void onSuccess(RefundCanelBean model) {
                        if (callback != null) {
                            callback.onSuccess(model);
                        }
                    }
                });
    }

    @Override
    public void queryRefundCheck(long teacherId, int orderStatus, int pageNum, int pageSize, final ResultCallback<RefundCheckBean> callback) {
        // The format consumes the arguments in the order teacherId (long), orderStatus, pageNum,
        // pageSize (ints); for example, 7, 0, 1, 20 fill the four placeholders in that order.
        String url = String.format(ApiUrls.REFUND_CHECK_LIST_URL, teacherId, orderStatus, pageNum, pageSize);

        // Unlike the other requests, all parameters here travel in the URL itself rather than in a
        // parameter map.
        call = new SignedGetRequest<>(url, RefundCheckBean.class).setTag(this)
                .execute(new AuthCallback<RefundCheckBean>() {
                    @Override
                    public void onError(RefundCheckBean model) {
                        if (callback != null) {
                            callback.onError(model);
                        }
                    }

                    @Override
                    public void onSuccess(RefundCheckBean model) {
                        if (callback != null) {
                            callback.onSuccess(model);
                        }
                    }
                });
    }

    @Override
    public void cancelRequests() {
        // The null check covers a call made before any request has started.
        if (call != null) {
            call.cancel();
        }
    }

    @Override
    public void rejectRefund(long teacherId, long refundId, String remarks, final ResultCallback<RefundCanelBean> callback) {
        Map<String, String> params = new HashMap<String, String>(8);
        params.put("refundId", String.valueOf(refundId));
        params.put("remarks", remarks);

        // Same request shape as cancelRefund; only the endpoint differs, CHECK_REFUND_URL here and
        // RECHECK_REFUND_URL in agreeRefund.
        call = new SignedMapRequest<>(ApiUrls.CHECK_REFUND_URL, RefundCanelBean.class)
                .addParam("teacherId", teacherId + "")
                .addExtraParams(params)
                .setTag(this)
                .execute(new AuthCallback<RefundCanelBean>() {
                    @Override
                    public void onError(RefundCanelBean model) {
                        if (callback != null) {
                            callback.onError(model);
                        }
                    }

                    @Override
                    public void onSuccess(RefundCanelBean model) {
                        if (callback != null) {
                            callback.onSuccess(model);
                        }
                    }
                });
    }

    @Override
    public void agreeRefund(long teacherId, long refundId, String remarks, final ResultCallback<RefundCanelBean> callback) {
        Map<String, String> params = new HashMap<String, String>(8);
        params.put("refundId", String.valueOf(refundId));
        params.put("remarks", remarks);

        call = new SignedMapRequest<>(ApiUrls.RECHECK_REFUND_URL, RefundCanelBean.class)
                .addParam("teacherId", teacherId + "")
                .addExtraParams(params)
                .setTag(this)
                .execute(new AuthCallback<RefundCanelBean>() {
                    @Override
                    public void onError(RefundCanelBean model) {
                        if (callback != null) {
                            callback.onError(model);
                        }
                    }

                    @Override
                    public void onSuccess(RefundCanelBean model) {
                        if (callback != null) {
                            callback.onSuccess(model);
                        }
                    }
                });
    }

    @Override
    public void batchCancelRefund(long teacherId, String refundIds, final ResultCallback<RefundCanelBean> callback) {
        Map<String, String> params = new HashMap<String, String>(8);
        // The ids go out as one string under "orderRefundIds", so the caller must already have
        // joined them; no remarks are sent.
        params.put("orderRefundIds", refundIds);

        call = new SignedMapRequest<>(ApiUrls.CHECK_REFUND_BATCH_URL, RefundCanelBean.class)
                .addParam("teacherId", teacherId + "")
                .addExtraParams(params)
                .setTag(this)
                .execute(new AuthCallback<RefundCanelBean>() {
                    @Override
                    public void onError(RefundCanelBean model) {
                        if (callback != null) {
                            callback.onError(model);
                        }
                    }

                    @Override
                    public void onSuccess(RefundCanelBean model) {
                        if (callback != null) {
                            callback.onSuccess(model);
                        }
                    }
                });
    }
}
