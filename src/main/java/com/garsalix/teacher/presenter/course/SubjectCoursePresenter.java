/*
 * Loads one page of courses for a subject and pushes the names, rows and paging state to a
 * CourseListView. loadCourses passes its filters and page values to CourseListModel. The callback
 * sets the header names, then shows the rows or an error page. onDestroyPresenter cancels the
 * model's request.
 */
package com.garsalix.teacher.presenter.course;

import com.garsalix.teacher.bean.preparecourse.CourseBean;
import com.garsalix.teacher.common.base.ResultCallback;
import com.garsalix.teacher.common.base.error.BaseErrorView;
import com.garsalix.teacher.prepare.contract.CourseContract;
import com.garsalix.teacher.prepare.model.CourseListModel;

/**
 * SubjectCoursePresenter
 *
 * @describe 课程选择列表Present
 */
public class SubjectCoursePresenter implements CourseContract.CourseSaver {
    private CourseContract.CourseListView view;
    private CourseListModel model;

    public SubjectCoursePresenter(CourseContract.CourseListView view) {
        this.view = view;
        model = new CourseListModel();
    }

    @Override
    public void onDestroyPresenter() {
        if (model != null) {
            model.cancelRequest();
        }
    }

    @Override
    public void loadCourses(long subjectId, long courseId, int courseSetsType, int pageIndex, int pageSize) {
        model.loadCourses(subjectId, courseId, courseSetsType, pageIndex, pageSize, new ResultCallback<CourseBean>() {
            @Override
            public void onError(CourseBean courseBean) {
                view.showPageError(BaseErrorView.ErrorType.Error);
            }

            @Override
            public void onSuccess(CourseBean courseBean) {
                int listSize = 0;
                // The names are set whenever a value exists, even when its list is empty and the
                // NoData page follows.
                if (courseBean != null && courseBean.getValue() != null) {
                    view.setSubjectAndCourseName(courseBean.getValue().getSubjectName(), courseBean.getValue().getCourseName());
                }
                if (courseBean != null && courseBean.getValue() != null && courseBean.getValue().getList() != null) {
                    listSize = courseBean.getValue().getList().size();
                }
                // For example, a value with 10 rows and hasNextPage true shows the rows and tells
                // the view another page exists. A null or empty list gives NoData, and a failed
                // request gives Error.
                if (courseBean != null && courseBean.getValue() != null && courseBean.getValue().getList() != null && listSize > 0) {
                    boolean hasNextPage = courseBean.getValue().isHasNextPage();
                    view.showCourses(courseBean.getValue().getList(), hasNextPage);
                } else {
                    view.showPageError(BaseErrorView.ErrorType.NoData);
                }
            }
        });
    }
}
