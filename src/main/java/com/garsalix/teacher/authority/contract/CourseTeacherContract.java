/*
 * Declares the presenter, view and model roles for reading and saving the teachers of one course
 * under a teacher role. The view calls the presenter, the presenter calls the model, the model
 * answers through a ResultCallback, and the presenter then calls one view method for each outcome.
 * Both operations name the course by teacher role, school and course id.
 */
package com.garsalix.teacher.authority.contract;

import com.garsalix.teacher.bean.authority.ListCourseTeacherBean;
import com.garsalix.teacher.bean.authority.SaveCourseTeachersBean;
import com.garsalix.teacher.common.base.BaseMarker;
import com.garsalix.teacher.common.base.BaseView;
import com.garsalix.teacher.common.base.PresenterOwner;
import com.garsalix.teacher.common.base.ResultCallback;

public interface CourseTeacherContract {
    interface CourseTeacherPresenter extends PresenterOwner {
        void loadCourseTeachers(long teacherRoleId, long schoolId, long courseId);
        void saveCourseTeachers(long teacherRoleId, long schoolId, long courseId, String teacherIds);
    }

    interface CourseTeacherView extends BaseView {
        void showCourseTeachers(ListCourseTeacherBean teacherBean);
        /**
         * In CourseTeacherPresenterImpl this receives null when the model reports an error, and
         * the returned bean when that bean is null or not successful.
         */
        void showCourseTeachersError(ListCourseTeacherBean bean);
        void showSaveTeachersSuccess(SaveCourseTeachersBean bean);
        void showSaveTeachersError(SaveCourseTeachersBean bean);
    }

    interface CourseTeacherModel extends BaseMarker {
        void queryCourseTeachers(long teacherRoleId, long schoolId, long courseId, ResultCallback<ListCourseTeacherBean> callback);
        void saveCourseTeachers(long teacherRoleId, long schoolId, long courseId, String teacherIds, ResultCallback<SaveCourseTeachersBean> callback);
    }
}
