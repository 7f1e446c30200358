/*
 * Loads one page of a class's study history with a signed GET request, keeping only the latest
 * request in a field. A new page request or detach cancels the one in flight. Only a successful
 * body with a non-null value reaches onSuccess; everything else, including a null body, goes to
 * onError.
 */
package com.garsalix.teacher.model.student;

import app.net.request.AbstractRequest;

import com.garsalix.teacher.bean.students.StudyAndHistoryBean;
import com.garsalix.teacher.common.base.ResultCallback;
import com.garsalix.teacher.config.ApiUrls;
import com.garsalix.teacher.contract.student.StudyHistoryContract;
import com.garsalix.teacher.net.AuthCallback;
import com.garsalix.teacher.net.SignedGetRequest;

public class StudyHistoryModel implements StudyHistoryContract.StudyHistoryPresenter {
    private AbstractRequest request;
    @Override
    public void loadStudyHistory(int classId, int subjectId, int pageIndex, int pageSize, ResultCallback<StudyAndHistoryBean> callBack) {
        // Class id, subject id, page index and page size fill the URL template in this order.
        // Callers pass the fourth contract argument here as the page size.
        String url = String.format(ApiUrls.CLASS_STUDENT_PAGE_URL,classId,subjectId,pageIndex,pageSize);
        if (request != null) {
            request.cancel();
            request = null;
        }
        request = new SignedGetRequest<>(url, StudyAndHistoryBean.class).setTag(this).execute(new AuthCallback<StudyAndHistoryBean>() {
            @Override
            public void onError(StudyAndHistoryBean object) {
                callBack.onError(object);

            }

            @Override
            public void onSuccess(StudyAndHistoryBean object) {
                // Screening here lets list views use getValue() directly. A body with isSuccess()
                // false becomes an error even when the transport succeeded.
                if(object!=null&&object.isSuccess()&&object.getValue()!=null){
                    callBack.onSuccess(object);
                }else {
                    callBack.onError(object);
                }
            }
        });
    }

    @Override
    public void detach() {
        if(request!=null){
            request.cancel();
            request =null;
        }
    }
}
