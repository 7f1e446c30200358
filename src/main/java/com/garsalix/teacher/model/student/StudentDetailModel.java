/*
 * Fetches one student's details by student id and class id with a signed GET request. A single
 * request is held in a field, and a new call or detach cancels it. Both outcomes are forwarded to
 * the caller unchanged, so success handling and null checks on the bean fall to the callback.
 */
package com.garsalix.teacher.model.student;

import app.net.request.AbstractRequest;

import com.garsalix.teacher.bean.students.MyStudentDetailBean;
import com.garsalix.teacher.common.base.ResultCallback;
import com.garsalix.teacher.config.ApiUrls;
import com.garsalix.teacher.contract.student.StudentDetailContract;
import com.garsalix.teacher.net.AuthCallback;
import com.garsalix.teacher.net.SignedGetRequest;

public class StudentDetailModel implements StudentDetailContract.StudentDetailPresenter {
    private AbstractRequest request;

    @Override
    public void detach() {
        if (request != null) {
            request.cancel();
            request = null;
        }
    }

    @Override
    public void getStudentDetail(long studentId, long classId,ResultCallback<MyStudentDetailBean> callBack) {
        // The student id comes before the class id here, which is the reverse of the field order
        // in the lookup description.
        String url = String.format(ApiUrls.STUDENT_BY_ID_URL, studentId, classId);
        if (request != null) {
            request.cancel();
            request = null;
        }
        request = new SignedGetRequest<>(url, MyStudentDetailBean.class).setTag(this).execute(new AuthCallback<MyStudentDetailBean>() {
            @Override
            public void onError(MyStudentDetailBean object) {
                callBack.onError(object);

            }

            @Override
            public void onSuccess(MyStudentDetailBean object) {
                // The body is passed on as received, possibly unsuccessful or without a value.
                callBack.onSuccess(object);
            }
        });
    }
}
