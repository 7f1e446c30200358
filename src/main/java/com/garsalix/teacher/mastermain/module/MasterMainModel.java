/*
 * Builds and sends the signed GET requests for the master main screen. Each method formats an
 * `ApiUrls` template with its arguments and creates a `SignedGetRequest` that parses the reply
 * into a bean class. It tags that request with this model instance and executes it with the
 * caller's callback. `release` passes the same instance used as every tag.
 */
package com.garsalix.teacher.mastermain.module;

import com.garsalix.teacher.bean.coursefeedback.CourseFeedBackBean;
import com.garsalix.teacher.bean.mastermain.SchoolRateBean;
import com.garsalix.teacher.bean.mastermain.TodyDynamicBean;
import com.garsalix.teacher.bean.user.UserInfoBean;
import com.garsalix.teacher.config.ApiUrls;
import com.garsalix.teacher.mastermain.contract.MasterMainContract;
import com.garsalix.teacher.net.AuthCallback;
import com.garsalix.teacher.net.SignedGetRequest;

import g.i.a.b;

public class MasterMainModel implements MasterMainContract.ModelApi {

    @Override
    public void requestCourseFeedback(String startDate, String endDate, int pageIndex, int pageSize, long schoolId, int feedbackType, AuthCallback callback) {
        // The argument order has to match the placeholder order in the template, or the values
        // land in the wrong query fields.
        String url = String.format(ApiUrls.FEEDBACK_STATISTICS_URL, startDate, endDate, pageIndex, pageSize, schoolId,
            feedbackType);
        // The type argument is inferred here, unlike in the other requests.
        new SignedGetRequest<>(url, CourseFeedBackBean.class).setTag(this).execute(callback);
    }

    @Override
    public void requestTodayDynamic(long schoolId, AuthCallback callback) {
        String url = String.format(ApiUrls.TODAY_DEVELOPMENTS_URL, schoolId);
        new SignedGetRequest<TodyDynamicBean>(url, TodyDynamicBean.class).setTag(this).execute(callback);
    }

    @Override
    public void requestUserInfo(long userId, AuthCallback callback) {
        String url = String.format(ApiUrls.TEACHER_DETAILS_URL, userId);
        new SignedGetRequest<UserInfoBean>(url, UserInfoBean.class).setTag(this).execute(callback);
    }

    @Override
    public void requestSchoolRate(long schoolId, AuthCallback callback) {
        String url = String.format(ApiUrls.TODAY_DEVELOPMENTS_OUTLINE_URL, schoolId);
        new SignedGetRequest<SchoolRateBean>(url, SchoolRateBean.class).setTag(this).execute(callback);
    }

    @Override
    public void release() {
        // This model is the tag given to every request above, and it is passed here on release.
        b.p().e(this);
    }
}
