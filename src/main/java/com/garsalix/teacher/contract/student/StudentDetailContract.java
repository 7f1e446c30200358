/*
 * Groups the interfaces for one student's details. StudentDetailModel implements the presenter,
 * looking a student up by student id and class id and returning a MyStudentDetailBean. The views
 * receive that bean, or two long values.
 */
package com.garsalix.teacher.contract.student;

import com.garsalix.teacher.bean.students.MyStudentDetailBean;
import com.garsalix.teacher.common.base.BaseMarker;
import com.garsalix.teacher.common.base.BaseView;
import com.garsalix.teacher.common.base.PresenterOwner;
import com.garsalix.teacher.common.base.ResultCallback;

public interface StudentDetailContract {
    interface StudentDetailPresenter extends BaseMarker {
        /**
         * desc:根据studentId和classId 获取学生详情
         */
        void getStudentDetail(long studentId,long classId,ResultCallback<MyStudentDetailBean> callBack);
        /**
         * Cancels and clears the pending detail request, and does nothing when none is pending.
         */
        void detach();
    }

    interface StudentDetailView extends BaseView {
        void showStudentDetail(MyStudentDetailBean value);
    }

    interface StudentTimeView extends PresenterOwner {
        void showStudentTime(long parseLong, long studentId);
    }
}
