/*
 * Requests video-play details for a course, class, teacher and topic with a signed GET request. At
 * most one request is held at a time: any earlier one is cancelled before a new one starts. Unlike
 * the other course models, errors go to the listener's onError and successes to onSuccess.
 */
package com.garsalix.teacher.prepare.model;

import com.garsalix.teacher.bean.preparecourse.PrepareVideoPlayBean;
import com.garsalix.teacher.common.base.ResultCallback;
import com.garsalix.teacher.config.ApiUrls;
import com.garsalix.teacher.net.AuthCallback;
import com.garsalix.teacher.net.SignedGetRequest;
import com.garsalix.teacher.prepare.contract.PrepareVideoContract;

import app.net.request.AbstractRequest;

public class PrepareVideoModel implements PrepareVideoContract.PrepareVideoPresenter {
    /**
     * 请求对象
     */
    private AbstractRequest request;

    @Override
    public void cancelRequest() {
        // Resetting the field to null makes a second cancelRequest a no-op.
        if (request != null) {
            request.cancel();
            request = null;
        }
    }

    @Override
    public void loadVideoPlay(long courseId, long classId, long teacherId, long specialTopicId,
                              final ResultCallback<PrepareVideoPlayBean> prepareVideoPlayLoadListener) {
        // Format arguments follow the order courseId, classId, teacherId, specialTopicId.
        String requestUrl = String.format(ApiUrls.COURSE_VIDEO_URL, courseId, classId, teacherId, specialTopicId);
        // A new load cancels any request still in flight, so rapid repeated loads leave only the
        // newest one active.
        if (request != null) {
            request.cancel();
            request = null;
        }
        request = new SignedGetRequest<>(requestUrl, PrepareVideoPlayBean.class).setTag(this).execute(new AuthCallback<PrepareVideoPlayBean>() {
            @Override
            public void onError(PrepareVideoPlayBean prepareVideoPlayBean) {
                // The listener is called without a null check, so callers must pass a non-null
                // listener.
                prepareVideoPlayLoadListener.onError(prepareVideoPlayBean);
            }

            @Override
            public void onSuccess(PrepareVideoPlayBean prepareVideoPlayBean) {
                prepareVideoPlayLoadListener.onSuccess(prepareVideoPlayBean);
            }
        });
    }
}
