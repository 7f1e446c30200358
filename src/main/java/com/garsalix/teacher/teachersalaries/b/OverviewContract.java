/*
 * Contract for the salary overview screen. The presenter loads statistics, effective class hours
 * and a class salary list. The view has one show method for each result, plus separate error calls
 * for the list and for statistics. The list model fetches by teacher, year and month and can
 * cancel its request.
 */
package com.garsalix.teacher.teachersalaries.b;

import com.garsalix.teacher.bean.home.DataStatisticsBean;
import com.garsalix.teacher.bean.home.EffectiveClassHoursBean;
import com.garsalix.teacher.bean.teachersalariebean.TeacherSalarieBean2;
import com.garsalix.teacher.common.base.BaseMarker;
import com.garsalix.teacher.common.base.BaseView;
import com.garsalix.teacher.common.base.ResultCallback;
import com.garsalix.teacher.common.base.basemvp.MvpPresenter;

public interface OverviewContract {

    interface OverviewView extends BaseView {

        void showStatistics(DataStatisticsBean.ValueBean data);

        void showEffectiveClassHours(EffectiveClassHoursBean.ValueBean bean);

        void showSalarieList(TeacherSalarieBean2.ValueBean data);

        void showListError();

        /**
         * In OverviewPresenterImpl, failures of both the statistics load and the effective-hours
         * load come here.
         */
        void showStatisticsError();
    }


    interface SalarieListModel extends BaseMarker {
        /**
         * Delivers the result through the callback. Year and month select the period.
         */
        void requestSalarieList(long teacherId, int year, int month, ResultCallback<TeacherSalarieBean2> callback);

        /**
         * 取消请求
         */
        void cancelRequest();
    }

    interface OverviewPresenter extends MvpPresenter<OverviewView> {
        void loadStatistics();

        void loadEffectiveClassHours(long teacherId, int year, int month);

        void loadSalarieList(long teacherId, int year, int month);
    }
}
