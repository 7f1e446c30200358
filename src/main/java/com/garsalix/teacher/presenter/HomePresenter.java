/*
 * Drives the home screen. Each load method asks the model for one block of data and picks which
 * view method renders it. The choice depends on whether the response is non-null, reports success
 * and carries data. Panel and class results have their own show paths for data and for empty or
 * failed results, while statistics and class hours fall back to showEmptyState. onDestroyPresenter
 * only asks the model to cancel.
 */
package com.garsalix.teacher.presenter;

import com.garsalix.teacher.bean.classes.ClassesBean;
import com.garsalix.teacher.bean.home.DataStatisticsBean;
import com.garsalix.teacher.bean.home.EffectiveClassHoursBean;
import com.garsalix.teacher.bean.home.PanelBean;
import com.garsalix.teacher.common.base.ResultCallback;
import com.garsalix.teacher.contract.HomeContract;
import com.garsalix.teacher.model.HomeRemoteModel;

import java.util.List;

public class HomePresenter implements HomeContract.HomePresenter {
    HomeContract.HomeView view;
    HomeContract.HomeModel model;

    public HomePresenter(HomeContract.HomeView view) {
        this.view = view;
        this.model = new HomeRemoteModel();
    }

    @Override
    public void loadPanel(long cityId) {
        model.fetchPanel(cityId, new ResultCallback<PanelBean>() {
            @Override
            public void onSuccess(PanelBean re) {
                // showPanel runs only for a successful response with a non-empty list. Otherwise
                // showPanelData gets the bean as is, which may be null or unsuccessful. fetchPanel
                // forwards errors through onSuccess, so this branch also covers failed requests.
                if (re != null && re.isSuccess()) {
                    List<PanelBean.ValueBean> value = re.value;
                    if (value != null && value.size() > 0) {
                        // 展示有数据
                        view.showPanel(re);
                    } else {
                        // 展示空页面
                        view.showPanelData(re);
                    }
                } else {
                    // 展示空页面
                    view.showPanelData(re);
                }
            }

            @Override
            public void onError(PanelBean bean) {
                // 展示空页面
                view.showPanelData(bean);
            }
        });
    }

    @Override
    public void loadData() {
        model.fetchDataStatistics(new ResultCallback<DataStatisticsBean>() {
            @Override
            public void onSuccess(DataStatisticsBean dataStatisticsBeanResult) {
                // A successful response is passed on even if its value is null, unlike
                // loadEffectiveClassHours, which also requires a non-null value.
                if (dataStatisticsBeanResult != null && dataStatisticsBeanResult.isSuccess()) {
                    view.showDataStatistics(dataStatisticsBeanResult.getValue());
                } else {
                    view.showEmptyState();
                }
            }

            @Override
            public void onError(DataStatisticsBean dataStatisticsBeanResult) {
                view.showEmptyState();
            }
        });
    }

    @Override
    public void loadEffectiveClassHours(long cityId, int pageIndex, int pageSize) {
        model.fetchEffectiveClassHours(cityId, pageIndex, pageSize, new ResultCallback<EffectiveClassHoursBean>() {
            @Override
            public void onSuccess(EffectiveClassHoursBean effectiveClassHoursResult) {
                // All three checks must pass: non-null result, success, and non-null value. Any
                // miss shows the empty state.
                if (effectiveClassHoursResult != null && effectiveClassHoursResult.isSuccess()
                        && effectiveClassHoursResult.getValue() != null) {
                    view.showEffectiveClassHours(effectiveClassHoursResult.getValue());
                } else {
                    view.showEmptyState();
                }
            }

            @Override
            public void onError(EffectiveClassHoursBean effectiveClassHoursResult) {
                if (view != null) {
                    view.showEmptyState();
                }
            }
        });
    }

    @Override
    public void loadClasses(int pageIndex, int pageSize, long cityId) {
        model.fetchClasses(pageIndex, pageSize, cityId, new ResultCallback<ClassesBean>() {
            @Override
            public void onSuccess(ClassesBean result) {
                // Success sends the whole bean to showClassDetail; any other outcome, including
                // null and errors, goes to showClassList.
                if (result != null && result.isSuccess()) {
                    view.showClassDetail(result);
                } else {
                    view.showClassList(result);
                }
            }

            @Override
            public void onError(ClassesBean result) {
                view.showClassList(result);
            }
        });
    }

    @Override
    public void onDestroyPresenter() {
        // Only the model is asked to cancel; the view and model fields stay set.
        if (model != null) {
            model.cancel();
        }
    }
}
