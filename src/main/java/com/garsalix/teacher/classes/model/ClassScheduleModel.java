/*
 * Fetches a class's timetable over a signed GET request built from the class id. The
 * ClassScheduleBean result goes to the matching onError or onSuccess of the caller's callback,
 * unchanged. The model holds no state between calls.
 */
package com.garsalix.teacher.classes.model;

import com.garsalix.teacher.bean.classes.ClassScheduleBean;
import com.garsalix.teacher.classes.contract.ClassScheduleContract;
import com.garsalix.teacher.common.base.ResultCallback;
import com.garsalix.teacher.config.ApiUrls;
import com.garsalix.teacher.net.AuthCallback;
import com.garsalix.teacher.net.SignedGetRequest;

public class ClassScheduleModel implements ClassScheduleContract.Model {


    @Override
    public void loadSchedule(int classId, final ResultCallback<ClassScheduleBean> callback) {
        String url = String.format(ApiUrls.CLASS_COURSE_URL,classId);
        // The request object is not kept, so a load cannot be cancelled once started, and a null
        // callback just drops the result.
        new SignedGetRequest<>(url, ClassScheduleBean.class).execute(new AuthCallback<ClassScheduleBean>() {
            @Override
            public void onError(ClassScheduleBean result) {
                if(callback != null){
                    callback.onError(result);
                }
            }

            @Override
            public void onSuccess(ClassScheduleBean result) {
                if(callback != null){
                    callback.onSuccess(result);
                }
            }
        });
    }
}
