/*
 * Sends the two network calls of the feedback screen. One posts a filled-in feedback form; the
 * other fetches feedback already given for a class, lesson and course. Each call builds a signed
 * request, tags it with this model and keeps the returned handle so that cancelRequests can stop
 * it.
 */
package com.garsalix.teacher.feedback.model;

import com.garsalix.teacher.bean.coursefeedback.PreviousBean;
import com.garsalix.teacher.bean.coursefeedback.SaveStudentFeedbackBean;
import com.garsalix.teacher.config.ApiUrls;
import com.garsalix.teacher.feedback.contract.FeedbackContract;
import com.garsalix.teacher.net.AuthCallback;
import com.garsalix.teacher.net.SignedGetRequest;
import com.garsalix.teacher.net.SignedMapRequest;

import app.net.request.AbstractRequest;

import java.util.Locale;
import java.util.Map;

public class CourseFeedbackModel implements FeedbackContract.FeedbackModel {

  /**
   * Holds only the latest save. A second save replaces it, so only the newest one can be
   * cancelled.
   */
  private AbstractRequest<SaveStudentFeedbackBean> saveRequest;
  private AbstractRequest<PreviousBean> previousRequest;

  @Override
  public void cancelRequests() {
    if (null != saveRequest) {
      saveRequest.cancel();
    }
    if (null != previousRequest) {
      previousRequest.cancel();
    }
  }

  @Override
  public void saveFeedback(Map<String, String> params, AuthCallback<SaveStudentFeedbackBean> authCallback) {
    saveRequest = new SignedMapRequest<>(ApiUrls.SAVE_STUDENT_FEEDBACK_URL, SaveStudentFeedbackBean.class)
        .addExtraParams(params).setTag(this)
        .execute(authCallback);
  }

  @Override
  public void loadPrevious(long classId, long lessonId, long courseId, long studentId, AuthCallback<PreviousBean> authCallback) {
    String url = String.format(Locale.getDefault(), ApiUrls.PREV_STUDENT_FEEDBACK_URL, classId, lessonId, courseId);
    // a negative studentId leaves the student filter out
    if (studentId >= 0) {
      // The formatted template already carries a query string, so the filter is appended with '&'.
      // For example, studentId 7 adds "&studentId=7".
      url += "&studentId=" + studentId;
    }
    previousRequest = new SignedGetRequest<>(url, PreviousBean.class)
        .setTag(this)
        .execute(authCallback);
  }
}
