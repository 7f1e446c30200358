/*
 * Groups the interfaces for the school three-rate options screen. OptionView receives the season
 * and school option lists, OptionPresenter loads both lists through ResultCallback and can cancel
 * its requests, and OptionLifecycle adds start and stop calls to a PresenterOwner.
 */
package com.garsalix.teacher.schoolthreerate.contract;

import com.garsalix.teacher.bean.schoolthreerate.SchoolOptionBean;
import com.garsalix.teacher.bean.schoolthreerate.SeasonOptionBean;
import com.garsalix.teacher.common.base.BaseMarker;
import com.garsalix.teacher.common.base.BaseView;
import com.garsalix.teacher.common.base.PresenterOwner;
import com.garsalix.teacher.common.base.ResultCallback;

import java.util.List;

/**
 * @describe 中学三率页面契约接口类
 */
public interface SchoolThreeRateContract {

    /**
     * 中学三率选项获取相关View接口
     */
    interface OptionView extends BaseView {
        /**
         * 展示季节选项列表
         */
        void showSeasonOptions(List<SeasonOptionBean.ValueBean> valueBeans);

        /**
         * 展示学校选项列表
         */
        void showSchoolOptions(List<SchoolOptionBean.ValueBean> valueBeans);
    }

    /**
     * Presenter层接口类
     */
    interface OptionPresenter extends BaseMarker {

        /**
         * 取消所有关联的网络请求
         */
        void cancelRequests();

        /**
         * 获取季节选项
         */
        void loadSeasonOptions(ResultCallback<SeasonOptionBean> callback);

        /**
         * 获取学校选项
         */
        void loadSchoolOptions(ResultCallback<SchoolOptionBean> callback);

    }

    /**
     * Declares only start and stop; how they pair with the presenter's loads and cancelRequests is
     * left to implementations.
     */
    interface OptionLifecycle extends PresenterOwner {
        void start();
        void stop();
    }
}
