/*
 * Loads the season and school option lists for the three-rate screen with signed GET requests and
 * forwards each result unchanged to the caller's ResultCallback. One request handle is kept per
 * list. Starting a load cancels the previous request of the same kind, and cancelRequests cancels
 * and clears both.
 */
package com.garsalix.teacher.schoolthreerate.presenter;

import com.garsalix.teacher.bean.schoolthreerate.SchoolOptionBean;
import com.garsalix.teacher.bean.schoolthreerate.SeasonOptionBean;
import com.garsalix.teacher.common.base.ResultCallback;
import com.garsalix.teacher.config.ApiUrls;
import com.garsalix.teacher.net.AuthCallback;
import com.garsalix.teacher.net.SignedGetRequest;
import com.garsalix.teacher.schoolthreerate.contract.SchoolThreeRateContract;

import app.net.request.AbstractRequest;

/**
 * @describe 中学三率页面选项获取Presenter实现类
 */
public class OptionPresenterImpl implements SchoolThreeRateContract.OptionPresenter {



    private AbstractRequest seasonCall;

    private AbstractRequest schoolCall;

    /**
     * 取消所有关联的网络请求
     */
    @Override
    public void cancelRequests() {
        // Each handle is set to null after cancelling, so calling this twice, or before any load,
        // does nothing more.
        if (null != schoolCall) {
            schoolCall.cancel();
            schoolCall = null;
        }

        if (null != seasonCall) {
            seasonCall.cancel();
            seasonCall = null;
        }
    }

    /**
     * 获取季节选项
     */
    @Override
    public void loadSeasonOptions(final ResultCallback<SeasonOptionBean> callback) {
        // Formats the URL constant with no arguments, so it is used as a pattern with nothing
        // substituted.
        String url = String.format(ApiUrls.SEASON_OPTION_URL);
        // Cancels an earlier season request still held here, so a repeated call replaces it rather
        // than running alongside it.
        if (null != seasonCall) {
            seasonCall.cancel();
            seasonCall = null;
        }
        // Tags the request with this presenter and keeps the handle returned by execute for later
        // cancellation.
        seasonCall = new SignedGetRequest<SeasonOptionBean>(url, SeasonOptionBean.class).setTag(this)
                .execute(new AuthCallback<SeasonOptionBean>() {
            @Override
            public void onError(SeasonOptionBean errorBean) {
                callback.onError(errorBean);
            }

            @Override
            public void onSuccess(SeasonOptionBean successBean) {
                callback.onSuccess(successBean);
            }
        });
    }

    /**
     * 获取学校选项
     */
    @Override
    public void loadSchoolOptions(final ResultCallback<SchoolOptionBean> callback) {
        String url = String.format(ApiUrls.SCHOOL_OPTION_URL);
        if (null != schoolCall) {
            schoolCall.cancel();
            schoolCall = null;
        }
        schoolCall = new SignedGetRequest<SchoolOptionBean>(url, SchoolOptionBean.class).setTag(this)
                .execute(new AuthCallback<SchoolOptionBean>() {
            @Override
            public void onError(SchoolOptionBean errorBean) {
                callback.onError(errorBean);
            }

            @Override
            public void onSuccess(SchoolOptionBean successBean) {
                callback.onSuccess(successBean);
            }
        });
    }
}
