/*
 * Declares the MVP interfaces for checking app updates. checkUpdate and fetchAppUpdate both return
 * nothing, so a result reaches the view only through the two show methods, which receive an
 * AppUpdateBean for an optional or a forced update.
 */
package com.garsalix.teacher.contract;

import com.garsalix.teacher.bean.AppUpdateResult;
import com.garsalix.teacher.common.base.BaseMarker;
import com.garsalix.teacher.common.base.BaseView;
import com.garsalix.teacher.common.base.PresenterOwner;
import com.garsalix.teacher.common.base.ResultCallback;

/**
 * 应用更新契约，定义 MVP 各层的接口。
 */
public interface AppUpdateContract {

    /** View 层契约：负责 UI 渲染与用户交互反馈。 */
    interface AppUpdateView extends BaseView {
        void showOptionalUpdate(AppUpdateResult.AppUpdateBean update);

        void showForceUpdate(AppUpdateResult.AppUpdateBean update);
    }

    /**
     * Model 层契约：负责获取更新数据。
     */
    interface AppUpdateModel extends BaseMarker {
        /**
         * The fetched AppUpdateResult can be handed back only through callback.
         */
        void fetchAppUpdate(ResultCallback<AppUpdateResult> callback);
    }

    /**
     * Presenter 层契约：作为 View 层与 Model 层的中转站。
     */
    interface AppUpdatePresenter extends PresenterOwner {
        void checkUpdate();
    }
}
