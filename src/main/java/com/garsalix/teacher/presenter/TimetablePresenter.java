/*
 * Feeds the schedule screen. refresh loads the dates that have classes for the calendar, and
 * selectDate loads one day's classes with a loading indicator around the call. A result is
 * accepted only when it is non-null, has code 0 and has a non-null value. Otherwise the view gets
 * the server message or an empty string. onDestroyPresenter clears the model, so neither method
 * may be called afterwards.
 */
package com.garsalix.teacher.presenter;

import com.garsalix.teacher.bean.main.TableDateResult;
import com.garsalix.teacher.bean.main.TimetableResult;
import com.garsalix.teacher.common.base.ResultCallback;
import com.garsalix.teacher.contract.ClassScheduleContract;
import com.garsalix.teacher.model.TimetableRemoteModel;

public class TimetablePresenter implements ClassScheduleContract.ClassSchedulePresenter {
    private ClassScheduleContract.ClassScheduleView view;
    private ClassScheduleContract.ClassScheduleModel model;

    public TimetablePresenter(ClassScheduleContract.ClassScheduleView view) {
        this.view = view;
        this.model = new TimetableRemoteModel();
    }

    @Override
    public void refresh() {
        model.fetchTableDates(new ResultCallback<TableDateResult>() {
            @Override
            public void onSuccess(TableDateResult re) {
                // There are three outcomes: the calendar is shown, a non-null failure shows
                // re.message, or a null result shows "". fetchTableDates forwards errors through
                // onSuccess, so failures take this path too.
                if (re != null && re.code == 0 && re.value != null) {
                    view.showCalendar(re.value);
                } else if (re != null) {
                    view.showMessage(re.message);
                } else {
                    view.showMessage("");
                }
            }

            @Override
            public void onError(TableDateResult bean) {
                view.showMessage("");
            }
        });
    }

    @Override
    public void selectDate(String date) {
        // Loading starts before the request, and both callbacks call hideLoading first, so the
        // indicator ends on every outcome the model reports.
        view.showLoading();
        model.fetchTimetable(date, new ResultCallback<TimetableResult>() {
            @Override
            public void onSuccess(TimetableResult re) {
                view.hideLoading();
                if (re != null && re.code == 0 && re.value != null) {
                    // An empty list shows the empty state rather than an error, which separates
                    // "no classes that day" from a failed request.
                    if (re.value.size() > 0) {
                        view.showClasses(re.value);
                    } else {
                        view.showEmpty();
                    }
                } else {
                    // A null result reaches this branch and shows an empty message.
                    view.showErrorMessage(re != null ? re.message : "");
                }
            }

            @Override
            public void onError(TimetableResult bean) {
                view.hideLoading();
                view.showErrorMessage("");
            }
        });
    }

    @Override
    public void onDestroyPresenter() {
        if (model != null) {
            model = null;
        }
    }
}
