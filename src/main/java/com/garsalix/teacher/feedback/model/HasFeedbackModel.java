/*
 * Fetches one page of finished feedback through a signed GET, filtered by a message and by student
 * and course id strings, and hands the decoded reply to the caller's callback.
 */
package com.garsalix.teacher.feedback.model;

import com.garsalix.teacher.bean.coursefeedback.HasFeedbackBean;
import com.garsalix.teacher.config.ApiUrls;
import com.garsalix.teacher.feedback.contract.HasFeedbackContract;
import com.garsalix.teacher.net.AuthCallback;
import com.garsalix.teacher.net.SignedGetRequest;

import app.net.request.AbstractRequest;

import java.util.Locale;

public class HasFeedbackModel implements HasFeedbackContract.HasFeedbackModel {

    private AbstractRequest<HasFeedbackBean> request;

    @Override
    public void cancelRequests() {
        if (null != request) {
            request.cancel();
        }
    }

    @Override
    public void requestHasFeedback(int pageNum, int pageSize, String message, String studentIds, String courseIds, AuthCallback<HasFeedbackBean> authCallback) {
        // The values fill the template in this order: page number, page size, message, student
        // ids, course ids. The strings are inserted as given.
        String url = String.format(Locale.getDefault(), ApiUrls.FINISH_FEEDBACK_PAGE_URL, pageNum, pageSize, message, studentIds, courseIds);
        request = new SignedGetRequest<>(url, HasFeedbackBean.class).setTag(this).execute(authCallback);
    }
}
