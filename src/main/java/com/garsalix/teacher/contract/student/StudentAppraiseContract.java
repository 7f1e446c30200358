/*
 * Groups the interfaces for student appraisals. StudentAppraiseModel implements the presenter and
 * delivers a StudentAppraiseBean through a ResultCallback. The two view interfaces receive either
 * the score figures or the bean's value and a count.
 */
package com.garsalix.teacher.contract.student;

import com.garsalix.teacher.bean.students.StudentAppraiseBean;
import com.garsalix.teacher.common.base.BaseMarker;
import com.garsalix.teacher.common.base.BaseView;
import com.garsalix.teacher.common.base.PresenterOwner;
import com.garsalix.teacher.common.base.ResultCallback;

public interface StudentAppraiseContract {
    interface StudentAppraisePresenter extends BaseMarker{

        void detach();

        /**
         * The implementation cancels any earlier request before starting this one. The callback
         * gets every response, with no success check.
         */
        void loadAppraise(int classId, int subjectId, int studentId,ResultCallback<StudentAppraiseBean> callBack);
    }

    interface StudentAppraiseView extends PresenterOwner{
        void showAppraiseScore(int size, int homework, int class_quality);
    }

    interface StudentAppraiseListView extends BaseView{


        void showAppraise(StudentAppraiseBean.ValueBean value);

        void showAppraiseCount(int totalCount);
    }
}
