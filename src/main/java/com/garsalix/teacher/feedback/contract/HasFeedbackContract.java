/*
 * Model, view and presenter interfaces for the paged list of submitted feedback, filtered by a
 * time range and a student name. The presenter passes the page number, page size and filters to
 * the model, whose AuthCallback yields a HasFeedbackBean. The view receives the inner ListBean
 * entries with an isLoadMore flag, and finishRefresh ends its refresh state.
 */
package com.garsalix.teacher.feedback.contract;

import com.garsalix.teacher.bean.coursefeedback.HasFeedbackBean;
import com.garsalix.teacher.common.base.BaseMarker;
import com.garsalix.teacher.common.base.BaseView;
import com.garsalix.teacher.common.base.PresenterOwner;
import com.garsalix.teacher.net.AuthCallback;

import java.util.List;

/**
 * Title: 课程反馈：已经反馈MVP接口
 */
public interface HasFeedbackContract {

    interface HasFeedbackModel extends BaseMarker {

        /**
         * Title:获取已经反馈Model实现
         */
        void requestHasFeedback(int pageNumber, int pageSize, String startTime, String endTime, String studentName, AuthCallback<HasFeedbackBean> callback);

        /**
         * Title: 取消联网请求
         */
        void cancelRequests();

    }

    /**
     * The list type here is the same bean that HasFeedbackItemDelegate binds, so the view can hand
     * it to that adapter directly.
     */
    interface HasFeedbackView extends BaseView {

        /**
         * Title:请求已经反馈成功回显界面
         */
        void showHasFeedback(List<HasFeedbackBean.ValueBean.ListBean> list, boolean isLoadMore);

        /**
         * Title:完成刷新界面的刷新状态
         */
        void finishRefresh();
    }

    interface HasFeedbackPresenter extends PresenterOwner {

        /**
         * Title:加载已经反馈的实现
         */
        void loadHasFeedback(int pageNumber, int pageSize, String startTime, String endTime, String studentName);
    }
}
