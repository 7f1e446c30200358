/*
 * Loads one page of class entries for a student in a class with a signed GET request. It holds the
 * current request in a field and cancels it whenever a new page is requested. Successful responses
 * are screened so that only bodies with a success flag and a value reach onSuccess.
 */
package com.garsalix.teacher.model.student;

import app.net.request.AbstractRequest;

import com.garsalix.teacher.bean.students.SingClassBean;
import com.garsalix.teacher.common.base.ResultCallback;
import com.garsalix.teacher.config.ApiUrls;
import com.garsalix.teacher.net.AuthCallback;
import com.garsalix.teacher.net.SignedGetRequest;

public class SingClassModel {
    private AbstractRequest request;

    public void loadSingClasses(long studentId, long classId,int pageIndex, int pageSize,ResultCallback<SingClassBean> callBack) {
        // Student id, class id, page index and page size are formatted in this order into the URL
        // template, so that order must match the template's placeholders.
        String url = String.format(ApiUrls.STUDENT_CLASS_COURSE_PAGE_URL,studentId,classId,pageIndex,pageSize);
        if (request != null) {
            request.cancel();
            request = null;
        }
        request = new SignedGetRequest<>(url, SingClassBean.class).setTag(this).execute(new AuthCallback<SingClassBean>() {
            @Override
            public void onError(SingClassBean object) {
                callBack.onError(object);
            }

            @Override
            public void onSuccess(SingClassBean object) {
                // A null body, a failed flag or a missing value goes to onError. For example, a
                // body whose getValue() is null never reaches onSuccess.
                if (object != null && object.isSuccess() && object.getValue() != null) {
                    callBack.onSuccess(object);
                } else {
                    callBack.onError(object);
                }
            }
        });
    }
}
