/*
 * Declares the roles for the paged list of courses under a teacher role, filtered by keyword, and
 * for removing a teacher from one of those courses. The presenter has two list entry points that
 * take the same arguments. Each entry point reports through its own pair of view methods, so the
 * view can tell which request an answer belongs to.
 */
package com.garsalix.teacher.authority.contract;

import com.garsalix.teacher.bean.authority.DeleteCourseTeachersBean;
import com.garsalix.teacher.bean.authority.ListTeacherRoleCourseBean;
import com.garsalix.teacher.common.base.BaseMarker;
import com.garsalix.teacher.common.base.BaseView;
import com.garsalix.teacher.common.base.PresenterOwner;
import com.garsalix.teacher.common.base.ResultCallback;

/**
 * 角色管理课程列表
 */

public interface TeacherRoleCourseContract {
    interface TeacherRoleCoursePresenter extends PresenterOwner {
        void loadRoleCourses(long teacherRoleId, long schoolId, String keyword, int pageIndex, int pageSize);
        /**
         * Takes the same arguments as loadRoleCourses; only the view methods that receive the
         * answer differ.
         */
        void refreshRoleCourses(long teacherRoleId, long schoolId, String keyword, int pageIndex, int pageSize);
        void deleteCourseTeachers(long teacherRoleId, long schoolId, long courseId, long teacherId);
    }

    interface TeacherRoleCourseView extends BaseView {
        void showRoleCourses(ListTeacherRoleCourseBean listTeacherRoleCourseBean);
        void showRoleCoursesError(ListTeacherRoleCourseBean listTeacherRoleCourseBean);
        void showRefreshedRoleCourses(ListTeacherRoleCourseBean listTeacherRoleCourseBean);
        void showRefreshError(ListTeacherRoleCourseBean listTeacherRoleCourseBean);
        /**
         * The four ids are handed back with the bean so the view knows which course and teacher
         * were removed without keeping its own record of them.
         */
        void showDeleteTeachersSuccess(DeleteCourseTeachersBean bean, long teacherRoleId, long schoolId, long courseId, long teacherId);
        void showDeleteTeachersError(DeleteCourseTeachersBean bean);
    }

    interface TeacherRoleCourseModel extends BaseMarker {
        void queryTeacherRoleCourses(long teacherRoleId, long schoolId, String keyword, int pageIndex, int pageSize, ResultCallback<ListTeacherRoleCourseBean> callback);
        void deleteCourseTeachers(long teacherRoleId, long schoolId, long courseId, long teacherId, ResultCallback<DeleteCourseTeachersBean> callback);
    }
}
