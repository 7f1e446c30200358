/*
 * Loads the not-prepared lesson directory with a signed GET on a fixed URL and forwards the parsed
 * PrepareNoUpLoadBean to the caller's ResultCallback, on error as well as on success. The request
 * field keeps the single pending call. A new load cancels the old one before starting, and detach
 * cancels and clears it when the owner goes away.
 */
package com.garsalix.teacher.verifyteacher.impl;

import com.garsalix.teacher.bean.verifyteacher.PrepareNoUpLoadBean;
import com.garsalix.teacher.common.base.ResultCallback;
import com.garsalix.teacher.config.ApiUrls;
import com.garsalix.teacher.net.AuthCallback;
import com.garsalix.teacher.net.SignedGetRequest;
import com.garsalix.teacher.verifyteacher.contract.PrepareNoUpLoadContract;

import app.net.request.AbstractRequest;

/**
 * 未备课页面实现类
 */

public class PrepareNoUpLoadPresenterImpl implements PrepareNoUpLoadContract.PrepareNoUpLoadPresenter {
    private AbstractRequest request;

    @Override
    public void loadPrepareNoUpLoadList(final ResultCallback<PrepareNoUpLoadBean> callback) {
        String preparingUrl = String.format(ApiUrls.LIST_VERIFY_NOT_UPLOAD_URL);

        // Cancelling first means only the newest load stays tracked and can later be cancelled by
        // detach.
        if (request != null) {
            request.cancel();
            request = null;
        }
        request = new SignedGetRequest<>(preparingUrl, PrepareNoUpLoadBean.class)
                .setTag(this)
                .execute(new AuthCallback<PrepareNoUpLoadBean>() {
                    @Override
                    public void onError(PrepareNoUpLoadBean response) {
                        callback.onError(response);
                    }

                    @Override
                    public void onSuccess(PrepareNoUpLoadBean response) {
                        callback.onSuccess(response);
                    }
                });

    }

    @Override
    public void detach() {
        // Safe to call repeatedly, because the handle is null after the first call.
        if (request != null) {
            request.cancel();
            request = null;
        }
    }
}
