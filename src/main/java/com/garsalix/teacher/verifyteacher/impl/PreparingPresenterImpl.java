/*
 * Loads the preparing-lesson directory for an endId with a signed GET and forwards the parsed
 * PreparingBean to the caller's ResultCallback. The single request field holds the pending call. A
 * new load cancels the previous one first, and detach cancels and clears it.
 */
package com.garsalix.teacher.verifyteacher.impl;

import com.garsalix.teacher.bean.verifyteacher.PreparingBean;
import com.garsalix.teacher.common.base.ResultCallback;
import com.garsalix.teacher.config.ApiUrls;
import com.garsalix.teacher.net.AuthCallback;
import com.garsalix.teacher.net.SignedGetRequest;
import com.garsalix.teacher.verifyteacher.contract.PreparingContract;

import app.net.request.AbstractRequest;

/**
 * 备课实现类
 */

public class PreparingPresenterImpl implements PreparingContract.PreparingPresenter {
    private AbstractRequest request;

    @Override
    public void detach() {
        if (request != null) {
            request.cancel();
            request = null;
        }
    }

    @Override
    public void loadPreparingList(int endId, final ResultCallback<PreparingBean> callback) {
        // endId is the only value formatted into the URL template.
        String preparingUrl = String.format(ApiUrls.LIST_VERIFY_VIDEO_URL, endId);

        // Cancelling first keeps one tracked call, so detach always reaches the latest load.
        if (request != null) {
            request.cancel();
            request = null;
        }
        request = new SignedGetRequest<>(preparingUrl, PreparingBean.class)
                .setTag(this)
                .execute(new AuthCallback<PreparingBean>() {
                    @Override
                    public void onError(PreparingBean response) {
                        // The response is passed through unchanged on both paths, and the callback
                        // must be non-null.
                        callback.onError(response);
                    }

                    @Override
                    public void onSuccess(PreparingBean response) {
                        callback.onSuccess(response);
                    }
                });
    }
}
