/*
 * Loads the feedback list of one class session and course and hands it to the view. A request
 * error, or a reply missing the bean, its value or the feedback list, shows the general error
 * page. onDestroyPresenter cancels the model's pending request.
 */
package com.garsalix.teacher.feedback.presenter;

import com.garsalix.teacher.bean.coursefeedback.StudentFeedbackBean;
import com.garsalix.teacher.common.base.error.BaseErrorView;
import com.garsalix.teacher.feedback.contract.StudentFeedbackContract;
import com.garsalix.teacher.feedback.model.StudentFeedbackModel;
import com.garsalix.teacher.net.AuthCallback;

public class StudentFeedbackPresenter implements StudentFeedbackContract.StudentFeedbackPresenter {

  private StudentFeedbackContract.StudentFeedbackView view;
  private StudentFeedbackContract.StudentFeedbackModel model;

  public StudentFeedbackPresenter(StudentFeedbackContract.StudentFeedbackView view) {
    this.view = view;
    this.model = new StudentFeedbackModel();
  }

  @Override
  public void loadStudentFeedback(long classId, long subScheduleId, long courseId) {
    model.requestStudentFeedback(classId, subScheduleId, courseId, new AuthCallback<StudentFeedbackBean>() {
      @Override
      public void onError(StudentFeedbackBean bean) {
        view.showPageError(BaseErrorView.ErrorType.Error);
      }

      @Override
      public void onSuccess(StudentFeedbackBean bean) {
        if (null != bean && null != bean.getValue() && null != bean.getValue().getStudentFeedbackList()) {
          view.hidePageStateView();
          StudentFeedbackBean.ValueBean value = bean.getValue();
          // The whole value is passed, not just the list, so the view also receives the reply's
          // other fields. Only the list was checked for null.
          view.showStudentFeedback(value);
        } else {
          view.showPageError(BaseErrorView.ErrorType.Error);
        }
      }
    });
  }

  @Override
  public void onDestroyPresenter() {
    if (null != model) {
      model.cancelRequests();
    }
  }
}
