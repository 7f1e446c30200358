/*
 * Loads option lists through OptionPresenterImpl and hands them to the OptionView: start fetches
 * the school options and stop fetches the season options. Both callbacks use one mapping: an
 * error, or a response not marked successful, shows the Error page; a missing or empty list shows
 * NoData; a non-empty list is displayed. onDestroyPresenter cancels pending requests and drops
 * both references, so neither load may be called after it.
 */
package com.garsalix.teacher.schoolthreerate.presenter2;

import com.garsalix.teacher.bean.schoolthreerate.SchoolOptionBean;
import com.garsalix.teacher.bean.schoolthreerate.SeasonOptionBean;
import com.garsalix.teacher.common.base.ResultCallback;
import com.garsalix.teacher.common.base.error.BaseErrorView;
import com.garsalix.teacher.schoolthreerate.contract.SchoolThreeRateContract;
import com.garsalix.teacher.schoolthreerate.presenter.OptionPresenterImpl;

import java.util.List;

public class SchoolSeasonOptionPresenter implements SchoolThreeRateContract.OptionLifecycle {

    private SchoolThreeRateContract.OptionPresenter model;

    private SchoolThreeRateContract.OptionView view;

    public SchoolSeasonOptionPresenter(SchoolThreeRateContract.OptionView view) {
        this.view = view;
        // The model is created here rather than passed in, so each presenter owns and cancels its
        // own requests.
        this.model = new OptionPresenterImpl();
    }

    @Override
    public void start() {
        model.loadSchoolOptions(new ResultCallback<SchoolOptionBean>() {
            @Override
            public void onError(SchoolOptionBean data) {
                // The response passed to onError is not inspected; any failure shows the generic
                // Error page.
                view.showPageError(BaseErrorView.ErrorType.Error);
            }

            @Override
            public void onSuccess(SchoolOptionBean data) {
                if (data != null && data.isSuccess()) {
                    List<SchoolOptionBean.ValueBean> list = data.getValue();
                    if (list != null && list.size() > 0) {
                        view.showSchoolOptions(list);
                    } else {
                        view.showPageError(BaseErrorView.ErrorType.NoData);
                    }
                } else {
                    view.showPageError(BaseErrorView.ErrorType.Error);
                }
            }
        });
    }

    @Override
    public void onDestroyPresenter() {
        if (model != null) {
            model.cancelRequests();
            // Requests are cancelled before the references are cleared, because a callback
            // arriving afterwards would go through the now-null view field.
            model = null;
        }
        if (view != null) {
            view = null;
        }
    }

    @Override
    public void stop() {
        // Starts the season options request; it does not cancel the school request.
        model.loadSeasonOptions(new ResultCallback<SeasonOptionBean>() {
            @Override
            public void onError(SeasonOptionBean data) {
                view.showPageError(BaseErrorView.ErrorType.Error);
            }

            @Override
            public void onSuccess(SeasonOptionBean data) {
                if (data != null && data.isSuccess()) {
                    List<SeasonOptionBean.ValueBean> list = data.getValue();
                    if (list != null && list.size() > 0) {
                        view.showSeasonOptions(list);
                    } else {
                        view.showPageError(BaseErrorView.ErrorType.NoData);
                    }
                } else {
                    view.showPageError(BaseErrorView.ErrorType.Error);
                }
            }
        });
    }
}
