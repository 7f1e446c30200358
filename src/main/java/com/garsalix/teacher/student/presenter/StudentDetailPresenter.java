/*
 * Fetches one student's details for a class through StudentDetailModel and reports the outcome to
 * the view passed to the constructor. The network is checked first, so no request is made while
 * offline. A successful result is shown, and failures are split into no-data and general error
 * pages. onDestroyPresenter detaches the model and drops both references.
 */
package com.garsalix.teacher.student.presenter;

import com.garsalix.teacher.TeacherApplication;
import com.garsalix.teacher.bean.students.MyStudentDetailBean;
import com.garsalix.teacher.common.base.ResultCallback;
import com.garsalix.teacher.common.base.error.BaseErrorView;
import com.garsalix.teacher.common.util.NetworkUtils;
import com.garsalix.teacher.contract.student.StudentDetailContract;
import com.garsalix.teacher.model.student.StudentDetailModel;

public class StudentDetailPresenter implements StudentDetailContract.StudentTimeView {

  private StudentDetailContract.StudentDetailPresenter model;
  private StudentDetailContract.StudentDetailView view;

  public StudentDetailPresenter(StudentDetailContract.StudentDetailView view) {
    this.view = view;
    this.model = new StudentDetailModel();
  }


  /**
   * 显示学生详情
   *
   * @param studentId 学生id
   * @param classId 班级id
   */
  @Override
  public void showStudentTime(long studentId, long classId) {
    if (!NetworkUtils.isConnected(TeacherApplication.getAppContext())) {
      view.showPageError(BaseErrorView.ErrorType.NetworkNotAvailable);
      return;
    }
    model.getStudentDetail(studentId, classId, new ResultCallback<MyStudentDetailBean>() {
      @Override
      public void onError(MyStudentDetailBean defaultBean) {
        view.showPageError(BaseErrorView.ErrorType.Error);
      }

      @Override
      public void onSuccess(MyStudentDetailBean result) {
        // Success needs both a non-null result and isSuccess(). For example, a result with
        // isSuccess() false but a non-null value shows the Error page, while one with a null value
        // shows NoData.
        boolean success = result != null && result.isSuccess();
        if (success) {
          view.showStudentDetail(result);
        } else {
          if (result == null || result.value == null) {
            view.showPageError(BaseErrorView.ErrorType.NoData);
          } else {
            view.showPageError(BaseErrorView.ErrorType.Error);
          }
        }
      }
    });
  }

  @Override
  public void onDestroyPresenter() {
    if (model != null) {
      model.detach();
      model = null;
    }
    if (view != null) {
      view = null;
    }
  }
}
