/*
 * Drives the master main screen. `onCreateView` reads the school and user ids from the Session,
 * creates the model and fires `loadAll`, which issues four independent requests. Each callback
 * checks for a null bean, a failed `isSuccess` and a null value before handing data to the view.
 * Any of those cases routes to that section's error or empty display instead. `onDestroy` releases
 * the model before the base cleanup.
 */
package com.garsalix.teacher.mastermain.presenter;

import android.os.Bundle;

import com.garsalix.teacher.bean.coursefeedback.CourseFeedBackBean;
import com.garsalix.teacher.bean.mastermain.SchoolRateBean;
import com.garsalix.teacher.bean.mastermain.TodyDynamicBean;
import com.garsalix.teacher.bean.user.UserInfoBean;
import com.garsalix.teacher.common.base.basemvp.BasePresenter;
import com.garsalix.teacher.common.base.error.BaseErrorView;
import com.garsalix.teacher.common.util.DateTimeUtils;
import com.garsalix.teacher.common.util.Session;
import com.garsalix.teacher.mastermain.contract.MasterMainContract;
import com.garsalix.teacher.mastermain.module.MasterMainModel;
import com.garsalix.teacher.net.AuthCallback;

import java.util.Date;

public class MasterMainPresenter extends BasePresenter<MasterMainContract.ViewApi> implements
	MasterMainContract.PresenterApi {

    private MasterMainModel model;

    /**
     * The seven-day window ending today is computed once, when the presenter is constructed, and
     * never refreshed.
     */
    private String startDate = DateTimeUtils.getPastDate(new Date(), 7);
    private String endDate = DateTimeUtils.getTimeStrYMD(System.currentTimeMillis());
    /**
     * Only the first page of 20 feedback items is ever requested.
     */
    private int pageIndex = 1;
    private int pageSize = 20;
    private int feedbackType = 1;

    private long schoolId;
    private long userId;

    @Override
    public void loadTodayDynamic() {
	model.requestTodayDynamic(schoolId, new AuthCallback<TodyDynamicBean>() {
	    @Override
	    public void onSuccess(TodyDynamicBean todyDynamicBean) {
		if (todyDynamicBean != null && todyDynamicBean.isSuccess()) {
		    // A successful reply without a value counts as "no dynamic" here. The school rate
		    // below treats the same case as an error.
		    if (todyDynamicBean.value == null) {
			getView().showNoTodayDynamic();
		    } else {
			getView().showTodayDynamic(todyDynamicBean.value);
		    }
		} else {
		    getView().showDataError();
		}

	    }

	    @Override
	    public void onError(TodyDynamicBean todyDynamicBean) {
			getView().showDataError();
	    }
	});
    }

    @Override
    public void loadSchoolRate() {
	model.requestSchoolRate(schoolId, new AuthCallback<SchoolRateBean>() {
	    @Override
	    public void onSuccess(SchoolRateBean schoolRateBean) {
		if (schoolRateBean != null && schoolRateBean.isSuccess()) {
		    // A null value is shown as a data error, not as an empty state.
		    if(schoolRateBean.value == null){
			getView().showDataError();
		    }else {
			getView().showSchoolRate(schoolRateBean.value);
		    }

		} else {
		    getView().showDataError();
		}

	    }

	    @Override
	    public void onError(SchoolRateBean schoolRateBean) {
			getView().showDataError();
	    }
	});
    }


    @Override
    public void loadAll() {
	// The four loads do not depend on one another; each one reports to its own view method.
	loadUserInfo();
	loadSchoolRate();
	loadTodayDynamic();
	loadCourseFeedback(feedbackType);
    }

    @Override
    public void loadUserInfo() {
	model.requestUserInfo(userId, new AuthCallback<UserInfoBean>() {
	    @Override
	    public void onSuccess(UserInfoBean userInfoBean) {
		if (userInfoBean != null && userInfoBean.isSuccess()) {
		    if (userInfoBean.value == null) {
			getView().showUserInfoError();
		    } else {
			getView().showUserInfo(userInfoBean.value);
		    }
		} else {
		    getView().showUserInfoError();
		}

	    }

	    @Override
	    public void onError(UserInfoBean userInfoBean) {
		getView().showUserInfoError();
	    }
	});
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

    }

    @Override
    public void onCreateView() {
	super.onCreateView();
	// The ids and the model must exist before any load runs, so a load* call made before
	// `onCreateView` would dereference a null model.
	schoolId = Session.initInstance().getUserInfo().schoolId;
	userId = Session.initInstance().getUserInfo().userId;
	model = new MasterMainModel();
	loadAll();
    }

    @Override
    public void onDestroy() {
	// The null check covers a destroy that happens without `onCreateView` ever running.
	if (model != null) {
	    model.release();
	}
	super.onDestroy();
    }


    @Override
    public void loadCourseFeedback(int feedbackType) {
	// The chosen type is stored so a later `loadAll` repeats the last selection.
	this.feedbackType = feedbackType;
	// The loading state goes through `showPageError`, while the results below go through
	// `showFeedbackState`.
	getView().showPageError(BaseErrorView.ErrorType.Loading);
	// The school id is read from the Session again here instead of from the cached field.
	model.requestCourseFeedback(
	    startDate,
	    endDate,
	    pageIndex,
	    pageSize,
	    Session.initInstance().getUserInfo().schoolId,
	    feedbackType,
	    new AuthCallback<CourseFeedBackBean>() {
		@Override
		public void onSuccess(CourseFeedBackBean bean) {
		    if (bean != null && bean.isSuccess()) {
			if(bean.getValue() == null){
			    getView().showFeedbackState(BaseErrorView.ErrorType.Error);
			}else {
			    // A null list and an empty list both map to NoData; only a non-empty list is
			    // shown.
			    if (bean.getValue().getList()==null||bean.getValue().getList().size()==0){
				getView().showFeedbackState(BaseErrorView.ErrorType.NoData);
			    } else {
				getView().showCourseFeedback(bean.getValue());
			    }
			}
		    } else {
			getView().showFeedbackState(BaseErrorView.ErrorType.Error);
		    }
		}

		@Override
		public void onError(CourseFeedBackBean bean) {
		    getView().showFeedbackState(BaseErrorView.ErrorType.Error);
		}
	    });
    }

}
