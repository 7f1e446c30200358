/*
 * Declares the timetable screen's MVP layers. The presenter's refresh and selectDate take no
 * callback. The model reports through ResultCallback, with fetchTimetable for one date string and
 * fetchTableDates for the dates that have classes. The view exposes loading, calendar, class list,
 * empty, error and message states to show the outcome.
 */
package com.garsalix.teacher.contract;

import com.garsalix.teacher.bean.classes.ListBean;
import com.garsalix.teacher.bean.main.CalendarDataBean;
import com.garsalix.teacher.bean.main.TableDateResult;
import com.garsalix.teacher.bean.main.TimetableResult;
import com.garsalix.teacher.common.base.BaseMarker;
import com.garsalix.teacher.common.base.BaseView;
import com.garsalix.teacher.common.base.PresenterOwner;
import com.garsalix.teacher.common.base.ResultCallback;

import java.util.List;

/**
 * 课表页面 MVP 契约。
 */
public interface ClassScheduleContract {
	interface ClassScheduleView extends BaseView {
		/**
		 * Paired with hideLoading around a request.
		 */
		void showLoading();
		void hideLoading();
		/** @param data 日历数据列表 */
		void showCalendar(List<CalendarDataBean> data);
		/**
		 * Takes a list of ListBean rather than the TimetableResult object the model delivers.
		 */
		void showClasses(List<ListBean> list);
		/** 显示空态 */
		void showEmpty();
		/**
		 * Kept apart from showMessage so failures and plain notices can be presented differently.
		 */
		void showErrorMessage(String msg);
		void showMessage(String msg);
	}

	interface ClassScheduleModel extends BaseMarker {
        /**
         * 查询课程表
         * @param date 日期
         * @param callback 回调
         */
        void fetchTimetable(String date, ResultCallback<TimetableResult> callback);

        /**
         * 查询有课程的日期
         * @param callback 回调
         */
        void fetchTableDates(ResultCallback<TableDateResult> callback);
	}

	interface ClassSchedulePresenter extends PresenterOwner {
		/** 刷新课表数据 */
		void refresh();
		/**
		 * 切换日期
		 * @param date 日期
		 */
		void selectDate(String date);
	}
}
