/*
 * Fetches one page of a class's courses that still lack feedback. It keeps the request so that
 * cancelRequests can stop the latest call.
 */
package com.garsalix.teacher.feedback.model;

import com.garsalix.teacher.bean.coursefeedback.UnFeedbackBean;
import com.garsalix.teacher.config.ApiUrls;
import com.garsalix.teacher.feedback.contract.UnFeedbackContract;
import com.garsalix.teacher.net.AuthCallback;
import com.garsalix.teacher.net.SignedGetRequest;

import app.net.request.AbstractRequest;

import java.util.Locale;

public class UnFeedbackModel implements UnFeedbackContract.UnFeedbackModel {

  private AbstractRequest<UnFeedbackBean> request;

  @Override
  public void requestUnFeedback(long classId, int pageNum, int totalPage, AuthCallback<UnFeedbackBean> authCallback) {
    // classId, pageNum and totalPage fill the template in that order, so swapped arguments change
    // the query without any error.
    String format = String.format(Locale.getDefault(), ApiUrls.NOT_FEEDBACK_LIST_URL, classId, pageNum, totalPage);
    request = new SignedGetRequest<>(format, UnFeedbackBean.class).setTag(this).execute(authCallback);
  }

  @Override
  public void cancelRequests() {
    if (null != request) {
      request.cancel();
    }
  }
}
