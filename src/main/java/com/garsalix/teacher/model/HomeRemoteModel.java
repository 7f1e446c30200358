/*
 * Serves as the remote data source for the home screen. Each fetch method fills an ApiUrls
 * template with its arguments, issues a SignedGetRequest tagged with this instance and forwards
 * the parsed bean unchanged to the caller's ResultCallback. Success checks are left to the
 * presenter. Callbacks may be null, since every forwarding call checks first. cancel passes this
 * same instance on, matching the tag set on each request.
 */
package com.garsalix.teacher.model;

import com.garsalix.teacher.bean.classes.ClassesBean;
import com.garsalix.teacher.bean.home.DataStatisticsBean;
import com.garsalix.teacher.bean.home.EffectiveClassHoursBean;
import com.garsalix.teacher.bean.home.PanelBean;
import com.garsalix.teacher.common.base.ResultCallback;
import com.garsalix.teacher.config.ApiUrls;
import com.garsalix.teacher.contract.HomeContract;
import com.garsalix.teacher.net.AuthCallback;
import com.garsalix.teacher.net.SignedGetRequest;

public class HomeRemoteModel implements HomeContract.HomeModel {
    @Override
    public void fetchDataStatistics(final ResultCallback<DataStatisticsBean> callback) {
        // This endpoint needs no arguments, so the URL is used as is.
        new SignedGetRequest<>(ApiUrls.DATA_STATISTICS_URL, DataStatisticsBean.class)
                .setTag(this)
                .execute(new AuthCallback<DataStatisticsBean>() {
                    @Override
                    public void onError(DataStatisticsBean result) {
                        if (callback != null) {
                            callback.onError(result);
                        }
                    }

                    @Override
                    public void onSuccess(DataStatisticsBean result) {
                        if (callback != null) {
                            callback.onSuccess(result);
                        }
                    }
                });
    }

    // Cancels the requests tagged with this model
    @Override
    public void cancel() {
        g.i.a.b.p().e(this);
    }

    @Override
    public void fetchClasses(int pageIndex, int pageSize, long cityId, final ResultCallback<ClassesBean> callback) {
        // Arguments fill the template in the order page index, page size, city id. For example, 1,
        // 20, 3 fill the three slots in that order. A template with more placeholders than
        // arguments makes String.format throw.
        String requestUrl = String.format(ApiUrls.CLASS_COURSE_LIST_URL, pageIndex, pageSize, cityId);
        new SignedGetRequest<>(requestUrl, ClassesBean.class)
                .setTag(this)
                .execute(new AuthCallback<ClassesBean>() {
                    @Override
                    public void onError(ClassesBean result) {
                        if (callback != null) {
                            callback.onError(result);
                        }
                    }

                    @Override
                    public void onSuccess(ClassesBean result) {
                        if (callback != null) {
                            callback.onSuccess(result);
                        }
                    }
                });
    }

    @Override
    public void fetchPanel(long cityId, final ResultCallback<PanelBean> callback) {
        // The city id is the only placeholder value for the panel URL.
        String requestUrl = String.format(ApiUrls.NAV_BY_CITY_URL, cityId);
        new SignedGetRequest<>(requestUrl, PanelBean.class)
                .setTag(this)
                .execute(new AuthCallback<PanelBean>() {
                    // Errors are passed on through onSuccess as well
                    @Override
                    public void onError(PanelBean result) {
                        // Callers of fetchPanel therefore never get onError from this model and
                        // must inspect the bean themselves.
                        if (callback != null) {
                            callback.onSuccess(result);
                        }
                    }

                    @Override
                    public void onSuccess(PanelBean result) {
                        if (callback != null) {
                            callback.onSuccess(result);
                        }
                    }
                });
    }

    @Override
    public void fetchEffectiveClassHours(long cityId, int pageIndex, int pageSize,
                                         final ResultCallback<EffectiveClassHoursBean> callback) {
        // Here the city id comes first, unlike in fetchClasses. Passing the values in another
        // order would put them in the wrong URL slots.
        String url = String.format(ApiUrls.EFFECTIVE_CLASS_HOURS_URL, cityId, pageIndex, pageSize);
        new SignedGetRequest<>(url, EffectiveClassHoursBean.class)
                .setTag(this)
                .execute(new AuthCallback<EffectiveClassHoursBean>() {
                    @Override
                    public void onError(EffectiveClassHoursBean result) {
                        if (callback != null) {
                            callback.onError(result);
                        }
                    }

                    @Override
                    public void onSuccess(EffectiveClassHoursBean result) {
                        if (callback != null) {
                            callback.onSuccess(result);
                        }
                    }
                });
    }
}
