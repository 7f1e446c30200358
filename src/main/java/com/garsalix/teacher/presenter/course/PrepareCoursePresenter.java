/*
 * Loads the prepared-lesson list for one course and pushes the result to a PrepareCourseView.
 * loadCourseList hands the course id and a callback to PrepareCourseModel, and onDestroyPresenter
 * cancels that model's request.
 */
package com.garsalix.teacher.presenter.course;

import com.garsalix.teacher.bean.preparecourse.PrepareCourseInfo;
import com.garsalix.teacher.common.base.ResultCallback;
import com.garsalix.teacher.common.base.error.BaseErrorView;
import com.garsalix.teacher.prepare.contract.PrepareCourseContract;
import com.garsalix.teacher.prepare.model.PrepareCourseModel;

import java.util.List;

/**
 * @describe 备课课程详情列表
 */
public class PrepareCoursePresenter implements PrepareCourseContract.PrepareCourseDetailView {
    private PrepareCourseContract.PrepareCourseView view;
    private PrepareCourseModel model;

    public PrepareCoursePresenter(PrepareCourseContract.PrepareCourseView view) {
        this.view = view;
        model = new PrepareCourseModel();
    }

    @Override
    public void onDestroyPresenter() {
        if (model != null) {
            model.cancelRequest();
        }
    }

    @Override
    public void loadCourseList(long courseId) {
        model.loadPrepareCourse(courseId, new ResultCallback<PrepareCourseInfo>() {
            @Override
            public void onError(PrepareCourseInfo prepareCourseInfo) {
                view.showPageError(BaseErrorView.ErrorType.Error);
            }

            @Override
            public void onSuccess(PrepareCourseInfo prepareCourseInfo) {
                // A missing bean, a missing value or an empty list all lead to the NoPrepareCourse
                // page. For example, a value of 0 items gives listSize 0 and that page, while 3
                // items are shown as courses. A failed request shows the generic Error page
                // instead.
                int listSize = 0;
                if (prepareCourseInfo != null && prepareCourseInfo.getValue() != null) {
                    listSize = prepareCourseInfo.getValue().size();
                }
                if (prepareCourseInfo != null && prepareCourseInfo.getValue() != null && listSize > 0) {
                    List<PrepareCourseInfo.ValueBean> courseList = prepareCourseInfo.getValue();
                    view.showPrepareCourses(courseList);
                } else {
                    view.showPageError(BaseErrorView.ErrorType.NoPrepareCourse);
                }
            }
        });
    }
}
