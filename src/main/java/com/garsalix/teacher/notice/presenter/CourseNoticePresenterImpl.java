/*
 * Runs the three notice-setting requests through CourseNoticeRemoteModel and turns each reply into
 * exactly one success or one error call on the view. A reply counts as good only when it is
 * non-null and passes that request's own check. A transport error and a bad reply end in the same
 * error call. Besides the view and the model, the presenter keeps no state.
 */
package com.garsalix.teacher.notice.presenter;

import com.garsalix.teacher.bean.BooleanValueBean;
import com.garsalix.teacher.bean.classes.CourseNoticeStateResult;
import com.garsalix.teacher.bean.notification.IntegerValueBean;
import com.garsalix.teacher.common.base.ResultCallback;
import com.garsalix.teacher.notice.contract.CourseNoticeContract;
import com.garsalix.teacher.notice.model.CourseNoticeRemoteModel;

public class CourseNoticePresenterImpl implements CourseNoticeContract.CourseNoticePresenter {
  private CourseNoticeContract.CourseNoticeView view;
  private CourseNoticeContract.CourseNoticeModel model;

  public CourseNoticePresenterImpl(CourseNoticeContract.CourseNoticeView view) {
    this.view = view;
    model = new CourseNoticeRemoteModel();
  }

  @Override
  public void loadNoticeState() {
    model.getNoticeState(new ResultCallback<CourseNoticeStateResult>() {
      @Override
      public void onSuccess(CourseNoticeStateResult result) {
        // Only code 0 with a non-null value counts as success.
        if (result == null || result.code != 0 || result.value == null) {
          view.showStateError();
          return;
        }
        view.showNoticeState(result.value);
      }

      @Override
      public void onError(CourseNoticeStateResult errorBean) {
        view.showStateError();
      }
    });
  }

  @Override
  public void loadUnreadCount() {
    model.getUnreadCount(new ResultCallback<IntegerValueBean>() {
      @Override
      public void onSuccess(IntegerValueBean result) {
        // Uses the bean's isSuccess instead of checking a code, and does not require a value
        // before passing the bean on.
        if (result == null || !result.isSuccess()) {
          view.showCountError();
          return;
        }
        view.showUnreadCount(result);
      }

      @Override
      public void onError(IntegerValueBean errorBean) {
        view.showCountError();
      }
    });
  }

  @Override
  public void changeNoticeType(int noticeType) {
    model.updateNoticeType(noticeType, new ResultCallback<BooleanValueBean>() {
      @Override
      public void onSuccess(BooleanValueBean result) {
        // Needs code 0 and a true value; a reply with code 0 but a false value still goes to
        // showUpdateError.
        if (result == null || result.code != 0 || !result.value) {
          view.showUpdateError();
          return;
        }
        view.showUpdateSuccess();
      }

      @Override
      public void onError(BooleanValueBean errorBean) {
        view.showUpdateError();
      }
    });
  }

  @Override
  public void onDestroyPresenter() {

  }
}
