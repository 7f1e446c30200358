/*
 * Loads pages of finished feedback for the view. HasFeedbackModel performs the request, and this
 * presenter checks the reply and picks a view call. A request error, or a reply whose bean, value
 * or list is null, shows the general error page. Otherwise the page state view is hidden, and the
 * list is passed along with the next-page flag.
 */
package com.garsalix.teacher.feedback.presenter;

import com.garsalix.teacher.bean.coursefeedback.HasFeedbackBean;
import com.garsalix.teacher.common.base.error.BaseErrorView;
import com.garsalix.teacher.feedback.contract.HasFeedbackContract;
import com.garsalix.teacher.feedback.model.HasFeedbackModel;
import com.garsalix.teacher.net.AuthCallback;

import java.util.List;

public class HasFeedbackPresenter implements HasFeedbackContract.HasFeedbackPresenter {

    private HasFeedbackContract.HasFeedbackView view;
    private HasFeedbackContract.HasFeedbackModel model;

    public HasFeedbackPresenter(HasFeedbackContract.HasFeedbackView view) {
        this.view = view;
        this.model = new HasFeedbackModel();
    }


    @Override
    public void onDestroyPresenter() {
        if (null != model) {
            model.cancelRequests();
        }
    }

    @Override
    public void loadHasFeedback(int pageNum, int pageSize, String message, String studentIds, String courseIds) {
        model.requestHasFeedback(pageNum, pageSize, message, studentIds, courseIds, new AuthCallback<HasFeedbackBean>() {
            @Override
            public void onError(HasFeedbackBean bean) {
                view.showPageError(BaseErrorView.ErrorType.Error);
            }

            @Override
            public void onSuccess(HasFeedbackBean bean) {
                // An empty but non-null list still counts as success. The view then gets an empty
                // page, not a no-data state, which differs from the student list presenter.
                if (null != bean && null != bean.getValue() && null != bean.getValue().getList()) {
                    view.hidePageStateView();
                    HasFeedbackBean.ValueBean value = bean.getValue();
                    List<HasFeedbackBean.ValueBean.ListBean> list = value.getList();
                    view.showHasFeedback(list, value.isHasNextPage());
                } else {
                    view.showPageError(BaseErrorView.ErrorType.Error);
                }
            }
        });
    }
}
