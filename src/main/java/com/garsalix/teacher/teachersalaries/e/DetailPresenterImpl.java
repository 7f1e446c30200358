/*
 * Presenter for the salary detail of one class. getIntentData reads the class id, year and month,
 * and shows the header at once from values passed in the intent. onCreate then takes the user id
 * from the Session and loads the detail. So getIntentData must run first, or the request uses
 * default values of 0. loadDetail moves the view through loading, then error, no-data or content.
 * onDestroy cancels the last request.
 */
package com.garsalix.teacher.teachersalaries.e;

import android.content.Intent;
import android.os.Bundle;

import com.garsalix.teacher.bean.UserInfoDetail;
import com.garsalix.teacher.bean.teachersalariebean.TeacherSalaryDetailBean;
import com.garsalix.teacher.common.base.basemvp.BasePresenter;
import com.garsalix.teacher.common.base.error.BaseErrorView;
import com.garsalix.teacher.common.util.Session;
import com.garsalix.teacher.config.ApiUrls;
import com.garsalix.teacher.net.AuthCallback;
import com.garsalix.teacher.net.SignedGetRequest;
import com.garsalix.teacher.teachersalaries.b.DetailContract;

import app.net.request.AbstractRequest;

import java.util.Locale;

public class DetailPresenterImpl extends BasePresenter<DetailContract.DetailView> implements DetailContract.DetailPresenter {

    private long userId;
    private long classId;
    private int year;
    private int month;
    /**
     * Only the most recent request is kept. onDestroy cancels that one.
     */
    AbstractRequest detailCall;

    @Override
    public void onCreate(Bundle bundle) {
        // With no user info, nothing is loaded and userId stays 0.
        UserInfoDetail info = Session.initInstance().getUserInfo();
        if (info != null) {
            userId = info.userId;
            loadDetail(classId);
        }
    }

    /**
     * Reloads using the stored classId and the year and month from the intent.
     */
    public void reloadData() {
        loadDetail(classId);
    }

    @Override
    public void getIntentData(Intent intent) {
        // With a detached view the intent is skipped entirely, so classId, year and month keep
        // their zero defaults.
        if (!isViewAttached()) {
            return;
        }
        if (intent != null) {
            // A missing extra falls back to the default given in each call.
            classId = intent.getLongExtra("classId", -1);
            year = intent.getIntExtra("year", 2021);
            month = intent.getIntExtra("month", 2);
            String className = intent.getStringExtra("className");
            int person = intent.getIntExtra("personCount", 0);
            String effectiveClassNum = intent.getStringExtra("effectiveClassNum");
            int effectiveCourseSort = intent.getIntExtra("effectiveCourseSort", 0);
            getView().showHeader(className, person, effectiveClassNum, effectiveCourseSort, classId);
        }
    }

    @Override
    public void loadDetail(long classId) {
        // Shows the loading state before the request goes out.
        getView().showPageError(BaseErrorView.ErrorType.Loading);
        // Fills the placeholders in order: userId, classId, year, month.
        String url = String.format(Locale.getDefault(), ApiUrls.CLASS_INFO_DETAIL_URL, userId, classId, year, month);
        detailCall = new SignedGetRequest<>(url, TeacherSalaryDetailBean.class).setTag(this)
                .execute(new AuthCallback<TeacherSalaryDetailBean>() {
                    @Override
                    public void onError(TeacherSalaryDetailBean result) {
                        if (isViewAttached()) {
                            getView().showPageError(BaseErrorView.ErrorType.Error);
                        }
                    }

                    @Override
                    public void onSuccess(TeacherSalaryDetailBean result) {
                        if (!isViewAttached()) {
                            return;
                        }
                        // A null body or a null value counts as no data, not as an error.
                        if (result == null || result.getValue() == null) {
                            getView().showPageError(BaseErrorView.ErrorType.NoData);
                            return;
                        }
                        // The state view is hidden first so the detail content is visible.
                        getView().hidePageStateView();
                        getView().showDetail(result.getValue());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops a request still in flight, so its callback cannot touch the screen after destroy.
        if (detailCall != null) {
            detailCall.cancel();
        }
    }
}
