/*
 * Fetches the "more" list of not-prepared lessons for a time window with a signed GET and hands
 * the parsed PrepareNoUpLoadMoreBean to the caller's ResultCallback. One request field holds the
 * in-flight call. Each new load cancels the previous one first, so only the latest is tracked, and
 * detach cancels and clears it.
 */
package com.garsalix.teacher.verifyteacher.impl;

import com.garsalix.teacher.bean.verifyteacher.PrepareNoUpLoadMoreBean;
import com.garsalix.teacher.common.base.ResultCallback;
import com.garsalix.teacher.config.ApiUrls;
import com.garsalix.teacher.net.AuthCallback;
import com.garsalix.teacher.net.SignedGetRequest;
import com.garsalix.teacher.verifyteacher.contract.PrepareNoUpLoadMoreContract;

import app.net.request.AbstractRequest;

/**
 * 未备课更多实现类
 */

public class PrepareNoUpLoadMorePresenterImpl implements PrepareNoUpLoadMoreContract.PrepareNoUpLoadMorePresenter {
    /**
     * Handle of the most recent call; null before the first load and after detach.
     */
    private AbstractRequest request;

    @Override
    public void detach() {
        if (request != null) {
            request.cancel();
            request = null;
        }
    }

    @Override
    public void loadPrepareNoUpLoadMoreList(long startTime, long endTime, final ResultCallback<PrepareNoUpLoadMoreBean> callback) {
        // The two longs fill the URL template in order, startTime first and endTime second.
        String preparingUrl = String.format(ApiUrls.LIST_VERIFY_NOT_UPLOAD_MORE_URL, startTime, endTime);
        // Cancelling before replacing keeps only the newest load reachable from detach.
        if (request != null) {
            request.cancel();
            request = null;
        }
        request = new SignedGetRequest<>(preparingUrl, PrepareNoUpLoadMoreBean.class)
                .setTag(this)
                .execute(new AuthCallback<PrepareNoUpLoadMoreBean>() {
                    @Override
                    public void onError(PrepareNoUpLoadMoreBean response) {
                        // The callback is not null-checked here, so callers must pass one.
                        callback.onError(response);
                    }

                    @Override
                    public void onSuccess(PrepareNoUpLoadMoreBean response) {
                        callback.onSuccess(response);
                    }
                });
    }
}
