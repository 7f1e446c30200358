/*
 * Model, view and presenter interfaces for loading a class's students by class id. The presenter
 * forwards the id, the model answers through AuthCallback with a StudentBean, and the view gets
 * the list of ValueBean entries, the type StudentItemDelegate binds.
 */
package com.garsalix.teacher.feedback.contract;

import com.garsalix.teacher.bean.coursefeedback.StudentBean;
import com.garsalix.teacher.common.base.BaseMarker;
import com.garsalix.teacher.common.base.BaseView;
import com.garsalix.teacher.common.base.PresenterOwner;
import com.garsalix.teacher.net.AuthCallback;

import java.util.List;

/**
 * Title: 课程反馈 班级学生列表的MVP接口
 */
public interface StudentContract {

    interface StudentModel extends BaseMarker {

        /**
         * Title:获取学生列表
         */
        void requestStudents(long classId, AuthCallback<StudentBean> callback);

        /**
         * Title: 取消联网请求
         */
        void cancelRequests();
    }

    interface StudentView extends BaseView {

        /**
         * Title:显示班级学生列表到页面
         */
        void showStudents(List<StudentBean.ValueBean> valueBeanList);
    }

    interface StudentPresenter extends PresenterOwner {

        /**
         * Title:加载课程反馈后的班级学生的数据
         */
        void loadStudents(long classId);
    }
}
