/*
 * Declares the contract for the "more" list of not-prepared lessons bounded by a start and an end
 * time. The presenter fetches a PrepareNoUpLoadMoreBean for that window, the list view shows its
 * ValueBean entries, and the page view opens with the same two bounds.
 */
package com.garsalix.teacher.verifyteacher.contract;

import com.garsalix.teacher.bean.verifyteacher.PrepareNoUpLoadMoreBean;
import com.garsalix.teacher.common.base.BaseMarker;
import com.garsalix.teacher.common.base.BaseView;
import com.garsalix.teacher.common.base.PresenterOwner;
import com.garsalix.teacher.common.base.ResultCallback;

import java.util.List;

/**
 * 未备课更多内容契约类
 */

public interface PrepareNoUpLoadMoreContract {
    /*****未备课更多目录Model层*****/
    interface PrepareNoUpLoadMorePresenter extends BaseMarker {
        /**
         * 加载备课目录
         */
        void loadPrepareNoUpLoadMoreList(long startTime, long endTime, ResultCallback<PrepareNoUpLoadMoreBean> callback);

        /**
         * Cancels the fetch started by loadPrepareNoUpLoadMoreList.
         */
        void detach();
    }

    //***列表页View层
    interface PrepareNoUpLoadMoreListView extends BaseView {
        /**
         * 显示备课信息
         */
        void showPrepareNoUpLoadMoreList(List<PrepareNoUpLoadMoreBean.ValueBean> prepareNoUpLoadMoreBeanList);
    }

    //备课页面接口
    interface PrepareNoUpLoadMoreView extends PresenterOwner {

        /**
         * Takes the same two long bounds that the presenter's load method needs.
         */
        void showPrepareNoUpLoadMorePage(long startTime, long endTime);
    }
}
