/*
 * Sends the course-teacher requests to the server and passes each answer to the given callback.
 * Saving posts the four values as string parameters through SignedMapRequest. Reading fills the
 * ids into the COURSE_TEACHER_URL template and uses SignedGetRequest. Both paths only forward
 * results, and a null callback makes the answer be dropped.
 */
package com.garsalix.teacher.authority.model;

import com.garsalix.teacher.authority.contract.CourseTeacherContract;
import com.garsalix.teacher.bean.authority.ListCourseTeacherBean;
import com.garsalix.teacher.bean.authority.SaveCourseTeachersBean;
import com.garsalix.teacher.common.base.ResultCallback;
import com.garsalix.teacher.config.ApiUrls;
import com.garsalix.teacher.net.AuthCallback;
import com.garsalix.teacher.net.SignedGetRequest;
import com.garsalix.teacher.net.SignedMapRequest;

import java.util.HashMap;

public class CourseTeacherModelImpl implements CourseTeacherContract.CourseTeacherModel {
    @Override
    public void saveCourseTeachers(long teacherRoleId, long schoolId, long courseId, String teacherIds, final ResultCallback<SaveCourseTeachersBean> callback) {
        // Every value is stored as a string: the ids through concatenation, for example 42 + ""
        // gives "42", and teacherIds exactly as the caller built it.
        HashMap<String, String> params = new HashMap<>();
        params.put("teacherRoleId", teacherRoleId + "");
        params.put("schoolId", schoolId + "");
        params.put("courseId", courseId + "");
        params.put("teacherIds", teacherIds);

        // The tag is this model instance, so AbstractRequest.cancelTag(model) can find this
        // request. The query below sets no tag.
        new SignedMapRequest<>(ApiUrls.SAVE_COURSE_TEACHERS_URL,
            SaveCourseTeachersBean.class).addExtraParams(params).setTag(this)
            .execute(new AuthCallback<SaveCourseTeachersBean>() {
            @Override public void onError(SaveCourseTeachersBean bean) {
                // The callback is optional; when it is null the result is discarded and no
                // exception is thrown.
                if (callback != null) {
                    callback.onError(bean);
                }
            }
            @Override public void onSuccess(SaveCourseTeachersBean bean) {
                if (callback != null) {
                    callback.onSuccess(bean);
                }
            }
        });
    }

    @Override
    public void queryCourseTeachers(long teacherRoleId, long schoolId, long courseId, final ResultCallback<ListCourseTeacherBean> callback) {
        // Role, school and course id fill the template's placeholders in that order.
        String url = String.format(ApiUrls.COURSE_TEACHER_URL, teacherRoleId, schoolId, courseId);
        SignedGetRequest request = new SignedGetRequest<>(url,
            ListCourseTeacherBean.class);

        request.execute(new AuthCallback<ListCourseTeacherBean>() {
            @Override public void onError(ListCourseTeacherBean bean) {
                if (callback != null) {
                    callback.onError(bean);
                }
            }

            @Override public void onSuccess(ListCourseTeacherBean bean) {
                if (callback != null) {
                    callback.onSuccess(bean);
                }
            }
        });
    }
}
