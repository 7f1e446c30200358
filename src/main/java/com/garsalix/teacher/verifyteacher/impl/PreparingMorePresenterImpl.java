/*
 * Fetches more preparing lessons for a preId and a time window with a signed GET and passes the
 * parsed PreparingMoreBean straight to the caller's ResultCallback. One request field tracks the
 * in-flight call. Each load cancels the previous one before starting, and detach cancels and
 * clears it.
 */
package com.garsalix.teacher.verifyteacher.impl;

import com.garsalix.teacher.bean.verifyteacher.PreparingMoreBean;
import com.garsalix.teacher.common.base.ResultCallback;
import com.garsalix.teacher.config.ApiUrls;
import com.garsalix.teacher.net.AuthCallback;
import com.garsalix.teacher.net.SignedGetRequest;
import com.garsalix.teacher.verifyteacher.contract.PreparingMoreContract;

import app.net.request.AbstractRequest;

/**
 * 备课功能
 */

public class PreparingMorePresenterImpl implements PreparingMoreContract.PreparingMorePresenter {
    /**
     * Null before the first load and after detach.
     */
    private AbstractRequest request;

    @Override
    public void detach() {
        if (request != null) {
            request.cancel();
            request = null;
        }
    }

    /**
     * 获取备课信息
     *
     * @param preId
     * @param startTime
     * @param endTime
     * @param callback
     */
    @Override
    public void loadPreparingMoreList(int preId, long startTime, long endTime, final ResultCallback<PreparingMoreBean> callback) {
        // The placeholders are filled in argument order, so preId 7, startTime 1000 and endTime
        // 2000 land in the template as 7, 1000 and 2000.
        String preparingUrl = String.format(ApiUrls.LIST_VERIFY_VIDEO_MORE_URL, preId,startTime,endTime);
        // Any earlier fetch is cancelled so only this one remains tracked.
        if (request != null) {
            request.cancel();
            request = null;
        }
        request = new SignedGetRequest<>(preparingUrl, PreparingMoreBean.class)
                .setTag(this)
                .execute(new AuthCallback<PreparingMoreBean>() {
                    @Override
                    public void onError(PreparingMoreBean response) {
                        // The callback is used without a null check, so it is a required argument.
                        callback.onError(response);
                    }

                    @Override
                    public void onSuccess(PreparingMoreBean response) {
                        callback.onSuccess(response);
                    }
                });
    }
}
