/*
 * Fetches one course's detail through a ClassDetailModel built in the constructor and passes the
 * callback result to the view. A response that succeeded with a non-null value goes to showDetail;
 * a transport error or any other reply goes to showDetailError. onDestroyPresenter cancels the
 * pending request and drops the model.
 */
package com.garsalix.teacher.presenter.classes;

import com.garsalix.teacher.bean.classes.ClassDetailBean;
import com.garsalix.teacher.classes.contract.ClassDetailContract;
import com.garsalix.teacher.classes.model.ClassDetailModel;
import com.garsalix.teacher.common.base.ResultCallback;

public class ClassDetailPresenter implements ClassDetailContract.Presenter {
    private ClassDetailContract.Model model;
    private ClassDetailContract.View2 view;

    public ClassDetailPresenter(ClassDetailContract.View2 view) {
        this.view = view;
        model = new ClassDetailModel();
    }

    @Override
    public void requestDetail(int courseId) {
        // The view is updated only from inside this callback; requestDetail itself returns without
        // touching the view.
        model.loadDetail(courseId, new ResultCallback<ClassDetailBean>() {
            @Override
            public void onError(ClassDetailBean httpResult) {
                view.showDetailError();
            }

            @Override
            public void onSuccess(ClassDetailBean httpResult) {
                // All three checks must pass before anything is shown; for example, a reply whose
                // isSuccess() is true but whose value is null takes the error branch.
                if (httpResult != null && httpResult.isSuccess() && httpResult.value != null) {
                    if (view != null) {
                        view.showDetail(httpResult);
                    }
                } else {
                    if (view != null) {
                        view.showDetailError();
                    }
                }
            }
        });
    }

    @Override
    public void onDestroyPresenter() {
        // The null check makes a second onDestroyPresenter call do nothing.
        if (model != null) {
            model.cancelRequest();
            model = null;
        }
    }
}
