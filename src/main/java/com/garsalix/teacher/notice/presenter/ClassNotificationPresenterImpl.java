/*
 * Pages through class notices 20 at a time and reports each page to the view. pageNum holds the
 * page last asked for or received, and pageCount the total from the last good reply. loadFirstPage
 * resets to page 1, loadNextPage advances only while pageNum is below pageCount, and loadNotices
 * sends the request and turns the reply into one view call. A failed or malformed reply moves
 * pageNum back so the same page can be asked for again.
 */
package com.garsalix.teacher.notice.presenter;

import com.garsalix.teacher.bean.notification.ClassNotification;
import com.garsalix.teacher.common.base.ResultCallback;
import com.garsalix.teacher.notice.contract.ClassNotificationContract;
import com.garsalix.teacher.notice.model.ClassNotificationRemoteModel;

/**
 * 班级消息列表
 *
 * 每页20条，共{@link #pageCount}页
 */
public class ClassNotificationPresenterImpl implements ClassNotificationContract.ClassNotificationPresenter {
  private static final int PAGE_SIZE = 20;
  private ClassNotificationContract.ClassNotificationView view;
  private ClassNotificationContract.ClassNotificationModel model;
  private int pageNum = 1;
  /**
   * Stays 0 until a good reply arrives, so calling loadNextPage before then shows no more.
   */
  private int pageCount;

  public ClassNotificationPresenterImpl(ClassNotificationContract.ClassNotificationView view) {
    this.view = view;
    model = new ClassNotificationRemoteModel();
  }

  /**
   * Steps back only if pageNum still equals the failed page, so a later request that changed
   * pageNum is not undone, and page 1 is never rolled back. For example, a failed page 3 returns
   * pageNum to 2.
   */
  private void restorePage(int requested) {
    if (requested > 1 && pageNum == requested) {
      pageNum = requested - 1;
    }
  }

  private void loadNotices(long classId, int noticeType) {
    // Captured so the callback knows which page this reply belongs to, even if pageNum changes in
    // the meantime.
    final int requested = pageNum;
    model.requestNotices(pageNum, PAGE_SIZE, classId, noticeType, new ResultCallback<ClassNotification>() {
      @Override
      public void onSuccess(ClassNotification result) {
        if (result == null || !result.isSuccess() || result.value == null) {
          restorePage(requested);
          view.showListError(result);
          return;
        }
        // The page number and count reported by the server replace the requested values.
        pageNum = result.value.pageNum;
        pageCount = result.value.pages;
        // The choice between showFirstPage and showNotices uses the page number the server
        // returned.
        if (pageNum == 1) {
          view.showFirstPage(result);
        } else {
          view.showNotices(result);
        }
      }

      @Override
      public void onError(ClassNotification errorBean) {
        restorePage(requested);
        view.showListError(errorBean);
      }
    });
  }

  @Override
  public void loadNextPage(long classId, int noticeType) {
    // With pageNum 2 and pageCount 3 this requests page 3; at 3 of 3 it shows no more. A failed
    // request sets pageNum back to the page before it.
    if (pageNum < pageCount) {
      pageNum += 1;
      loadNotices(classId, noticeType);
    } else {
      view.showNoMore();
    }
  }

  @Override
  public void loadFirstPage(long classId, int noticeType) {
    pageNum = 1;
    loadNotices(classId, noticeType);
  }

  @Override
  public void onDestroyPresenter() {

  }
}
