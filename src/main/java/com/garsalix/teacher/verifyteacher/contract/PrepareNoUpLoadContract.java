/*
 * Declares the contract for the not-prepared lesson directory. The presenter loads one
 * PrepareNoUpLoadBean into a ResultCallback and cancels it on detach, the list view renders the
 * bean's ValueBean entries, and the page view hides its loading state.
 */
package com.garsalix.teacher.verifyteacher.contract;

import com.garsalix.teacher.bean.verifyteacher.PrepareNoUpLoadBean;
import com.garsalix.teacher.common.base.BaseMarker;
import com.garsalix.teacher.common.base.BaseView;
import com.garsalix.teacher.common.base.PresenterOwner;
import com.garsalix.teacher.common.base.ResultCallback;

import java.util.List;

/**
 * 未备课页面加载契约类
 */

public interface PrepareNoUpLoadContract {
    /*****未备课目录Model层*****/
    interface PrepareNoUpLoadPresenter extends BaseMarker {
        /**
         * 加载备课目录
         */
        void loadPrepareNoUpLoadList(ResultCallback<PrepareNoUpLoadBean> callback);

        /**
         * Call when the owning screen is torn down so the pending load is cancelled.
         */
        void detach();
    }

    //***列表页View层
    interface PrepareNoUpLoadListView extends BaseView {
        /**
         * 显示备课目录
         */
        void showPrepareNoUpLoadList(List<PrepareNoUpLoadBean.ValueBean> prepareNoUpLoadBeanList);
    }

    //备课页面接口
    interface PrepareNoUpLoadView extends PresenterOwner {

        void hideLoading();
    }
}
