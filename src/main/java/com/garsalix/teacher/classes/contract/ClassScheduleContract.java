/*
 * Fixes the roles for a class's timetable. The presenter's requestSchedule passes a class id to
 * the model, which returns a ClassScheduleBean through a ResultCallback. The view shows the
 * schedule and hides its loading indicator.
 */
package com.garsalix.teacher.classes.contract;

import com.garsalix.teacher.bean.classes.ClassScheduleBean;
import com.garsalix.teacher.common.base.BaseMarker;
import com.garsalix.teacher.common.base.BaseView;
import com.garsalix.teacher.common.base.PresenterOwner;
import com.garsalix.teacher.common.base.ResultCallback;

/**
 * 班级课表
 */

public interface ClassScheduleContract {

    interface Model extends BaseMarker {
        void loadSchedule(int classId, ResultCallback<ClassScheduleBean> resultCallback);
    }

    interface Presenter extends PresenterOwner {
        void requestSchedule(int classId);
    }

    interface View2 extends BaseView {
        void showSchedule(ClassScheduleBean scheduleBean);
        void hideLoading();
    }
}
