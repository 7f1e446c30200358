/*
 * Fixes the presenter and view roles for the history of sign-in records; no model type is declared
 * here. The presenter loads a first page or more pages. The view handles loading, lists of
 * HistorySignListBean, errors, an empty state and the end of the data.
 */
package com.garsalix.teacher.classes.contract;

import com.garsalix.teacher.bean.classes.HistorySignListBean;
import com.garsalix.teacher.common.base.BaseView;
import com.garsalix.teacher.common.base.PresenterOwner;

import java.util.List;

public interface HistorySignContract {

    interface Presenter extends PresenterOwner {
        void loadHistory();

        void loadMore();
    }

    interface View2 extends BaseView {
        void showLoading();
        /**
         * Both list callbacks carry a hasMore flag with the page of records, so the view can tell
         * whether loadMore is still worth offering.
         */
        void showHistorySigns(List<HistorySignListBean> signList, boolean hasMore);
        void showLoadMoreError(String message);
        void showEmptyView();
        void hideLoading();
        void showNoMoreData();
        void showToast2(String message);
        void appendHistorySigns(List<HistorySignListBean> signList, boolean hasMore);
    }
}
