/*
 * Declares the presenter, view and model roles for fetching the list of teacher roles, which takes
 * no arguments, and for handing the result or the error back to the view.
 */
package com.garsalix.teacher.authority.contract;

import com.garsalix.teacher.bean.authority.ListTeacherRoleBean;
import com.garsalix.teacher.common.base.BaseMarker;
import com.garsalix.teacher.common.base.BaseView;
import com.garsalix.teacher.common.base.PresenterOwner;
import com.garsalix.teacher.common.base.ResultCallback;

/**
 * 角色管理角色列表
 */

public interface TeacherRoleContract {
    interface TeacherRolePresenter extends PresenterOwner {
        void fetchTeacherRoles();
    }

    interface TeacherRoleView extends BaseView {
        void showTeacherRoles(ListTeacherRoleBean bean);
        /**
         * In TeacherRolePresenterImpl this receives null on a model error, and the bean itself
         * when it is null or unsuccessful.
         */
        void showTeacherRolesError(ListTeacherRoleBean bean);
    }

    interface TeacherRoleModel extends BaseMarker {
        void requestTeacherRoles(ResultCallback<ListTeacherRoleBean> callback);
    }
}
