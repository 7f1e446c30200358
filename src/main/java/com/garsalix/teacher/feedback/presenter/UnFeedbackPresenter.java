/*
 * Loads one page of courses still waiting for feedback and flattens the server's date groups into
 * one list for a two-level view. Each group becomes a header row of type 1 holding its date title,
 * followed by that group's course rows as received. An empty page only ends the refresh. A request
 * error, or a missing bean, value or list, shows the error page.
 */
package com.garsalix.teacher.feedback.presenter;

import com.garsalix.teacher.bean.coursefeedback.UnFeedbackBean;
import com.garsalix.teacher.common.base.error.BaseErrorView;
import com.garsalix.teacher.feedback.contract.UnFeedbackContract;
import com.garsalix.teacher.feedback.model.UnFeedbackModel;
import com.garsalix.teacher.net.AuthCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 未点评课程列表
 */
public class UnFeedbackPresenter implements UnFeedbackContract.UnFeedbackPresenter {

  private UnFeedbackContract.UnFeedbackView view;
  private UnFeedbackContract.UnFeedbackModel model;

  public UnFeedbackPresenter(UnFeedbackContract.UnFeedbackView view) {
    this.view = view;
    this.model = new UnFeedbackModel();
  }

  @Override
  public void loadUnFeedback(long classId, int pageNum, int totalPage) {
    model.requestUnFeedback(classId, pageNum, totalPage, new AuthCallback<UnFeedbackBean>() {
      @Override
      public void onError(UnFeedbackBean bean) {
        view.showPageError(BaseErrorView.ErrorType.Error);
      }

      @Override
      public void onSuccess(UnFeedbackBean bean) {
        if (null != bean && null != bean.getValue() && null != bean.getValue().getList()) {
          view.hidePageStateView();
          UnFeedbackBean.ValueBean value = bean.getValue();
          List<UnFeedbackBean.ValueBean.ListBean> listBeanList = value.getList();
          // With no groups, the page state view has already been hidden and only finishRefresh
          // runs. showUnFeedback is not called for that page.
          if (listBeanList.size() <= 0) {
            view.finishRefresh();
            return;
          }
          List<UnFeedbackBean.ValueBean.ListBean.ClassCourseListBean> list = new ArrayList<>();
          // 一级菜单布局（日期类型）
          UnFeedbackBean.ValueBean.ListBean.ClassCourseListBean classCourseListBean;
          for (int i = 0; i < listBeanList.size(); i++) {
            UnFeedbackBean.ValueBean.ListBean listBean = listBeanList.get(i);
            classCourseListBean = new UnFeedbackBean.ValueBean.ListBean.ClassCourseListBean();
            // Type 1 marks a header row. Course rows come from the server and keep whatever type
            // they carry. For example, 2 groups with 3 and 1 courses give 6 rows: header, 3
            // courses, header, 1 course.
            classCourseListBean.setType(1);
            classCourseListBean.setDateTitle(listBean.getDateTitle());
            list.add(classCourseListBean);

            // 二级菜单布局
            List<UnFeedbackBean.ValueBean.ListBean.ClassCourseListBean> classCourseList = listBean.getClassCourseList();
            list.addAll(classCourseList);
          }

          view.showUnFeedback(list, value.isHasNextPage());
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
