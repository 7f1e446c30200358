/*
 * Fetches the list of teacher roles with a signed GET request and hands the result to the
 * callback, if one was given. The URL needs no arguments, and the request carries no tag.
 */
package com.garsalix.teacher.authority.model;

import com.garsalix.teacher.authority.contract.TeacherRoleContract;
import com.garsalix.teacher.bean.authority.ListTeacherRoleBean;
import com.garsalix.teacher.common.base.ResultCallback;
import com.garsalix.teacher.config.ApiUrls;
import com.garsalix.teacher.net.AuthCallback;
import com.garsalix.teacher.net.SignedGetRequest;

public class TeacherRoleModelImpl implements TeacherRoleContract.TeacherRoleModel {

    @Override public void requestTeacherRoles(final ResultCallback<ListTeacherRoleBean> callback) {
        // With no arguments, String.format returns a template that has no format specifiers
        // unchanged.
        String url = String.format(ApiUrls.TEACHER_ROLE_URL);
        SignedGetRequest request = new SignedGetRequest<>(url,
            ListTeacherRoleBean.class);

        request.execute(new AuthCallback<ListTeacherRoleBean>() {
            @Override public void onError(ListTeacherRoleBean bean) {
                // Results are dropped when the callback is null.
                if (callback != null) {
                    callback.onError(bean);
                }
            }

            @Override public void onSuccess(ListTeacherRoleBean bean) {
                if (callback != null) {
                    callback.onSuccess(bean);
                }
            }
        });
    }
}
