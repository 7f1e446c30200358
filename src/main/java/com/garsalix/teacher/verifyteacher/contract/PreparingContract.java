/*
 * Declares the contract for the preparing-lesson directory keyed by endId. The presenter loads a
 * PreparingBean for that id into a ResultCallback, the list view renders its ValueBean entries,
 * and the page view is opened with the id.
 */
package com.garsalix.teacher.verifyteacher.contract;

import com.garsalix.teacher.bean.verifyteacher.PreparingBean;
import com.garsalix.teacher.common.base.BaseMarker;
import com.garsalix.teacher.common.base.BaseView;
import com.garsalix.teacher.common.base.PresenterOwner;
import com.garsalix.teacher.common.base.ResultCallback;

import java.util.List;

/**
 * 备课加载契约类
 */

public interface PreparingContract {
    /*****备课目录Model层*****/
    interface PreparingPresenter extends BaseMarker {
        /**
         * 加载备课目录
         */
        void loadPreparingList(int endId, ResultCallback<PreparingBean> callback);

        /**
         * Cancels the pending load and is expected when the owner is destroyed.
         */
        void detach();
    }

    //***列表页View层
    interface PreparingListView extends BaseView {
        /**
         * 显示备课目录
         */
        void showPreparingList(List<PreparingBean.ValueBean> preparingBeanList);
    }

    //备课页面接口
    interface PreparingView extends PresenterOwner {

        void showPreparingPage(int endId);
    }
}
