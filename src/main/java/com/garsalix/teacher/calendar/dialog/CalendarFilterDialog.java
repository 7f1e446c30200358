/*
 * A date-range picker dialog. It hosts a paged calendar view where the user taps one day, and that
 * day becomes the start or the end date depending on selectingStart. When the right button is
 * tapped, it checks the range against rules chosen by feedbackType, then passes both dates to an
 * OnConfirmListener. Callers set button texts, dates, selectingStart and feedbackType before
 * show(), because onCreate reads the texts once and the confirm click reads feedbackType. onCreate
 * wires the views and calls initCalendar, which installs a cell adapter that paints each day and a
 * click listener that records the tapped date, updates the month label and swaps the arrow icons
 * for pages 0 to 4.
 */
package com.garsalix.teacher.calendar.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.codbking.calendar.CalendarDateView;
import com.codbking.calendar.CalendarView;
import com.codbking.calendar.b;
import com.codbking.calendar.d_2;
import com.codbking.calendar.g_2;
import com.garsalix.teacher.R;
import com.garsalix.teacher.bean.main.CalendarDataBean;
import com.garsalix.teacher.common.util.DateTimeUtils;
import com.garsalix.teacher.common.util.ToastManager;
import com.garsalix.teacher.coursedata.view.CourseFeedbackDataActivity;
import com.garsalix.teacher.coursefeedback.view.HasFeedbackedFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CalendarFilterDialog extends Dialog {

	private TextView titleView;
	private TextView bottomLeftView;
	private TextView bottomRightView;
	private CharSequence leftButtonText;
	private CharSequence rightButtonText;
	private OnConfirmListener listener;
	//判断点击的是开始日期还是结束日期
	private boolean selectingStart;
	/**
	 * Compared with HasFeedbackedFragment.TAG and CourseFeedbackDataActivity.TAG on confirm to
	 * choose which checks run; equals is called on it, so it must be non-null before the right
	 * button is tapped.
	 */
	private String feedbackType;
	CalendarDateView calendarView;
	TextView leftArrow;
	TextView rightArrow;
	//月份
	TextView monthView;
	//筛选开始结束日期
	private String startDate = "";
	private String endDate = "";
	/**
	 * A cell whose formatted date equals an entry's classDate gets a corner dot in the adapter.
	 */
	List<CalendarDataBean> calendarDataList = new ArrayList<>();
	//今天日期
	private String todayDate = "";
	/**
	 * Handed to the calendar view in initCalendar, and only when the list is non-empty.
	 */
	List<String> scheduleDates = new ArrayList<>();
	public enum ButtonSide {
		LEFT, RIGHT
	}

	/**
	 * The argument is ignored; the title text is built from the current date and weekday in
	 * onCreate instead.
	 */
	@Override
	public void setTitle(CharSequence title) {
	}

	public CalendarFilterDialog(Context context) {
		super(context);
	}

	public CalendarFilterDialog(Context context, int themeResId) {
		super(context, themeResId);
	}

	protected CalendarFilterDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
	}

	/**
	 * Returns null after printing the stack trace if the string does not match yyyy-MM-dd; isToday
	 * treats that null as "not today".
	 */
	private Date parseDate(String dateStr) {
		try {
			SimpleDateFormat MothFormat = new SimpleDateFormat("yyyy-MM-dd");
			return MothFormat.parse(dateStr);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Produces the year, the 年 sign, a two-digit month and the 月 sign, the same shape the click
	 * listener and initCalendar build by hand.
	 */
	private String formatMonth(Date date) {
		SimpleDateFormat monthFormat = new SimpleDateFormat("yyyy年MM月");
		return monthFormat.format(date);
	}

	/**
	 * Compares both dates as yyyy-MM-dd strings, so the time of day is ignored; a null date gives
	 * false.
	 */
	private boolean isToday(Date date) {
		if (null != date) {
			SimpleDateFormat MothFormat = new SimpleDateFormat("yyyy-MM-dd");
			String todayStr = MothFormat.format(new Date());
			String dateStr = MothFormat.format(date);
			if (todayStr.equals(dateStr)) {
				return true;
			}
			return false;
		}
		return false;
	}


	/**
	 * With isQuit false, the view's children are removed and m() is called before the adapter is
	 * installed; onCreate passes true and skips both steps. The order is adapter, then click
	 * listener, then month label.
	 */
	private void initCalendar(boolean isQuit) {
		if (null != calendarView) {
			if (null != scheduleDates && scheduleDates.size() > 0) {
				calendarView.setUserScheduleDateList(scheduleDates);
			}

			if (!isQuit) {
				calendarView.removeAllViews();
				calendarView.m();
			}

			calendarView.o(new b() {

				@Override
				public View a(View customView, ViewGroup container, d_2 date) {

					if (customView == null) {
						customView = LayoutInflater.from(container.getContext())
								.inflate(R.layout.view_class_schedule_calendar_adapter_new_dialog, null);
					}
					TextView viewCorner = (TextView) customView.findViewById(R.id.viewCorner);
					TextView tvCalendar = (TextView) customView.findViewById(R.id.tvCalendar);
					LinearLayout llBackground = (LinearLayout) customView.findViewById(R.id.llBackground);

					// Stores the formatted string in date.f so that the class-day lookup below and
					// later clicks compare against the same text.
					String curDateStr = formatDate(date);
					date.f = curDateStr;
					Date dateParse = parseDate(curDateStr);

					// Only a cell for today with h equal to 0 shows "今" with the blue background;
					// if the end currently being selected is still empty, today becomes its value,
					// so confirming without a tap returns today.
					if (isToday(dateParse) && date.h == 0) {
						tvCalendar.setText("今");
						tvCalendar.setTextColor(getContext().getResources().getColor(R.color.cl_0099ff));
						llBackground.setBackground(getContext().getResources().getDrawable(R.drawable.bg_blue_corner_border_1_text));

						tvCalendar.setTextColor(getContext().getResources().getColor(R.color.cl_ffffff));
						llBackground.setBackground(getContext().getResources().getDrawable(R.drawable.bg_blue_corner_77_text));

						if (selectingStart && TextUtils.isEmpty(startDate)) {
							startDate = date.f;
						}
						if (!selectingStart && TextUtils.isEmpty(endDate)) {
							endDate = date.f;
						}

					} else {
						// Cells with h other than 0 get the light colour, the rest the darker one;
						// both show the number in c with no background.
						if (date.h != 0) {
							tvCalendar.setTextColor(getContext().getResources().getColor(R.color.cl_DAE0EF));
						} else {
							tvCalendar.setTextColor(getContext().getResources().getColor(R.color.cl_60707D));
						}
						tvCalendar.setText(date.c + "");
						llBackground.setBackground(null);
					}

					// Stops at the first entry whose classDate equals date.f while h is 0. Every
					// non-matching entry before it resets e and hides the dot, so only the last
					// state set counts. A match sets e, shows the dot and colours it blue for
					// today or later, gray for earlier days.
					if (calendarDataList != null && calendarDataList.size() > 0) {
						for (int i = 0; i < calendarDataList.size(); i++) {
							if (calendarDataList.get(i) != null && date.f.equals(calendarDataList.get(i).classDate) && date.h == 0) {
								date.e = true;
								viewCorner.setVisibility(View.VISIBLE);

								//保存今日日期
								if (isToday(parseDate(date.f))) {
									todayDate = date.f;
								}
								Date today = new Date();
								Date now = parseDate(date.f);
								// The parsed cell date is midnight of that day, so
								// today.before(now) is false for today itself; the isToday check
								// covers that case.
								if (today.before(now) || isToday(parseDate(date.f))) {
									viewCorner.setBackground(getContext().getResources().getDrawable(R.drawable.view_class_schedule_blue_point));
								} else {
									viewCorner.setBackground(getContext().getResources().getDrawable(R.drawable.view_class_schedule_gray_point));
								}
								break;
							} else {
								date.e = false;
								viewCorner.setVisibility(View.INVISIBLE);
							}
						}
					} else {
						date.e = false;
						viewCorner.setVisibility(View.INVISIBLE);
					}
					return customView;
				}
			}, 5, 3);

			// Builds yyyy-MM-dd from date1 in the same way as formatDate, for example b=7 and c=9
			// give "-07-09", and stores it in whichever end selectingStart selects.
			calendarView.setOnItemClickListener(new CalendarView.b() {
				@Override
				public void a(View v1, View v2, int hosDis, d_2 date1, d_2 date2, boolean isMonthPager, int currentPos, boolean disPush) {

					StringBuffer sb = new StringBuffer();
					sb.append(date1.a + "-");
					if (date1.b < 10) {
						sb.append("0" + date1.b + "-");
					} else {
						sb.append(date1.b + "-");
					}
					if (date1.c < 10) {
						sb.append("0" + date1.c);
					} else {
						sb.append(date1.c);
					}
					if (selectingStart) {
						startDate = sb.toString();
					} else {
						endDate = sb.toString();
					}

					// On a page change, the label follows date1's year and month. Page 4 gets the
					// right _d icon, page 0 the left _d icon, and any other page gets the _n icons
					// on both arrows.
					if (isMonthPager) {
						sb = new StringBuffer();
						sb.append(date1.a + "年");
						if (date1.b < 10) {
							sb.append("0" + date1.b + "月");
						} else {
							sb.append(date1.b + "月");
						}
						monthView.setText(sb.toString());
						int curPosition = calendarView.getCurrentItem();


						leftArrow.setBackground(getContext().getResources().getDrawable(R.drawable.icon_timetable_left_n));
						if (curPosition == 4) {
							leftArrow.setBackground(getContext().getResources().getDrawable(R.drawable.icon_timetable_left_n));
							rightArrow.setBackground(getContext().getResources().getDrawable(R.drawable.icon_timetable_right_d));
						} else if (curPosition == 0) {
							leftArrow.setBackground(getContext().getResources().getDrawable(R.drawable.icon_timetable_left_d));
							rightArrow.setBackground(getContext().getResources().getDrawable(R.drawable.icon_timetable_right_n));
						} else {
							rightArrow.setBackground(getContext().getResources().getDrawable(R.drawable.icon_timetable_right_n));
							leftArrow.setBackground(getContext().getResources().getDrawable(R.drawable.icon_timetable_left_n));
						}
					}

					// When currentPos differs from hosDis, v2 gets the filled look with its dot
					// hidden. v1, if present, gets the same first and is then restored from date2:
					// the dot follows e, today is outlined blue, and other days lose the
					// background with the colour chosen by g.
					if (currentPos != hosDis) {
						((LinearLayout) v2.findViewById(R.id.llBackground)).setBackground(getContext().getResources().getDrawable(R.drawable.bg_blue_corner_77_text));
						((TextView) v2.findViewById(R.id.tvCalendar)).setTextColor(getContext().getResources().getColor(R.color.cl_ffffff));
						((TextView) v2.findViewById(R.id.viewCorner)).setVisibility(View.INVISIBLE);

						if (null != v1) {
							LinearLayout llBg = ((LinearLayout) v1.findViewById(R.id.llBackground));
							llBg.setBackground(getContext().getResources().getDrawable(R.drawable.bg_blue_corner_77_text));

							TextView tvCalendar = (TextView) v1.findViewById(R.id.tvCalendar);
							tvCalendar.setTextColor(getContext().getResources().getColor(R.color.cl_ffffff));

							TextView viewCorner = (TextView) v1.findViewById(R.id.viewCorner);
							if (date2.e) {
								viewCorner.setVisibility(View.VISIBLE);
							} else {
								viewCorner.setVisibility(View.INVISIBLE);
							}
							if (isToday(parseDate(formatDate(date2)))) {
								tvCalendar.setTextColor(getContext().getResources().getColor(R.color.cl_0099ff));
								llBg.setBackground(getContext().getResources().getDrawable(R.drawable.bg_blue_corner_border_1_text));
							} else {
								if (date2.g) {
									tvCalendar.setTextColor(getContext().getResources().getColor(R.color.cl_60707D));
									llBg.setBackground(null);
								} else {
									tvCalendar.setTextColor(getContext().getResources().getColor(R.color.cl_DAE0EF));
									llBg.setBackground(null);
								}
							}
						}
					}
				}
			});
			// Elements 0 and 1 of g_2.f's result fill the year and zero-padded month parts of the
			// label.
			int[] date = g_2.f(new Date());
			StringBuffer sb = new StringBuffer();
			sb.append(date[0] + "年");
			if (date[1] < 10) {
				sb.append("0" + date[1] + "月");
			} else {
				sb.append(date[1] + "月");
			}
			monthView.setText(sb.toString());
		}
	}


	@Override
	public void show() {

		super.show();
	}

	@Override
	public void dismiss() {

		super.dismiss();
	}

	/**
	 * Zero-pads b and c when below 10, so b=3 and c=15 give "a-03-15"; parseDate reads this back
	 * with yyyy-MM-dd.
	 */
	public String formatDate(d_2 date) {
		StringBuffer sb = new StringBuffer();
		sb.append(date.a + "-");
		if (date.b < 10) {
			sb.append("0" + date.b + "-");
		} else {
			sb.append(date.b + "-");
		}
		if (date.c < 10) {
			sb.append("0" + date.c);
		} else {
			sb.append(date.c);
		}
		return sb.toString();
	}

	public void setOnConfirmListener(OnConfirmListener listener) {
		this.listener = listener;
	}

	@Override
	public void onAttachedToWindow() {

		super.onAttachedToWindow();
	}

	/**
	 * Every view is looked up before initCalendar runs, because its listeners use monthView, both
	 * arrows and calendarView.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.view_date_check_dialog_view);
		titleView = (TextView) findViewById(R.id.custom_dialog_title);
		bottomLeftView = (TextView) findViewById(R.id.customer_dialog_bottom_left);
		bottomRightView = (TextView) findViewById(R.id.customer_dialog_bottom_right);
		monthView = (TextView) findViewById(R.id.tvMonth);
		leftArrow = (TextView) findViewById(R.id.tvBtnLeft);
		leftArrow.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// From page 2 or later it steps back and shows both _n icons; from page 1 it steps
				// to page 0 and switches the left icon to _d; on page 0 it does nothing.
				int cucPostion = calendarView.getCurrentItem();
				if (cucPostion > 1) {
					calendarView.setCurrentItem(calendarView.getCurrentItem() - 1);
					leftArrow.setBackground(getContext().getResources().getDrawable(R.drawable.icon_timetable_left_n));
					rightArrow.setBackground(getContext().getResources().getDrawable(R.drawable.icon_timetable_right_n));
				}else if (cucPostion>0){
					calendarView.setCurrentItem(calendarView.getCurrentItem() - 1);
					leftArrow.setBackground(getContext().getResources().getDrawable(R.drawable.icon_timetable_left_d));
				}
			}
		});
		rightArrow = (TextView) findViewById(R.id.tvBtnRight);
		rightArrow.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Moves forward only below page 4 and gives the right arrow the _d icon once page
				// 4 is reached or already current.
				int cucPostion = calendarView.getCurrentItem();
				if(cucPostion<4) {
					calendarView.setCurrentItem(calendarView.getCurrentItem() + 1);
					int nextPostion = calendarView.getCurrentItem();
					//当前页面为末尾时
					if (nextPostion == 4) {
						rightArrow.setBackground(getContext().getResources().getDrawable(R.drawable.icon_timetable_right_d));
					} else {
						rightArrow.setBackground(getContext().getResources().getDrawable(R.drawable.icon_timetable_right_n));
						leftArrow.setBackground(getContext().getResources().getDrawable(R.drawable.icon_timetable_left_n));
					}
				}else{
					rightArrow.setBackground(getContext().getResources().getDrawable(R.drawable.icon_timetable_right_d));
				}
			}
		});

		calendarView = (CalendarDateView) findViewById(R.id.calendarDateView);

		monthView.setText(formatMonth(new Date()));

		initCalendar(true);

		bottomLeftView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (isShowing()) {
					dismiss();
				}
			}
		});

		bottomRightView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// For HasFeedbackedFragment.TAG, only the order is checked, and only when both
				// dates are set.
				if(feedbackType.equals(HasFeedbackedFragment.TAG)) {
					if (!TextUtils.isEmpty(endDate) && !TextUtils.isEmpty(startDate) && DateTimeUtils.isDateOneBigger(startDate, endDate)) {
						ToastManager.getInstance().showToastCenter(getContext(), "开始时间不能大于结束时间");
						return;
					}
				}
				// For CourseFeedbackDataActivity.TAG, any set date later than today's
				// getTimeStrYMD string is rejected first, then the same order check runs; each
				// failure shows a toast and keeps the dialog open.
				if(feedbackType.equals(CourseFeedbackDataActivity.TAG)){
					if(!TextUtils.isEmpty(startDate)&&DateTimeUtils.isDateOneBigger(startDate,DateTimeUtils.getTimeStrYMD(System.currentTimeMillis()))||
							(!TextUtils.isEmpty(endDate)&&DateTimeUtils.isDateOneBigger(endDate,DateTimeUtils.getTimeStrYMD(System.currentTimeMillis())))){
						ToastManager.getInstance().showToastCenter(getContext(), "筛选时间段不能大于当天");
						return;
					}
					if (!TextUtils.isEmpty(endDate) && !TextUtils.isEmpty(startDate) && DateTimeUtils.isDateOneBigger(startDate, endDate)) {
						ToastManager.getInstance().showToastCenter(getContext(), "开始时间不能大于结束时间");
						return;
					}
				}
				// Dismisses before notifying; the listener gets RIGHT, both dates (possibly empty
				// strings) and selectingStart, which tells it which end was edited.
				if (isShowing()) {
					dismiss();
				}
				if (null != listener) {
					listener.onConfirm(ButtonSide.RIGHT, startDate, endDate, selectingStart);
				}
			}
		});

		long currentTimeMillis = System.currentTimeMillis();
		titleView.setText(DateTimeUtils.getcurrentTimeStrMD(currentTimeMillis) + " " + DateTimeUtils.getWeek(currentTimeMillis));
		// Button texts are read only here, so they must be set before the dialog is first created;
		// an empty or null text hides its button.
		if (TextUtils.isEmpty(leftButtonText)) {
			bottomLeftView.setVisibility(View.GONE);
		} else {
			bottomLeftView.setText(leftButtonText);
		}
		if (TextUtils.isEmpty(rightButtonText)) {
			bottomRightView.setVisibility(View.GONE);
		} else {
			bottomRightView.setText(rightButtonText);
		}
	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public void setSelectingStart(boolean selectingStart) {
		this.selectingStart = selectingStart;
	}

	public void setLeftButtonText(CharSequence leftButtonText) {
		this.leftButtonText = leftButtonText;
	}

	/**
	 * Ids of 0 or below are ignored; any other id is resolved to a string and stored through
	 * setRightButtonText.
	 */
	public void setRightButtonTextRes(int rightButtonTextRes) {
		if (rightButtonTextRes > 0) {
			setRightButtonText(this.getContext().getResources().getString(rightButtonTextRes));
		}
	}

	public void setRightButtonText(CharSequence rightButtonText) {
		this.rightButtonText = rightButtonText;
	}

	/**
	 * Called only from the right button after validation passes; selectS carries the dialog's
	 * selectingStart value.
	 */
	public interface OnConfirmListener {
		void onConfirm(ButtonSide side,String startDate,String endDate,boolean selectS);
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public void setFeedbackType(String feedbackType) {
		this.feedbackType = feedbackType;
	}
}
