package com.garsalix.teacher.verify.presenter;

import com.garsalix.teacher.bean.verifyteacher.PreparingBean;
import com.garsalix.teacher.common.base.ResultCallback;
import com.garsalix.teacher.common.base.error.BaseErrorView;
import com.garsalix.teacher.verifyteacher.contract.PreparingContract;
import com.garsalix.teacher.verifyteacher.impl.PreparingPresenterImpl;

/**
 * Presenter of one review tab: loads the videos of one review status, grouped by grade.
 */
public class VerifyFragmentPresenterImpl implements PreparingContract.PreparingView {

    private PreparingContract.PreparingListView view;
    private PreparingContract.PreparingPresenter model;

    public VerifyFragmentPresenterImpl(PreparingContract.PreparingListView view) {
        this.view = view;
        this.model = new PreparingPresenterImpl();
    }

    /**
     * @param endId the review status of the tab (1 pending, 2 passed, 3 not passed)
     */
    @Override
    public void showPreparingPage(int endId) {
        model.loadPreparingList(endId, new ResultCallback<PreparingBean>() {
            @Override
            public void onSuccess(PreparingBean result) {
                // The view is null once onDestroyPresenter has run, so late results are dropped.
                if (view == null) {
                    return;
                }
                // A failed flag and a null value are treated like onError: both show the error
                // page.
                if (result != null && result.isSuccess() && result.getValue() != null) {
                    // An empty list is passed on too: the view shows its empty page for it.
                    view.showPreparingList(result.getValue());
                } else {
                    view.showPageError(BaseErrorView.ErrorType.Error);
                }
            }

            @Override
            public void onError(PreparingBean error) {
                // The same late-result guard as in onSuccess.
                if (view != null) {
                    view.showPageError(BaseErrorView.ErrorType.Error);
                }
            }
        });
    }

    @Override
    public void onDestroyPresenter() {
        if (model != null) {
            model.detach();
        }
        view = null;
    }
}
