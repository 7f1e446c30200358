/*
 * Connects the feedback screen to CourseFeedbackModel and turns each server reply into one view
 * call. Saves report either success or an error message, which is null when none is available.
 * Loads either show the previous feedback or show an error page. Calling onDestroyPresenter when
 * the view goes away cancels the model's pending requests.
 */
package com.garsalix.teacher.feedback.presenter;

import android.text.TextUtils;

import com.garsalix.teacher.bean.coursefeedback.PreviousBean;
import com.garsalix.teacher.bean.coursefeedback.SaveStudentFeedbackBean;
import com.garsalix.teacher.common.base.error.BaseErrorView;
import com.garsalix.teacher.feedback.contract.FeedbackContract;
import com.garsalix.teacher.feedback.model.CourseFeedbackModel;
import com.garsalix.teacher.net.AuthCallback;

import java.util.Map;

public class FeedbackPresenter implements FeedbackContract.FeedbackPresenter {

  private FeedbackContract.FeedbackView view;
  private FeedbackContract.FeedbackModel model;

  public FeedbackPresenter(FeedbackContract.FeedbackView view) {
    this.view = view;
    // The model is created here rather than passed in, so each presenter owns its own requests.
    this.model = new CourseFeedbackModel();
  }

  @Override
  public void saveFeedback(Map<String, String> params) {
    model.saveFeedback(params, new AuthCallback<SaveStudentFeedbackBean>() {

      @Override
      public void onError(SaveStudentFeedbackBean bean) {
        // A failed save with no bean or an empty message still reports the error, without a message.
        if (null != bean && !TextUtils.isEmpty(bean.message)) {
          view.showSaveError(bean.message);
        } else {
          view.showSaveError(null);
        }
      }

      @Override
      public void onSuccess(SaveStudentFeedbackBean bean) {
        // A reply can arrive normally yet carry isSuccess() false. That case is still shown as a
        // save error, with the server's message.
        if (bean.isSuccess()) {
          view.showSaveSuccess(bean);
        } else {
          //保存失败，请稍后重试
          view.showSaveError(bean.message);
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

  @Override
  public void loadPreviousFeedback(long classId, long lessonId, long courseId, long studentId) {
    model.loadPrevious(classId, lessonId, courseId, studentId, new AuthCallback<PreviousBean>() {
      @Override
      public void onError(PreviousBean bean) {
        view.showPageError(BaseErrorView.ErrorType.Error);
      }

      @Override
      public void onSuccess(PreviousBean bean) {
        // Both the bean and its value must be present. Anything else gets the general error page
        // instead of an empty form.
        if (null != bean && null != bean.getValue()) {
          view.hidePageStateView();
          view.showPreviousFeedback(bean.getValue());
        } else {
          view.showPageError(BaseErrorView.ErrorType.Error);
        }
      }
    });
  }
}
