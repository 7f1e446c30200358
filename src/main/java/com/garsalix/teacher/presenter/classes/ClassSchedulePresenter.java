/*
 * Loads one course's schedule through a ClassScheduleModel. It shows the schedule only when the
 * response succeeded with a non-null value; every other outcome, a transport error included, just
 * hides the loading indicator.
 */
package com.garsalix.teacher.presenter.classes;

import com.garsalix.teacher.bean.classes.ClassScheduleBean;
import com.garsalix.teacher.classes.contract.ClassScheduleContract;
import com.garsalix.teacher.classes.model.ClassScheduleModel;
import com.garsalix.teacher.common.base.ResultCallback;

public class ClassSchedulePresenter implements ClassScheduleContract.Presenter {
    private ClassScheduleContract.Model model;
    private ClassScheduleContract.View2 view;

    public ClassSchedulePresenter(ClassScheduleContract.View2 view) {
        this.view = view;
        model = new ClassScheduleModel();
    }

    @Override
    public void requestSchedule(int courseId) {
        model.loadSchedule(courseId, new ResultCallback<ClassScheduleBean>() {
            @Override
            public void onError(ClassScheduleBean httpResult) {
                view.hideLoading();
            }

            @Override
            public void onSuccess(ClassScheduleBean httpResult) {
                // The checks are ordered so that isSuccess() and value are read only on a non-null
                // response.
                if (httpResult != null && httpResult.isSuccess() && httpResult.value != null) {
                    view.showSchedule(httpResult);
                } else {
                    view.hideLoading();
                }
            }
        });
    }

    @Override
    public void onDestroyPresenter() {

    }
}
