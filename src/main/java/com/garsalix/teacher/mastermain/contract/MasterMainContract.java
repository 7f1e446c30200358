/*
 * Declares the three roles of the master main screen. The view renders today's dynamic, the school
 * rate, user info, course feedback and their error or empty states. The presenter exposes load
 * calls. The model issues requests whose results come back through an AuthCallback.
 */
package com.garsalix.teacher.mastermain.contract;

import com.garsalix.teacher.bean.coursefeedback.CourseFeedBackBean;
import com.garsalix.teacher.bean.mastermain.SchoolRateBean;
import com.garsalix.teacher.bean.mastermain.TodyDynamicBean;
import com.garsalix.teacher.bean.user.TeacherInfo;
import com.garsalix.teacher.common.base.BaseMarker;
import com.garsalix.teacher.common.base.basemvp.MvpPresenter;
import com.garsalix.teacher.common.base.error.BaseErrorView;
import com.garsalix.teacher.common.base.BaseView;
import com.garsalix.teacher.net.AuthCallback;

public interface MasterMainContract {

    interface ViewApi extends BaseView {

        /**
         * `showNoTodayDynamic` is the view's case for a successful reply that carries no value.
         */
        public void showTodayDynamic(TodyDynamicBean.ValueBean valueBean);

        public void showSchoolRate(SchoolRateBean.ValueBean valueBean);

        public void showNoTodayDynamic();

        /**
         * Receives Loading, Error or NoData for the feedback section only.
         */
        public void showFeedbackState(BaseErrorView.ErrorType loading);

        public void showUserInfo(TeacherInfo infoBean);

        public void showUserInfoError();

        public void showCourseFeedback(CourseFeedBackBean.ValueBean valueBean);

        public void showDataError();
    }

    interface PresenterApi extends MvpPresenter<MasterMainContract.ViewApi> {

        public void loadTodayDynamic();

        public void loadSchoolRate();

        public void loadAll();

        public void loadUserInfo();

        /**
         * `feedbackType` is passed straight through to the model request.
         */
        public void loadCourseFeedback(int feedbackType);
    }

    interface ModelApi extends BaseMarker {

        public void requestTodayDynamic(long schoolId, AuthCallback callback);

        public void requestSchoolRate(long schoolId, AuthCallback callback);

        public void requestUserInfo(long userId, AuthCallback callback);

        /**
         * The paging arguments and the date range are formatted into the request URL in this
         * order.
         */
        public void requestCourseFeedback(String startDate, String endDate, int pageIndex, int pageSize, long schoolId, int feedbackType, AuthCallback callback);

        /**
         * Called when the screen is destroyed, with the model itself as the argument of its
         * internal call.
         */
        public void release();
    }
}
