/*
 * Loads a student's appraisal data through StudentAppraiseModel and routes the outcome to the
 * attached list view. A non-empty list is shown, any other result falls back to the count display,
 * and a failed load shows an error page. The view is fetched fresh from getView() inside each
 * callback, and onDestroyPresenter detaches the model.
 */
package com.garsalix.teacher.student.presenter;

import android.os.Bundle;

import com.garsalix.teacher.bean.students.StudentAppraiseBean;
import com.garsalix.teacher.common.base.ResultCallback;
import com.garsalix.teacher.common.base.basemvp.BasePresenter;
import com.garsalix.teacher.common.base.error.BaseErrorView;
import com.garsalix.teacher.contract.student.StudentAppraiseContract;
import com.garsalix.teacher.model.student.StudentAppraiseModel;

public class AppraisePresenter extends BasePresenter<StudentAppraiseContract.StudentAppraiseListView> implements
    StudentAppraiseContract.StudentAppraiseView {

  private StudentAppraiseContract.StudentAppraiseListView view;

  private StudentAppraiseModel model = new StudentAppraiseModel();

  @Override
  public void showAppraiseScore(final int flag, int classId, int userId) {
    model.loadAppraise(flag, classId, userId, new ResultCallback<StudentAppraiseBean>() {
      @Override
      public void onSuccess(StudentAppraiseBean result) {
        // The view is read again on every callback, so if it has gone by the time the load
        // returns, the result is dropped.
        view = getView();
        if (view == null) {
          return;
        }
        if (result == null){
          view.showAppraiseCount(flag);
        }else if (result.getValue() != null
            && result.getValue().getList() != null
            && result.getValue().getList().size() > 0) {
          view.showAppraise(result.getValue());
        } else {
          view.showAppraiseCount(flag);
        }
      }

      @Override
      public void onError(StudentAppraiseBean defaultBean) {
        view = getView();
        if (view != null) {
          view.showPageError(BaseErrorView.ErrorType.Error);
        }
      }
    });
  }

  @Override
  public void onDestroyPresenter() {
    if (model != null) {
      model.detach();
    }
  }

  @Override
  public void onCreate(Bundle bundle) {

  }
}
