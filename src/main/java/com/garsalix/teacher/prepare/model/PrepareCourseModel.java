/*
 * Fetches prepare-course information for one class with a signed GET request whose URL is
 * formatted from the class id. Success and error bodies both go to the callback's onSuccess, and
 * the last request is kept for cancelRequest.
 */
package com.garsalix.teacher.prepare.model;

import com.garsalix.teacher.bean.preparecourse.PrepareCourseInfo;
import com.garsalix.teacher.common.base.ResultCallback;
import com.garsalix.teacher.config.ApiUrls;
import com.garsalix.teacher.net.AuthCallback;
import com.garsalix.teacher.net.SignedGetRequest;
import com.garsalix.teacher.prepare.contract.PrepareCourseContract;

import app.net.request.AbstractRequest;

public class PrepareCourseModel implements PrepareCourseContract.PrepareCoursePresenter {

    /**
     * 请求对象
     */
    private AbstractRequest request;

    /**
     * Cancels the stored request if there is one. The reference stays set afterwards, so calling
     * this again cancels the same request again.
     */
    public void cancelRequest() {
        if (null != request) {
            request.cancel();
        }
    }

    @Override
    public void loadPrepareCourse(long classId, final ResultCallback<PrepareCourseInfo> resultCallback) {
        // The class id is the single format argument of PREPARE_COURSE_VIDEO_URL.
        String requestUrl = String.format(ApiUrls.PREPARE_COURSE_VIDEO_URL, classId);
        request = new SignedGetRequest<>(requestUrl, PrepareCourseInfo.class)
                .setTag(this)
                .execute(new AuthCallback<PrepareCourseInfo>() {
                    @Override
                    public void onError(PrepareCourseInfo prepareCourseInfo) {
                        // 错误结果同样交给onSuccess处理
                        if (null != resultCallback) {
                            resultCallback.onSuccess(prepareCourseInfo);
                        }
                    }

                    @Override
                    public void onSuccess(PrepareCourseInfo prepareCourseInfo) {
                        // Without a callback the result is discarded.
                        if (null !=resultCallback) {
                            resultCallback.onSuccess(prepareCourseInfo);
                        }
                    }
                });
    }
}
