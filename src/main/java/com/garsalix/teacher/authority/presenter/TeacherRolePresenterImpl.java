/*
 * Connects the teacher role view to its own TeacherRoleModelImpl. It calls the view once per
 * answer: null to the error method on a request failure, the bean to the error method when it is
 * null or unsuccessful, and the bean to showTeacherRoles otherwise.
 */
package com.garsalix.teacher.authority.presenter;

import com.garsalix.teacher.authority.contract.TeacherRoleContract;
import com.garsalix.teacher.authority.model.TeacherRoleModelImpl;
import com.garsalix.teacher.bean.authority.ListTeacherRoleBean;
import com.garsalix.teacher.common.base.ResultCallback;

public class TeacherRolePresenterImpl implements TeacherRoleContract.TeacherRolePresenter {

    private TeacherRoleContract.TeacherRoleModel model;
    private TeacherRoleContract.TeacherRoleView view;

    public TeacherRolePresenterImpl(TeacherRoleContract.TeacherRoleView view) {
        this.view = view;
        this.model = new TeacherRoleModelImpl();
    }

    @Override
    public void fetchTeacherRoles() {
        model.requestTeacherRoles(new ResultCallback<ListTeacherRoleBean>() {
            @Override public void onError(ListTeacherRoleBean bean) {
                // A null argument tells the view that the request failed, not that the server
                // answered without success.
                view.showTeacherRolesError(null);
            }

            @Override public void onSuccess(ListTeacherRoleBean bean) {
                if (bean == null || !bean.isSuccess()) {
                    view.showTeacherRolesError(bean);
                } else {
                    view.showTeacherRoles(bean);
                }
            }
        });
    }

    /**
     * Empty, so a request still pending calls the view when it completes.
     */
    @Override
    public void onDestroyPresenter() {

    }
}
