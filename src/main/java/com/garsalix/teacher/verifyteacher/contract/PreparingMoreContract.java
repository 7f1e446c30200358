/*
 * Declares the contract for loading more preparing lessons, identified by a preId and bounded by
 * start and end times. The presenter fetches a PreparingMoreBean for those three values, the list
 * view shows its ValueBean entries, and the page view opens with the same three arguments.
 */
package com.garsalix.teacher.verifyteacher.contract;

import com.garsalix.teacher.bean.verifyteacher.PreparingMoreBean;
import com.garsalix.teacher.common.base.BaseMarker;
import com.garsalix.teacher.common.base.BaseView;
import com.garsalix.teacher.common.base.PresenterOwner;
import com.garsalix.teacher.common.base.ResultCallback;

import java.util.List;

/**
 * 备课更多加载契约类
 */

public interface PreparingMoreContract {
    /*****备课更多目录Model层*****/
    interface PreparingMorePresenter extends BaseMarker {
        /**
         * 加载备课目录
         */
        void loadPreparingMoreList(int preId, long startTime, long endTime, ResultCallback<PreparingMoreBean> callback);

        /**
         * Cancels the outstanding fetch started by loadPreparingMoreList.
         */
        void detach();
    }

    //***列表页View层
    interface PreparingMoreListView extends BaseView {
        /**
         * 显示备课目录
         */
        void showPreparingMoreList(List<PreparingMoreBean.ValueBean> preparingMoreBeanList);
    }

    //备课页面接口
    interface PreparingMoreView extends PresenterOwner {

        void showPreparingMorePage(int preId, long startTime, long endTime);
    }
}
