/*
 * Fetches one page of a class's member list over a signed GET request and hands the
 * ClassMemberBean to the caller's callback. The request is not stored, so this model offers no way
 * to cancel it. A null callback is tolerated on both paths.
 */
package com.garsalix.teacher.classes.model;

import com.garsalix.teacher.bean.classes.ClassMemberBean;
import com.garsalix.teacher.classes.contract.ClassMemberContract;
import com.garsalix.teacher.common.base.ResultCallback;
import com.garsalix.teacher.config.ApiUrls;
import com.garsalix.teacher.net.AuthCallback;
import com.garsalix.teacher.net.SignedGetRequest;

public class ClassMemberModel implements ClassMemberContract.Model {



    @Override
    public void loadMembers(int classId, int pageNo, int pageSize, final ResultCallback<ClassMemberBean> callback) {
        // The template receives classId, pageNo and pageSize in that order; for example, a call
        // with 7, 1 and 20 fills them as 7, 1 and 20.
        String url = String.format(ApiUrls.CLASS_STUDENT_BY_CLASS_URL,classId,pageNo,pageSize);
        new SignedGetRequest<>(url, ClassMemberBean.class).execute(new AuthCallback<ClassMemberBean>() {
            @Override
            public void onError(ClassMemberBean result) {
                if(callback != null){
                    callback.onSuccess(result);
                }
            }

            @Override
            public void onSuccess(ClassMemberBean result) {
                if(callback != null){
                    callback.onSuccess(result);
                }
            }
        });
    }
}
