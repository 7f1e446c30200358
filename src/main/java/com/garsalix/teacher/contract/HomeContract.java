/*
 * Declares the home screen's MVP layers. The model's fetch methods report through ResultCallback,
 * and cancel lets requests that have not finished be dropped. The presenter's load methods repeat
 * the fetch arguments without callbacks, so results reach the view only through its show methods.
 * Panel, classes and effective class hours appear at all three layers with the same arguments,
 * while fetchDataStatistics takes nothing beyond its callback.
 */
package com.garsalix.teacher.contract;

import com.garsalix.teacher.bean.classes.ClassesBean;
import com.garsalix.teacher.bean.home.DataStatisticsBean;
import com.garsalix.teacher.bean.home.EffectiveClassHoursBean;
import com.garsalix.teacher.bean.home.PanelBean;
import com.garsalix.teacher.common.base.BaseMarker;
import com.garsalix.teacher.common.base.BaseView;
import com.garsalix.teacher.common.base.PresenterOwner;
import com.garsalix.teacher.common.base.ResultCallback;

/**
 * Home 功能契约，定义 MVP 各层的接口。
 */
public interface HomeContract {
    /** View 层：负责界面渲染与交互。 */
    interface HomeView extends BaseView {
        void showPanel(PanelBean panel);
        /**
         * Takes the nested ValueBean, not the EffectiveClassHoursBean that
         * fetchEffectiveClassHours delivers.
         */
        void showEffectiveClassHours(EffectiveClassHoursBean.ValueBean data);
        void showClassList(ClassesBean classes);
        /**
         * Likewise takes DataStatisticsBean.ValueBean rather than the whole bean.
         */
        void showDataStatistics(DataStatisticsBean.ValueBean data);
        /**
         * Has the same PanelBean parameter as showPanel.
         */
        void showPanelData(PanelBean panel);

        /** 显示暂无数据空态 */
        void showEmptyState();

        /** 展示班级详情 */
        void showClassDetail(ClassesBean classes);
    }

    /** Model 层：负责数据来源与存取。 */
    interface HomeModel extends BaseMarker {
        /** 取消尚未完成的请求。 */
        void cancel();

        /**
         * pageNum and pageSize page the class list for userId. The ClassesBean comes back only
         * through callback.
         */
        void fetchClasses(int pageNum, int pageSize, long userId, ResultCallback<ClassesBean> callback);
        void fetchPanel(long classId, ResultCallback<PanelBean> callback);
        /**
         * The two ints are the start and end minute bounds for classId, matching
         * loadEffectiveClassHours.
         */
        void fetchEffectiveClassHours(long classId, int effectiveMinStart, int effectiveMinEnd,
                                      ResultCallback<EffectiveClassHoursBean> callback);

        /** 获取数据统计信息 */
        void fetchDataStatistics(ResultCallback<DataStatisticsBean> callback);
    }

    /** Presenter 层：负责 View 和 Model 的中转。 */
    interface HomePresenter extends PresenterOwner {
        /** 加载面板数据 */
        void loadPanel(long classId);
        /**
         * 加载班级列表
         * @param pageNum 页码
         * @param pageSize 每页条数
         */
        void loadClasses(int pageNum, int pageSize, long userId);
        /**
         * 加载有效课时信息
         * @param effectiveMinStart 起始分钟
         * @param effectiveMinEnd 结束分钟
         */
        void loadEffectiveClassHours(long classId, int effectiveMinStart, int effectiveMinEnd);
        /** 加载首页数据 */
        void loadData();
    }
}
