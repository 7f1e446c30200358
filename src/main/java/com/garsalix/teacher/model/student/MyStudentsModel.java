/*
 * Fetches the student list with a signed GET request and keeps at most one request in flight, held
 * in a field. A new call or detach cancels the held request. Responses are screened before they
 * reach the caller: only a non-null, successful body with a non-null value goes to onSuccess.
 * Every other outcome goes to onError.
 */
package com.garsalix.teacher.model.student;

import app.net.request.AbstractRequest;

import com.garsalix.teacher.bean.students.MyStudentsBean;
import com.garsalix.teacher.common.base.ResultCallback;
import com.garsalix.teacher.config.ApiUrls;
import com.garsalix.teacher.contract.student.StudentContract;
import com.garsalix.teacher.net.AuthCallback;
import com.garsalix.teacher.net.SignedGetRequest;

public class MyStudentsModel implements StudentContract.MyStudentsPresenter {
    /**
     * Holds the request in flight, and is null once detach has run or before the first call.
     */
    private AbstractRequest request;

    @Override
    public void getMyStudents(int cachePolicy,ResultCallback<MyStudentsBean> callBack) {
        String url = String.format(ApiUrls.STUDENT_NUMBER_URL, cachePolicy);
        // Cancels the earlier request before replacing it, so two list loads never run side by
        // side from this model.
        if (request != null) {
            request.cancel();
            request = null;
        }
        request = new SignedGetRequest<>(url, MyStudentsBean.class).setTag(this).execute(new AuthCallback<MyStudentsBean>(){
            @Override
            public void onError(MyStudentsBean object) {
                callBack.onError(object);
            }

            @Override
            public void onSuccess(MyStudentsBean object) {
                // A body that is null, unsuccessful or has no value is turned into an error, so
                // the caller's onSuccess can read getValue() without a null check.
                if (object != null && object.isSuccess() && object.getValue() != null) {
                    callBack.onSuccess(object);
                } else {
                    callBack.onError(object);
                }
            }
        });
    }

    @Override
    public void detach() {
        if (request != null) {
            request.cancel();
            request = null;
        }
    }

}
