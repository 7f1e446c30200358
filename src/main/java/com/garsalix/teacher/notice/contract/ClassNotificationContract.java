/*
 * Defines the three roles of the class notice list. The presenter loads the first or the next
 * page. The model fetches one page for a class and notice type and reports back through a
 * ResultCallback. The view receives the first page, later pages, an end-of-list signal, or an
 * error together with the reply that failed.
 */
package com.garsalix.teacher.notice.contract;

import com.garsalix.teacher.bean.notification.ClassNotification;
import com.garsalix.teacher.common.base.BaseMarker;
import com.garsalix.teacher.common.base.BaseView;
import com.garsalix.teacher.common.base.PresenterOwner;
import com.garsalix.teacher.common.base.ResultCallback;

/**
 * 班级通知
 *
 */
public interface ClassNotificationContract {
  interface ClassNotificationView extends BaseView {
    void showFirstPage(ClassNotification data);
    void showNotices(ClassNotification data);
    void showNoMore();
    void showListError(ClassNotification data);
  }

  interface ClassNotificationPresenter extends PresenterOwner {
    void loadFirstPage(long courseId, int noticeType);
    void loadNextPage(long courseId, int noticeType);
  }

  interface ClassNotificationModel extends BaseMarker {
    void requestNotices(int pageNum, int pageSize, long classId, int noticeType, ResultCallback<ClassNotification> callback);
  }
}
