/*
 * Sends the role-course list query and the remove-teacher request, and passes each answer to an
 * optional callback. The list query builds its GET URL from the COURSE template with an encoded
 * keyword. The delete sends string parameters through SignedMapRequest. Both requests are tagged
 * with this instance so a single cancelTag call on the model stops both.
 */
package com.garsalix.teacher.authority.model;

import com.garsalix.teacher.authority.contract.TeacherRoleCourseContract;
import com.garsalix.teacher.bean.authority.DeleteCourseTeachersBean;
import com.garsalix.teacher.bean.authority.ListTeacherRoleCourseBean;
import com.garsalix.teacher.common.base.ResultCallback;
import com.garsalix.teacher.config.ApiUrls;
import com.garsalix.teacher.net.AuthCallback;
import com.garsalix.teacher.net.SignedGetRequest;
import com.garsalix.teacher.net.SignedMapRequest;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;

public class TeacherRoleCourseModelImpl implements TeacherRoleCourseContract.TeacherRoleCourseModel {

    /**
     * Encodes a value for use in a query string, for example "math 1" becomes "math+1". UTF-8 is
     * always supported, so the catch branch, which returns the text unencoded, is not expected to
     * run.
     */
    private static String encodeQueryValue(String value) {
        try {
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return String.valueOf(value);
        }
    }

    @Override
    public void deleteCourseTeachers(long teacherRoleId, long schoolId, long courseId, long teacherId, final ResultCallback<DeleteCourseTeachersBean> callback) {
        // The ids become decimal strings through concatenation, so 7L is sent as "7".
        HashMap<String, String> params = new HashMap<>();
        params.put("teacherRoleId", teacherRoleId + "");
        params.put("schoolId", schoolId + "");
        params.put("courseId", courseId + "");
        params.put("teacherId", teacherId + "");

        // Tagging the requests with this model ties them to this instance, so the presenter can
        // cancel them when the screen is destroyed.
        new SignedMapRequest<>(ApiUrls.DELETE_COURSE_TEACHERS_URL,
            DeleteCourseTeachersBean.class).addExtraParams(params).setTag(this)
            .execute(new AuthCallback<DeleteCourseTeachersBean>() {
            @Override public void onError(DeleteCourseTeachersBean bean) {
                // A null callback leaves the answer unused, with no exception.
                if (callback != null) {
                    callback.onError(bean);
                }
            }
            @Override public void onSuccess(DeleteCourseTeachersBean bean) {
                if (callback != null) {
                    callback.onSuccess(bean);
                }
            }
        });
    }

    @Override
    public void queryTeacherRoleCourses(long teacherRoleId, long schoolId, String keyword, int pageIndex,
                                        int pageSize,
                                        final ResultCallback<ListTeacherRoleCourseBean> callback) {
        // The arguments fill TEACHER_ROLE_COURSE_URL in this order: role, school, keyword, page
        // index, page size. keyword is URL-encoded, and a null keyword becomes the text "null".
        String url = String.format(ApiUrls.TEACHER_ROLE_COURSE_URL, teacherRoleId, schoolId,
            encodeQueryValue(keyword), pageIndex, pageSize);
        SignedGetRequest request =
            new SignedGetRequest<>(url, ListTeacherRoleCourseBean.class);
        // The same tag as the delete request, so both are cancelled together.
        request.setTag(this);

        request.execute(new AuthCallback<ListTeacherRoleCourseBean>() {
            @Override public void onError(ListTeacherRoleCourseBean bean) {
                // As in deleteCourseTeachers, a missing callback discards the answer.
                if (callback != null) {
                    callback.onError(bean);
                }
            }
            @Override public void onSuccess(ListTeacherRoleCourseBean bean) {
                if (callback != null) {
                    callback.onSuccess(bean);
                }
            }
        });
    }
}
