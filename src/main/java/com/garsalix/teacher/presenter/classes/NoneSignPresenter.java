/*
 * Requests the NoneSignBean list for a classId and studentId through a NoneSignModel and maps the
 * callback onto the page-state view. A transport error or a missing list shows the error page, a
 * list of zero items shows the empty state, and otherwise the list is shown with its hasNextPage
 * flag. onDestroyPresenter cancels the request but keeps the model reference.
 */
package com.garsalix.teacher.presenter.classes;

import com.garsalix.teacher.bean.classes.NoneSignBean;
import com.garsalix.teacher.classes.contract.NoneSignContract;
import com.garsalix.teacher.classes.model.NoneSignModel;
import com.garsalix.teacher.common.base.error.BaseErrorView;
import com.garsalix.teacher.net.AuthCallback;

import java.util.List;

public class NoneSignPresenter implements NoneSignContract.Presenter {
    private NoneSignContract.Model model;
    private NoneSignContract.View2 view;

    public NoneSignPresenter(NoneSignContract.View2 view) {
        this.view = view;
        model = new NoneSignModel();
    }

    @Override
    public void requestNoneSigns(int classId, int studentId) {
        model.loadNoneSigns(classId, studentId, new AuthCallback<NoneSignBean>() {
            @Override
            public void onError(NoneSignBean httpResult) {
                view.showPageError(BaseErrorView.ErrorType.Error);
            }

            @Override
            public void onSuccess(NoneSignBean httpResult) {
                // A null view ends the callback without any UI call.
                if (view == null) return;
                // The checks run outer to inner, so getList() is reached only when both the
                // response and its value exist.
                if (httpResult == null || httpResult.getValue() == null || httpResult.getValue().getList() == null) {
                    view.showPageError(BaseErrorView.ErrorType.Error);
                } else {
                    // The page state view is hidden before choosing between the empty state and
                    // the list, so both of those outcomes replace any page state shown earlier.
                    view.hidePageStateView();
                    NoneSignBean.ValueBean valueBean = httpResult.getValue();
                    List<NoneSignBean.ValueBean.ListBean> data = valueBean.getList();
                    if (data.size() <= 0) {
                        view.showEmpty();
                    } else {
                        view.showNoneSigns(data, valueBean.isHasNextPage());
                    }

                }
            }
        });
    }

    @Override
    public void onDestroyPresenter() {
        if (model != null) {
            model.cancelRequest();
        }
    }
}
