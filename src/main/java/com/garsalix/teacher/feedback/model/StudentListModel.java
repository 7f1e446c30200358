/*
 * Loads the students of one class through a signed GET. It keeps the request handle so that
 * cancelRequests can stop it before the screen goes away.
 */
package com.garsalix.teacher.feedback.model;

import com.garsalix.teacher.bean.coursefeedback.StudentBean;
import com.garsalix.teacher.config.ApiUrls;
import com.garsalix.teacher.feedback.contract.StudentContract;
import com.garsalix.teacher.net.AuthCallback;
import com.garsalix.teacher.net.SignedGetRequest;

import app.net.request.AbstractRequest;

import java.util.Locale;

public class StudentListModel implements StudentContract.StudentModel {

  /**
   * Holds only the most recent request, because each requestStudents call overwrites it.
   */
  private AbstractRequest<StudentBean> request;

  @Override
  public void cancelRequests() {
    if (null != request) {
      request.cancel();
    }
  }

  @Override
  public void requestStudents(long classId, AuthCallback<StudentBean> authCallback) {
    String format = String.format(Locale.getDefault(), ApiUrls.FEEDBACK_STUDENT_LIST_URL, classId);
    request = new SignedGetRequest<>(format, StudentBean.class).setTag(this).execute(authCallback);
  }
}
