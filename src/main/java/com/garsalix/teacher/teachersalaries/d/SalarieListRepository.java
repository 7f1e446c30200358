/*
 * Fetches a teacher's class salary list for a year and month with a signed GET request. The parsed
 * TeacherSalarieBean2 goes on to the caller's callback. The last request is kept so that
 * cancelRequest can stop it.
 */
package com.garsalix.teacher.teachersalaries.d;

import com.garsalix.teacher.bean.teachersalariebean.TeacherSalarieBean2;
import com.garsalix.teacher.common.base.ResultCallback;
import com.garsalix.teacher.config.ApiUrls;
import com.garsalix.teacher.net.AuthCallback;
import com.garsalix.teacher.net.SignedGetRequest;
import com.garsalix.teacher.teachersalaries.b.OverviewContract;

import app.net.request.AbstractRequest;

/**
 * @describe 教师获取班级列表的respository
 */

public class SalarieListRepository implements OverviewContract.SalarieListModel {

    /**
     * Holds only the latest call. A second requestSalarieList replaces it, so cancelRequest stops
     * only the newest request.
     */
    private AbstractRequest httpCall;

    @Override
    public void cancelRequest() {
        if (httpCall != null) {
            httpCall.cancel();
        }
    }

    @Override
    public void requestSalarieList(long teacherId, int year, int month, final ResultCallback<TeacherSalarieBean2> callback) {
        // Fills the URL placeholders in order: teacherId, year, month. No Locale is given, so the
        // default format locale applies.
        String url = String.format(ApiUrls.CLASS_INFO_LIST_URL, teacherId, year, month);
        httpCall = new SignedGetRequest<>(url, TeacherSalarieBean2.class)
                .setTag(this)
                .execute(new AuthCallback<TeacherSalarieBean2>() {
                    @Override
                    public void onError(TeacherSalarieBean2 result) {
                        // The callback may be null, and then the result is dropped. onSuccess
                        // below does the same.
                        if (callback != null) {
                            callback.onError(result);
                        }
                    }

                    @Override
                    public void onSuccess(TeacherSalarieBean2 result) {
                        if (callback != null) {
                            callback.onSuccess(result);
                        }
                    }
                });
    }

}
