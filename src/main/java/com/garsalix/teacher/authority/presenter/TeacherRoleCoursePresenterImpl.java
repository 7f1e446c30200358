/*
 * Connects the role-course view to its own TeacherRoleCourseModelImpl. Load, refresh and delete
 * each make one model call, and the answer is routed to the success or error method that matches
 * the operation. A model error gives the view null, and a null or unsuccessful bean goes to the
 * error method as it is. The model tags its requests with itself, which lets onDestroyPresenter
 * cancel all of them through one tag.
 */
package com.garsalix.teacher.authority.presenter;

import com.garsalix.teacher.authority.contract.TeacherRoleCourseContract;
import com.garsalix.teacher.authority.model.TeacherRoleCourseModelImpl;
import com.garsalix.teacher.bean.authority.DeleteCourseTeachersBean;
import com.garsalix.teacher.bean.authority.ListTeacherRoleCourseBean;
import com.garsalix.teacher.common.base.ResultCallback;

import app.net.request.AbstractRequest;

/**
 * Connects TeacherRoleCourseView to its model. Until the presenter is destroyed, every result
 * reaches the view as exactly one success call or one error call.
 */
public class TeacherRoleCoursePresenterImpl implements TeacherRoleCourseContract.TeacherRoleCoursePresenter {

    /**
     * Created once in the constructor and never replaced, so the tag used for cancelling always
     * matches the tag the requests were given.
     */
    private TeacherRoleCourseContract.TeacherRoleCourseModel model;
    private TeacherRoleCourseContract.TeacherRoleCourseView view;

    public TeacherRoleCoursePresenterImpl(TeacherRoleCourseContract.TeacherRoleCourseView view) {
        this.view = view;
        this.model = new TeacherRoleCourseModelImpl();
    }

    @Override
    public void loadRoleCourses(long teacherRoleId, long schoolId, String keyword, int pageIndex, int pageSize) {
        model.queryTeacherRoleCourses(teacherRoleId, schoolId, keyword, pageIndex, pageSize, new ResultCallback<ListTeacherRoleCourseBean>() {
            @Override public void onError(ListTeacherRoleCourseBean bean) {
                // The error bean is dropped in favour of null, so a null argument marks a failed
                // request.
                view.showRoleCoursesError(null);
            }

            @Override public void onSuccess(ListTeacherRoleCourseBean bean) {
                if (bean == null || !bean.isSuccess()) {
                    view.showRoleCoursesError(bean);
                } else {
                    view.showRoleCourses(bean);
                }
            }
        });
    }

    @Override
    public void refreshRoleCourses(long teacherRoleId, long schoolId, String keyword, int pageIndex, int pageSize) {
        // Runs the same query as loadRoleCourses; only the view methods it reports to differ.
        model.queryTeacherRoleCourses(teacherRoleId, schoolId, keyword, pageIndex, pageSize, new ResultCallback<ListTeacherRoleCourseBean>() {
            @Override public void onError(ListTeacherRoleCourseBean bean) {
                view.showRefreshError(null);
            }

            @Override public void onSuccess(ListTeacherRoleCourseBean bean) {
                if (bean == null || !bean.isSuccess()) {
                    // A null bean or one whose isSuccess is false ends here, still passed on so
                    // the view can read it.
                    view.showRefreshError(bean);
                } else {
                    view.showRefreshedRoleCourses(bean);
                }
            }
        });
    }

    @Override
    public void deleteCourseTeachers(final long teacherRoleId, final long schoolId, final long courseId, final long teacherId) {
        model.deleteCourseTeachers(teacherRoleId, schoolId, courseId, teacherId,
            new ResultCallback<DeleteCourseTeachersBean>() {
                @Override public void onError(DeleteCourseTeachersBean bean) {
                    view.showDeleteTeachersError(null);
                }

                @Override public void onSuccess(DeleteCourseTeachersBean bean) {
                    if (bean == null || !bean.isSuccess()) {
                        view.showDeleteTeachersError(bean);
                    } else {
                        // Only on a successful answer does the view learn which role, school,
                        // course and teacher were affected.
                        view.showDeleteTeachersSuccess(bean, teacherRoleId, schoolId, courseId, teacherId);
                    }
                }
            });
    }

    /**
     * Cancels the model's pending requests, so no late callback reaches a destroyed view.
     */
    @Override
    public void onDestroyPresenter() {
        // Works because both TeacherRoleCourseModelImpl requests call setTag(this) with this same
        // model instance.
        AbstractRequest.cancelTag(model);
    }
}
