/*
 * Fixes the roles for the sign-in feature. The model covers five server calls: reading history
 * pages, reading a sign-in's entries, reading the latest sign-in, submitting all sign states and
 * submitting a student's remark. The presenter and view methods cover showing results and counts,
 * remarks, loading, empty and error states, and reporting whether a submit succeeded.
 */
package com.garsalix.teacher.classes.contract;

import com.garsalix.teacher.bean.BooleanValueBean;
import com.garsalix.teacher.bean.classes.AllSignResponse;
import com.garsalix.teacher.bean.classes.HistorySignListResult;
import com.garsalix.teacher.bean.classes.NewSignListResult;
import com.garsalix.teacher.bean.classes.StudentsSignRemarksBean;
import com.garsalix.teacher.common.base.BaseMarker;
import com.garsalix.teacher.common.base.BaseView;
import com.garsalix.teacher.common.base.PresenterOwner;
import com.garsalix.teacher.common.base.ResultCallback;

public interface SignContract {

    interface Model extends BaseMarker {
        /**
         * Only the page number is passed in, because the page size is fixed inside the model.
         */
        void loadHistorySigns(int pageNo, ResultCallback<HistorySignListResult> resultCallback);
        /**
         * In SignModel the first argument is formatted into the sign-in detail URL together with
         * pageNo.
         */
        void loadNewSigns(int classId, int pageNo, ResultCallback<NewSignListResult> resultCallback);
        /**
         * The outcome comes back as a BooleanValueBean through the callback.
         */
        void submitAllSigns(AllSignResponse signResponse, ResultCallback<BooleanValueBean> resultCallback);
        /**
         * Takes no parameters; the newest sign-in list comes from a fixed URL.
         */
        void loadLatestSigns(ResultCallback<NewSignListResult> resultCallback);
        /**
         * The remark bean supplies the class, course and student ids and the text content.
         */
        void submitRemarks(StudentsSignRemarksBean remarksBean, ResultCallback<BooleanValueBean> resultCallback);
    }

    interface Presenter extends PresenterOwner {

        void showAllSigns(AllSignResponse response);
        void showHistoryEmpty();
        /**
         * Takes the number signed in and the number absent as two separate counts.
         */
        void updateSignCount(int sign, int absence);

        void showRemarks(StudentsSignRemarksBean studentsSignRemarksBean);
    }

    interface View2 extends BaseView {
        void showSubmitError(String message);
        void showNewSign(NewSignListResult.NewSignListValueBean query);
        void showNewSignEmpty();
        void showLoading();
        void hideLoading();
        void showSubmitSuccess();
        void showRefreshDone();
        void showNetworkError();
        void showMessage(String network);
        void showRemarksFailed();

        void showEmptyState();
    }
}
