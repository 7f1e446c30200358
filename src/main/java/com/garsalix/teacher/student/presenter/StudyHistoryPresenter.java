/*
 * Pages through a student's study history for one class, 20 entries per request. showEmpty must
 * run first: it reads the user id from Session, loads page 1 and records the total page count.
 * showLoading then uses that count to fetch each further page until the last, after which it
 * reports that there is nothing more. Both loads share currentPage, totalPages and userId.
 */
package com.garsalix.teacher.student.presenter;

import com.garsalix.teacher.bean.students.StudyAndHistoryBean;
import com.garsalix.teacher.common.base.ResultCallback;
import com.garsalix.teacher.common.base.error.BaseErrorView;
import com.garsalix.teacher.common.util.Session;
import com.garsalix.teacher.contract.student.StudyHistoryContract;
import com.garsalix.teacher.model.student.StudyHistoryModel;

import java.util.List;

public class StudyHistoryPresenter implements StudyHistoryContract.StudyHistoryView {

  private static final int PAGE_SIZE = 20;
  /**
   * Pages are numbered from 1, and this holds the last page requested.
   */
  private int currentPage = 1;
  /**
   * This stays 0 until showEmpty's first load succeeds, so calling showLoading before that goes
   * straight to showNoMore.
   */
  private int totalPages;
  private int userId;
  private int classId;
  private final StudyHistoryContract.StudyHistoryPresenter model;
  private StudyHistoryContract.StudyHistoryListView view;

  public StudyHistoryPresenter(StudyHistoryContract.StudyHistoryListView view, int classId) {
    this.view = view;
    this.classId = classId;
    this.model = new StudyHistoryModel();
  }

  @Override
  public void showLoading() {
    if (currentPage < totalPages) {
      // The pre-increment requests the next page. With currentPage 1 and totalPages 3 this asks
      // for page 2, a later call asks for page 3, and after that 3 < 3 fails.
      model.loadStudyHistory(++currentPage, PAGE_SIZE, userId, classId, new ResultCallback<StudyAndHistoryBean>() {
        @Override
        public void onSuccess(StudyAndHistoryBean result) {
          if (result != null && result.isSuccess()) {
            List<StudyAndHistoryBean.ValueBean.ListBean> list = result.getValue().getList();
            view.showHistory(list);
            view.showLoadMoreComplete();
          }
        }

        @Override
        public void onError(StudyAndHistoryBean defaultBean) {
          view.showPageError(BaseErrorView.ErrorType.Error);
        }
      });
    } else {
      view.showNoMore();
    }

  }

  @Override
  public void onDestroyPresenter() {
    model.detach();
  }

  @Override
  public void showEmpty() {
    userId = (int) Session.initInstance().getUserInfo().userId;
    model.loadStudyHistory(currentPage, PAGE_SIZE, userId, classId, new ResultCallback<StudyAndHistoryBean>() {
      @Override
      public void onSuccess(StudyAndHistoryBean result) {
        if (result != null && result.isSuccess()) {
          StudyAndHistoryBean.ValueBean value = result.getValue();
          totalPages = value.getPages();
          List<StudyAndHistoryBean.ValueBean.ListBean> list = value.getList();
          view.appendHistory(list);
        }
      }

      @Override
      public void onError(StudyAndHistoryBean defaultBean) {
        view.showPageError(BaseErrorView.ErrorType.Error);
      }
    });
  }
}
