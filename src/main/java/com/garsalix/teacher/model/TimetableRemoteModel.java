/*
 * Serves as the remote source for the teacher's timetable, keyed by the logged-in user's id from
 * Session. One request lists the dates that have classes, and the other lists the courses on one
 * given date. Each builds its URL, tags the request with this instance and forwards the bean to
 * the callback. Callbacks are not null-checked here, so callers must supply one.
 */
package com.garsalix.teacher.model;

import com.garsalix.teacher.bean.main.TableDateResult;
import com.garsalix.teacher.bean.main.TimetableResult;
import com.garsalix.teacher.common.base.ResultCallback;
import com.garsalix.teacher.common.util.Session;
import com.garsalix.teacher.config.ApiUrls;
import com.garsalix.teacher.contract.ClassScheduleContract;
import com.garsalix.teacher.net.AuthCallback;
import com.garsalix.teacher.net.SignedGetRequest;

public class TimetableRemoteModel implements ClassScheduleContract.ClassScheduleModel {
    @Override
    public void fetchTimetable(String date, final ResultCallback<TimetableResult> callback) {
        // getUserInfo is dereferenced directly, so Session must already hold user info when this
        // is called.
        String requestUrl = String.format(ApiUrls.MY_COURSE_LIST_URL, Session.initInstance().getUserInfo().userId, date);
        new SignedGetRequest<>(requestUrl, TimetableResult.class)
                .setTag(this)
                .execute(new AuthCallback<TimetableResult>() {
                    @Override
                    public void onError(TimetableResult result) {
                        callback.onError(result);
                    }

                    @Override
                    public void onSuccess(TimetableResult result) {
                        callback.onSuccess(result);
                    }
                });
    }

    @Override
    public void fetchTableDates(final ResultCallback<TableDateResult> callback) {
        // The same Session precondition applies: user info must be present before this call.
        String requestUrl = String.format(ApiUrls.LIST_CLASS_DATE_URL, Session.initInstance().getUserInfo().userId);
        new SignedGetRequest<>(requestUrl, TableDateResult.class)
                .setTag(this)
                .execute(new AuthCallback<TableDateResult>() {
                    // Errors are passed on through onSuccess as well
                    @Override
                    public void onError(TableDateResult result) {
                        callback.onSuccess(result);
                    }

                    @Override
                    public void onSuccess(TableDateResult result) {
                        callback.onSuccess(result);
                    }
                });
    }
}
