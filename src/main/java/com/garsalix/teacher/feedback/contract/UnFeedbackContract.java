/*
 * Model, view and presenter interfaces for the paged list of courses still lacking feedback,
 * queried by teacher id, page number and page size. The model returns an UnFeedbackBean through
 * AuthCallback. The view receives a list of ClassCourseListBean rows, which the title and course
 * delegates split by their type field, along with an isLoadMore flag, and finishRefresh ends its
 * refresh state.
 */
package com.garsalix.teacher.feedback.contract;

import com.garsalix.teacher.bean.coursefeedback.UnFeedbackBean;
import com.garsalix.teacher.common.base.BaseMarker;
import com.garsalix.teacher.common.base.BaseView;
import com.garsalix.teacher.common.base.PresenterOwner;
import com.garsalix.teacher.net.AuthCallback;

import java.util.List;

/**
 * Title: 课程反馈：未反馈MVP接口
 */
public interface UnFeedbackContract {

    interface UnFeedbackModel extends BaseMarker {


        /**
         * Title: 请求未反馈的数据实现
         */
        void requestUnFeedback(long teacherId, int pageNumber, int pageSize, AuthCallback<UnFeedbackBean> callback);
        /**
         * Title: 取消联网请求
         */
        void cancelRequests();

    }

    interface UnFeedbackView extends BaseView {
        /**
         * Title: 展示未反馈请求成功时的数据
         */
        void showUnFeedback(List<UnFeedbackBean.ValueBean.ListBean.ClassCourseListBean> classCourseListBeans, boolean isLoadMore);


        /**
         * Title:完成刷新界面的刷新状态
         */
        void finishRefresh();
    }

    interface UnFeedbackPresenter extends PresenterOwner {

        /**
         * Title:加载未反馈数据的实现
         */
        void loadUnFeedback(long teacherId, int pageNumber, int pageSize);
    }

}
