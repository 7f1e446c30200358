/*
 * Model, view and presenter interfaces for a student feedback summary keyed by class, course and
 * student ids. The model returns a StudentFeedbackBean through AuthCallback, while the view
 * receives only its ValueBean, whose StudentFeedbackListBean entries StudentFeedbackItemDelegate
 * binds; cancelRequests stops the model's pending calls.
 */
package com.garsalix.teacher.feedback.contract;

import com.garsalix.teacher.bean.coursefeedback.StudentFeedbackBean;
import com.garsalix.teacher.common.base.BaseMarker;
import com.garsalix.teacher.common.base.BaseView;
import com.garsalix.teacher.common.base.PresenterOwner;
import com.garsalix.teacher.net.AuthCallback;

/**
 * Title: 反馈学生总统计MVP接口
 */
public interface StudentFeedbackContract {

    interface StudentFeedbackModel extends BaseMarker {

        /**
         * Title:获取学生列表实现
         */
        void requestStudentFeedback(long classId, long courseId, long studentId, AuthCallback<StudentFeedbackBean> callback);

        /**
         * Title: 取消联网请求
         */
        void cancelRequests();

    }

    interface StudentFeedbackView extends BaseView {

        /**
         * Title:请求学生列表成功显示在界面
         */
        void showStudentFeedback(StudentFeedbackBean.ValueBean valueBean);


    }

    interface StudentFeedbackPresenter extends PresenterOwner {

        /**
         * Title:加载学生列表数据
         */
        void loadStudentFeedback(long classId,long courseId, long studentId);
    }

}
