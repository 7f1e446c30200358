/*
 * Loads the students of a class and gives the view one of three outcomes: an error page, a no-data
 * page, or the student list. onDestroyPresenter cancels the request that is still in flight.
 */
package com.garsalix.teacher.feedback.presenter;

import com.garsalix.teacher.bean.coursefeedback.StudentBean;
import com.garsalix.teacher.common.base.error.BaseErrorView;
import com.garsalix.teacher.feedback.contract.StudentContract;
import com.garsalix.teacher.feedback.model.StudentListModel;
import com.garsalix.teacher.net.AuthCallback;

import java.util.List;

/**
 * 学生列表
 */
public class StudentListPresenter implements StudentContract.StudentPresenter {

  private StudentContract.StudentView view;
  private StudentContract.StudentModel model;

  public StudentListPresenter(StudentContract.StudentView view) {
    this.view = view;
    model = new StudentListModel();
  }

  @Override
  public void loadStudents(long classId) {
    model.requestStudents(classId, new AuthCallback<StudentBean>() {
      @Override
      public void onError(StudentBean bean) {
        view.showPageError(BaseErrorView.ErrorType.Error);
      }

      @Override
      public void onSuccess(StudentBean bean) {
        // A null bean or value counts as a failure. A value that is present but empty is a real
        // answer with no students. For example, a class with 0 students gets NoData, and one with
        // 3 gets the list.
        if (null != bean && null != bean.getValue()) {
          List<StudentBean.ValueBean> value = bean.getValue();
          if (value.size() == 0) {
            view.showPageError(BaseErrorView.ErrorType.NoData);
          } else {
            view.hidePageStateView();
            view.showStudents(value);
          }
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
