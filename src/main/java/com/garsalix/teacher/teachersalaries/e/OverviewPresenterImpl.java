/*
 * Presenter for the salary overview. The constructor creates two data sources. HomeRemoteModel
 * serves statistics and effective class hours, and SalarieListRepository serves the class list.
 * onCreate loads only the statistics. The hours and the list load when asked, by teacher, year and
 * month. Each callback first fetches the view and returns if it is null, which drops results that
 * arrive after the view has gone. It then calls the matching show or error method. Both the
 * statistics and hours failures go to showStatisticsError. On destroy only the HomeRemoteModel is
 * cancelled.
 */
package com.garsalix.teacher.teachersalaries.e;

import android.os.Bundle;

import com.garsalix.teacher.bean.home.DataStatisticsBean;
import com.garsalix.teacher.bean.home.EffectiveClassHoursBean;
import com.garsalix.teacher.bean.teachersalariebean.TeacherSalarieBean2;
import com.garsalix.teacher.common.base.ResultCallback;
import com.garsalix.teacher.common.base.basemvp.BasePresenter;
import com.garsalix.teacher.model.HomeRemoteModel;
import com.garsalix.teacher.teachersalaries.b.OverviewContract;
import com.garsalix.teacher.teachersalaries.d.SalarieListRepository;

public class OverviewPresenterImpl extends BasePresenter<OverviewContract.OverviewView> implements OverviewContract.OverviewPresenter {

    /**
     * Shared by loadStatistics and loadEffectiveClassHours.
     */
    private HomeRemoteModel statisticsRepository;

    private SalarieListRepository salarieListRepository;

    public OverviewPresenterImpl() {
        statisticsRepository = new HomeRemoteModel();
        salarieListRepository = new SalarieListRepository();
    }

    @Override
    public void onCreate(Bundle bundle) {
        loadStatistics();
    }

    @Override
    public void loadStatistics() {
        // The constructor always sets this, so the check only guards.
        if (statisticsRepository == null) {
            return;
        }
        statisticsRepository.fetchDataStatistics(new ResultCallback<DataStatisticsBean>() {
            @Override
            public void onSuccess(DataStatisticsBean result) {
                OverviewContract.OverviewView view = getView();
                if (view == null) {
                    return;
                }
                // A result with isSuccess false is treated like a null one. The value is passed on
                // without a null check, so showStatistics may receive null.
                if (result == null || !result.isSuccess()) {
                    view.showStatisticsError();
                } else {
                    view.showStatistics(result.getValue());
                }
            }

            @Override
            public void onError(DataStatisticsBean result) {
                OverviewContract.OverviewView view = getView();
                if (view == null) {
                    return;
                }
                view.showStatisticsError();
            }
        });
    }

    @Override
    public void loadEffectiveClassHours(long teacherId, int year, int month) {
        if (statisticsRepository == null) {
            return;
        }
        statisticsRepository.fetchEffectiveClassHours(teacherId, year, month, new ResultCallback<EffectiveClassHoursBean>() {
            @Override
            public void onSuccess(EffectiveClassHoursBean result) {
                OverviewContract.OverviewView view = getView();
                if (view == null) {
                    return;
                }
                // This path, unlike loadStatistics, also treats a null value as an error.
                if (result == null || !result.isSuccess() || result.getValue() == null) {
                    view.showStatisticsError();
                } else {
                    view.showEffectiveClassHours(result.getValue());
                }
            }

            @Override
            public void onError(EffectiveClassHoursBean result) {
                OverviewContract.OverviewView view = getView();
                if (view == null) {
                    return;
                }
                view.showStatisticsError();
            }
        });
    }

    @Override
    public void loadSalarieList(long teacherId, int year, int month) {
        if (salarieListRepository == null) {
            return;
        }
        salarieListRepository.requestSalarieList(teacherId, year, month, new ResultCallback<TeacherSalarieBean2>() {
            @Override
            public void onSuccess(TeacherSalarieBean2 result) {
                OverviewContract.OverviewView view = getView();
                if (view == null) {
                    return;
                }
                // Only a null body is an error here. isSuccess is not checked, so showSalarieList
                // may get a null value.
                if (result == null) {
                    view.showListError();
                } else {
                    view.showSalarieList(result.getValue());
                }
            }

            @Override
            public void onError(TeacherSalarieBean2 result) {
                OverviewContract.OverviewView view = getView();
                if (view == null) {
                    return;
                }
                view.showListError();
            }
        });
    }

    @Override
    public void onDestroyPresenter() {
        if (statisticsRepository != null) {
            // The list repository's cancelRequest is not called here. A late list result is caught
            // only by the null-view check in its callback.
            statisticsRepository.cancel();
        }
    }
}
