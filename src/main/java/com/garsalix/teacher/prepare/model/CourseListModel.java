/*
 * Loads one page of the course list with a signed GET request built from the teacher, class, page,
 * page size and type. Both success and error responses are handed to the caller's onSuccess, so
 * the caller has to tell them apart by inspecting the CourseBean. The latest request is kept so it
 * can be cancelled.
 */
package com.garsalix.teacher.prepare.model;

import com.garsalix.teacher.bean.preparecourse.CourseBean;
import com.garsalix.teacher.common.base.ResultCallback;
import com.garsalix.teacher.config.ApiUrls;
import com.garsalix.teacher.net.AuthCallback;
import com.garsalix.teacher.net.SignedGetRequest;
import com.garsalix.teacher.prepare.contract.CourseContract;

import app.net.request.AbstractRequest;

public class CourseListModel implements CourseContract.CourseListPresenter {
    /**
     * 请求对象
     */
    private AbstractRequest request;

    /**
     * Cancels only the most recent request; the field is not cleared, so later calls cancel the
     * same object again.
     */
    @Override
    public void cancelRequest() {
        if (null != request) {
            request.cancel();
        }
    }

    @Override
    public void loadCourses(long teacherId, long classId, int pageNo, int pageSize, int type,
                            final ResultCallback<CourseBean> callback) {
        // The format arguments must follow the placeholder order in LESSON_VIDEO_URL: teacherId,
        // classId, pageNo, pageSize, type.
        String url = String.format(ApiUrls.LESSON_VIDEO_URL, teacherId, classId, pageNo, pageSize, type);
        // Each call overwrites the stored request, so after several loads cancelRequest reaches
        // only the last one. The tag is this model instance.
        request = new SignedGetRequest<>(url, CourseBean.class)
                .setTag(this)
                .execute(new AuthCallback<CourseBean>() {
                    @Override
                    public void onError(CourseBean courseBean) {
                        // 错误结果同样交给onSuccess处理
                        if (null != callback) {
                            callback.onSuccess(courseBean);
                        }
                    }

                    @Override
                    public void onSuccess(CourseBean courseBean) {
                        // With a null callback the response is dropped silently, on the success
                        // path and the error path alike.
                        if (null != callback) {
                            callback.onSuccess(courseBean);
                        }
                    }
                });
    }
}
