/*
 * Contract for the salary detail screen: the presenter pushes header values to the view and loads
 * one class's detail for it to show.
 */
package com.garsalix.teacher.teachersalaries.b;

import com.garsalix.teacher.bean.teachersalariebean.TeacherSalaryDetailBean;
import com.garsalix.teacher.common.base.BaseView;

/**
 * @describe 教师工资详情
 */

public interface DetailContract {

    interface DetailView extends BaseView {

        void showHeader(final String className, final int person, final String effectiveClassNum,
                        final int effectiveCourseSort, final long classId);

        void showDetail(TeacherSalaryDetailBean.ValueBean data);

    }

    interface DetailPresenter {

        /**
         * Loads the detail for the given class id.
         */
        void loadDetail(long classId);

    }
}
