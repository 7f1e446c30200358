/*
 * Loads pages of history sign records through a SignModel. loadMore starts over at page 1 and
 * hands its results to showHistorySigns. loadHistory requests the page after pageNum and hands its
 * results to appendHistorySigns, and both pass the server's hasNextPage flag. pageNum is the only
 * shared state: a success with a non-empty list overwrites it with the server's page number, and
 * each failure of loadHistory undoes its increment. Errors show the response message in a toast,
 * or an empty string when there is none.
 */
package com.garsalix.teacher.presenter.classes;

import android.text.TextUtils;

import com.garsalix.teacher.bean.classes.HistorySignListResult;
import com.garsalix.teacher.classes.contract.HistorySignContract;
import com.garsalix.teacher.classes.contract.SignContract;
import com.garsalix.teacher.classes.model.SignModel;
import com.garsalix.teacher.common.base.ResultCallback;

public class HistorySignPresenter implements HistorySignContract.Presenter {
    private SignContract.Model model;
    private HistorySignContract.View2 view;
    /**
     * Starts at 0, so a loadHistory before any loadMore requests page 1.
     */
    private int pageNum;

    public HistorySignPresenter(HistorySignContract.View2 view) {
        this.view = view;
        model = new SignModel();
    }

    @Override
    public void loadHistory() {
        // The increment happens before the request and is undone on failure, so a failed page is
        // asked for again on the next call. A success overwrites pageNum with the server's value.
        pageNum++;
        model.loadHistorySigns(pageNum, new ResultCallback<HistorySignListResult>() {
            @Override
            public void onError(HistorySignListResult httpResult) {
                pageNum--;
                if (httpResult != null && !TextUtils.isEmpty(httpResult.message)) {
                    if (view != null)
                        view.showToast2(httpResult.message);
                } else {
                    if (view != null)
                        view.showToast2("");
                }
            }

            @Override
            public void onSuccess(HistorySignListResult httpResult) {
                // A code of 0 counts as success, but the page is kept only for a non-empty list.
                // For example, a code 0 reply with an empty list leaves pageNum at its incremented
                // value and shows the empty view.
                if (httpResult != null && httpResult.code == 0) {
                    if (httpResult.value != null && httpResult.value.list != null
                            && httpResult.value.list.size() > 0) {
                        pageNum = httpResult.value.pageNum;
                        if (view != null)
                            view.appendHistorySigns(httpResult.value.list, httpResult.value.hasNextPage);
                    } else {
                        if (view != null)
                            view.showEmptyView();
                    }
                } else if (httpResult != null && !TextUtils.isEmpty(httpResult.message)) {
                    // A non-zero code or a null response rolls back the increment, just as a
                    // transport error does.
                    pageNum--;
                    if (view != null)
                        view.showToast2(httpResult.message);
                } else {
                    pageNum--;
                    if (view != null)
                        view.showToast2("");
                }
            }
        });
    }

    @Override
    public void onDestroyPresenter() {
        if (model != null) {
            // Only the reference is cleared; no pending request is cancelled here.
            model = null;
        }
    }

    @Override
    public void loadMore() {
        // Resets to 1 unconditionally, so a following loadHistory asks for page 2 unless a success
        // reports a different page.
        pageNum = 1;
        model.loadHistorySigns(pageNum, new ResultCallback<HistorySignListResult>() {
            @Override
            public void onError(HistorySignListResult httpResult) {
                // No rollback is needed here, because pageNum was set rather than incremented.
                if (httpResult != null && !TextUtils.isEmpty(httpResult.message)) {
                    if (view != null)
                        view.showToast2(httpResult.message);
                } else {
                    if (view != null)
                        view.showToast2("");
                }
            }

            @Override
            public void onSuccess(HistorySignListResult httpResult) {
                if (httpResult != null && httpResult.code == 0) {
                    if (httpResult.value != null && httpResult.value.list != null
                            && httpResult.value.list.size() > 0) {
                        pageNum = httpResult.value.pageNum;
                        if (view != null)
                            view.showHistorySigns(httpResult.value.list, httpResult.value.hasNextPage);
                    } else {
                        // An empty first page calls showLoading on the view rather than an empty
                        // state.
                        if (view != null)
                            view.showLoading();
                    }
                } else if (httpResult != null && !TextUtils.isEmpty(httpResult.message)) {
                    if (view != null)
                        view.showToast2(httpResult.message);
                } else {
                    if (view != null)
                        view.showToast2("");
                }
            }
        });
    }
}
