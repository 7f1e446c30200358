/*
 * Connects the course-teacher view to a CourseTeacherModelImpl that it creates itself. Each call
 * to the model sends exactly one view method when the answer arrives. A transport error reaches
 * the view as null, while a bean that is null or reports no success goes to the error method
 * unchanged. Only a bean whose isSuccess is true reaches a success method.
 */
package com.garsalix.teacher.authority.presenter;

import com.garsalix.teacher.authority.contract.CourseTeacherContract;
import com.garsalix.teacher.authority.model.CourseTeacherModelImpl;
import com.garsalix.teacher.bean.authority.ListCourseTeacherBean;
import com.garsalix.teacher.bean.authority.SaveCourseTeachersBean;
import com.garsalix.teacher.common.base.ResultCallback;

public class CourseTeacherPresenterImpl implements CourseTeacherContract.CourseTeacherPresenter {

    private CourseTeacherContract.CourseTeacherModel model;
    private CourseTeacherContract.CourseTeacherView view;

    public CourseTeacherPresenterImpl(CourseTeacherContract.CourseTeacherView view) {
        this.view = view;
        this.model = new CourseTeacherModelImpl();
    }

    @Override
    public void loadCourseTeachers(long teacherRoleId, long schoolId, long courseId) {
        model.queryCourseTeachers(teacherRoleId, schoolId, courseId, new ResultCallback<ListCourseTeacherBean>() {
            // The model's bean is replaced with null, so the view can tell a failed request from
            // an unsuccessful answer.
            @Override public void onError(ListCourseTeacherBean bean) {
                view.showCourseTeachersError(null);
            }

            @Override public void onSuccess(ListCourseTeacherBean bean) {
                // The null check comes first, so isSuccess is never called on null.
                if (bean == null || !bean.isSuccess()) {
                    view.showCourseTeachersError(bean);
                } else {
                    view.showCourseTeachers(bean);
                }
            }
        });
    }

    @Override
    public void saveCourseTeachers(long teacherRoleId, long schoolId, long courseId, String teacherIds) {
        model.saveCourseTeachers(teacherRoleId, schoolId, courseId, teacherIds,
            new ResultCallback<SaveCourseTeachersBean>() {
                @Override public void onError(SaveCourseTeachersBean bean) {
                    view.showSaveTeachersError(null);
                }

                @Override public void onSuccess(SaveCourseTeachersBean bean) {
                    if (bean == null || !bean.isSuccess()) {
                        view.showSaveTeachersError(bean);
                    } else {
                        view.showSaveTeachersSuccess(bean);
                    }
                }
            });
    }

    /**
     * Does nothing, so a request still running calls the view when it finishes.
     */
    @Override
    public void onDestroyPresenter() {

    }
}
