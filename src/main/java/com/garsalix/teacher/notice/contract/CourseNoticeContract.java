/*
 * Defines the view, presenter and model for notice settings. The presenter loads the notice state,
 * loads the unread count and changes the notice type, each through one model call with a
 * ResultCallback. Each of the three actions has its own success and failure calls on the view, so
 * they can finish independently.
 */
package com.garsalix.teacher.notice.contract;

import com.garsalix.teacher.bean.BooleanValueBean;
import com.garsalix.teacher.bean.classes.CourseNoticeStateResult;
import com.garsalix.teacher.bean.notification.IntegerValueBean;
import com.garsalix.teacher.common.base.BaseMarker;
import com.garsalix.teacher.common.base.BaseView;
import com.garsalix.teacher.common.base.PresenterOwner;
import com.garsalix.teacher.common.base.ResultCallback;

/**
 * 课程通知
 *
 */
public interface CourseNoticeContract {
  interface CourseNoticeView extends BaseView {
    void showNoticeState(CourseNoticeStateResult.CourseNoticeStateBean bean);
    void showStateError();
    void showUnreadCount(IntegerValueBean unreadBean);
    void showCountError();
    void showUpdateSuccess();
    void showUpdateError();
  }

  interface CourseNoticePresenter extends PresenterOwner {
    void loadNoticeState();
    void loadUnreadCount();
    void changeNoticeType(int noticeType);
  }

  interface CourseNoticeModel extends BaseMarker {
    void getNoticeState(ResultCallback<CourseNoticeStateResult> callback);
    void getUnreadCount(ResultCallback<IntegerValueBean> callback);
    void updateNoticeType(int noticeType, ResultCallback<BooleanValueBean> callback);
  }
}
