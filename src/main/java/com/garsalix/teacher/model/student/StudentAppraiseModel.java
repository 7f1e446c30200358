/*
 * Fetches a student's appraisal for a class and subject with a signed GET request, keeping one
 * request at a time in a field. Unlike the other student models, it forwards each response
 * unscreened. It also tolerates a null callback, in which case results are dropped.
 */
package com.garsalix.teacher.model.student;

import app.net.request.AbstractRequest;

import com.garsalix.teacher.bean.students.StudentAppraiseBean;
import com.garsalix.teacher.common.base.ResultCallback;
import com.garsalix.teacher.config.ApiUrls;
import com.garsalix.teacher.contract.student.StudentAppraiseContract;
import com.garsalix.teacher.net.AuthCallback;
import com.garsalix.teacher.net.SignedGetRequest;

public class StudentAppraiseModel implements StudentAppraiseContract.StudentAppraisePresenter {
    private AbstractRequest request;

    @Override
    public void detach() {
        if(request !=null){
            request.cancel();
            request = null;
        }

    }

    @Override
    public void loadAppraise(int classId, int subjectId, int studentId,ResultCallback<StudentAppraiseBean> callBack) {
        String url = String.format(ApiUrls.STUDENT_COMMENT_URL,classId,subjectId,studentId);
        // Reuses detach to cancel and clear the earlier request, so the new request replaces it.
        if(request !=null){
            detach();
        }
        request = new SignedGetRequest<>(url, StudentAppraiseBean.class).setTag(this).execute(new AuthCallback<StudentAppraiseBean>() {

            @Override
            public void onError(StudentAppraiseBean object) {
                if(callBack!=null) {
                    callBack.onError(object);
                }
            }

            @Override
            public void onSuccess(StudentAppraiseBean object) {
                // No success or value check is made here, so the caller must inspect the bean
                // itself before reading its value.
                if(callBack!=null){
                    callBack.onSuccess(object);
                }
            }
        });
    }
}
