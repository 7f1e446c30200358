/*
 * Fetches the feedback list of one class session and course through a signed GET. It keeps the
 * request handle so that cancelRequests can stop the latest call.
 */
package com.garsalix.teacher.feedback.model;

import com.garsalix.teacher.bean.coursefeedback.StudentFeedbackBean;
import com.garsalix.teacher.config.ApiUrls;
import com.garsalix.teacher.feedback.contract.StudentFeedbackContract;
import com.garsalix.teacher.net.AuthCallback;
import com.garsalix.teacher.net.SignedGetRequest;

import app.net.request.AbstractRequest;

import java.util.Locale;

public class StudentFeedbackModel implements StudentFeedbackContract.StudentFeedbackModel{

  private AbstractRequest<StudentFeedbackBean> request;

  @Override
  public void requestStudentFeedback(long classId, long subScheduleId, long courseId, AuthCallback<StudentFeedbackBean> authCallback) {
    // classId, subScheduleId and courseId fill the list URL template in that order. The result is
    // named format but holds the finished URL.
    String format = String.format(Locale.getDefault(), ApiUrls.STUDENT_FEEDBACK_LIST_URL, classId, subScheduleId, courseId);
    request = new SignedGetRequest<>(format,StudentFeedbackBean.class).setTag(this).execute(authCallback);
  }

  @Override
  public void cancelRequests() {
    if (null != request) {
      request.cancel();
    }
  }
}
