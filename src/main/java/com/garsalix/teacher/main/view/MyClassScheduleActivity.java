/*
 * Shows a teacher's timetable as a paged month calendar whose days with classes carry a dot, with
 * the selected day's classes listed below. TimetablePresenter feeds the screen: refresh() returns
 * class days through showCalendar, which stores them and rebuilds the calendar cells. Picking a
 * marked cell, or drawing today's marked cell, sets selectedDate and calls loadClassesForDate,
 * whose presenter.selectDate result arrives in showClasses. onResume checks network and login
 * before loadCalendarDataOnce, and the needLoad flag stops repeat fetches until showCalendar
 * answers. A LogoutEvent from EventBus clears the stored days and redraws the calendar without
 * marks.
 */
package com.garsalix.teacher.main.view;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.codbking.calendar.CalendarDateView;
import com.codbking.calendar.CalendarView;
import com.codbking.calendar.d_2;
import com.codbking.calendar.g_2;
import com.garsalix.teacher.R;
import com.garsalix.teacher.bean.classes.ListBean;
import com.garsalix.teacher.bean.main.CalendarDataBean;
import com.garsalix.teacher.common.base.BaseActivity;
import com.garsalix.teacher.common.base.error.BaseErrorView;
import com.garsalix.teacher.common.util.NetworkUtils;
import com.garsalix.teacher.common.util.Session;
import com.garsalix.teacher.common.util.ToastManager;
import com.garsalix.teacher.common.util.ViewUtility;
import com.garsalix.teacher.common.view.customedialog.CustomDialogs;
import com.garsalix.teacher.eventbus.base.my.LogoutEvent;
import com.garsalix.teacher.main.adapter.ClassCalendarAdapter;
import com.garsalix.teacher.contract.ClassScheduleContract;
import com.garsalix.teacher.presenter.TimetablePresenter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 课程表
 */

public class MyClassScheduleActivity extends BaseActivity implements View.OnClickListener,
    ClassScheduleContract.ClassScheduleView {

  @BindView(R.id.tvMonth)
  TextView tvMonth;
  @BindView(R.id.recyclerViewDate)
  RecyclerView recyclerViewDate;
  @BindView(R.id.tvBtnLeft)
  TextView tvBtnLeft;
  @BindView(R.id.tvBtnRight)
  TextView tvBtnRight;
  @BindView(R.id.defaultErrorView)
  RelativeLayout defaultErrorView;
  @BindView(R.id.calendarDateView)
  CalendarDateView mCalendarDateView;
  @BindView(R.id.relBottomEmpty)
  FrameLayout relBottomEmpty;
  @BindView(R.id.loginOrLoadTV)
  TextView loginOrLoadTV;
  @BindView(R.id.llNoneLogin)
  RelativeLayout llNoneLogin;
  @BindView(R.id.iv_left_back)
  ImageView ivLeftBack;

  private ClassCalendarAdapter adapter;
  private List<ListBean> classList = new ArrayList<ListBean>();
  private Dialog progressDialog;

  private long selectedTime = -1l;
  private String currentDate = null;
  /**
   * Class days from the last showCalendar call; showCalendar swaps in the presenter's list by
   * reference rather than copying it.
   */
  List<CalendarDataBean> calendarDataList = new ArrayList<>();
  /**
   * classDate strings taken from calendarDataList and handed to the calendar view on each refresh.
   */
  List<String> scheduleDateList = new ArrayList<>();
  /**
   * The selected day as "yyyy-MM-dd", or empty when the chosen cell has no classes; the click
   * listener compares against it to skip reloading the same day.
   */
  private String selectedDate = "";
  Unbinder unbinder;
  private Dialog dialog;
  private TimetablePresenter presenter;
  /**
   * True when a calendar fetch may start; loadCalendarDataOnce clears it and showCalendar sets it
   * again.
   */
  private boolean needLoad = true;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_my_class_schedule);
    // Views must be bound before initView and setupAdapter touch them.
    unbinder = ButterKnife.bind(this);
    EventBus.getDefault().register(this);
    //如果没有登录跳转登录
    if (!Session.initInstance().isLogin()) {
      // Setup continues after the jump to login, so the calendar is built either way and
      // checkLogin in onResume shows the logged-out panel.
      ViewUtility.skipToLoginActivity(this);
    }
    initView();
    setupAdapter();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Unregistering here matches the register in onCreate, so logout events stop reaching a
    // destroyed screen.
    EventBus.getDefault().unregister(this);
    unbinder.unbind();
    if (dialog != null) {
      dialog = null;
    }
  }

  @Subscribe
  public void onEvent(LogoutEvent event) {
    // Cells are redrawn against an empty list, so every cell loses its dot.
    calendarDataList.clear();
    showEmpty();
    refreshCalendar(false);
  }

  private void initView() {
    setupErrorView(defaultErrorView);
    tvBtnLeft.setOnClickListener(this);
    tvBtnRight.setOnClickListener(this);
    loginOrLoadTV.setOnClickListener(this);
    ivLeftBack.setOnClickListener(this);
  }

  private Date parseDate(String date) {
    try {
      SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
      // Returns null when the text does not fit the pattern; isToday treats null as not today.
      return sf.parse(date);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return null;
  }

  /**
   * 格式化Activity日历的月
   */
  private String formatMonth(Date date) {
    // Pattern gives a four-digit year, 年, a two-digit month and 月, the same shape the click
    // listener builds by hand.
    SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月");
    return formatter.format(date);
  }

  private void setupAdapter() {
    calendarDataList.clear();
    adapter = new ClassCalendarAdapter(this);
    recyclerViewDate.setLayoutManager(new LinearLayoutManager(this));
    recyclerViewDate.setAdapter(adapter);
    tvMonth.setText(formatMonth(new Date()));

    // First build, so the existing calendar views are not cleared.
    refreshCalendar(true);

    // Called for its side effects: when offline it shows a toast and the network error view.
    if (hasNoNetwork()) {

    }
  }

  /**
   * 判断日期是否是今天
   */
  private boolean isToday(Date date) {
    if (date == null) {
      return false;
    }
    // Comparing formatted day strings ignores the time of day, so any moment today matches.
    SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
    String format1 = sf.format(new Date());
    String format2 = sf.format(date);
    return format1.equals(format2);
  }

  /**
   * Shows the logged-out panel and hides the error view when there is no session, and returns
   * whether a user is logged in.
   */
  private boolean checkLogin() {
    if (!Session.initInstance().isLogin()) {
      llNoneLogin.setVisibility(View.VISIBLE);
      hideErrorView();
      return false;
    }
    llNoneLogin.setVisibility(View.GONE);
    return true;
  }

  /**
   * 设置日历数据
   */
  private void refreshCalendar(final boolean isFirst) {
    //判断空
    if (mCalendarDateView == null) {
      // After unbind in onDestroy the bound view is null, so a late call such as from showCalendar
      // returns here.
      return;
    }

    if (scheduleDateList != null && scheduleDateList.size() > 0) {
      mCalendarDateView.setUserScheduleDateList(scheduleDateList);
    }

    // Later refreshes clear the old cell views before the cell factory is installed again.
    if (!isFirst) {
      mCalendarDateView.removeAllViews();
      mCalendarDateView.m();
    }

    mCalendarDateView.o(new com.codbking.calendar.b() {
      @Override
      public View a(View view, ViewGroup parent, d_2 date) {
        //加载布局信息
        if (view == null) {
          // A null view means no cell to reuse, so a new one is inflated; reused cells are fully
          // restyled below.
          view = LayoutInflater.from(parent.getContext())
              .inflate(R.layout.view_class_schedule_calendar_adapter_new, null);
        }

        final TextView viewCorner = view.findViewById(R.id.viewCorner);
        final TextView tvCalendar = view.findViewById(R.id.tvCalendar);
        final LinearLayout llBackground = view.findViewById(R.id.llBackground);

        // The cell's date string is stored on the cell so it can be matched against classDate here
        // and read back as selectedDate by the click listener.
        date.f = formatCalendarDate(date);

        boolean isToday = isToday(parseDate(date.f));
        // "今天" and the blue border appear only when the cell is today and date.h is 0; other cells
        // show their day number in one of two colours chosen by date.h.
        if (isToday && date.h == 0) {
          tvCalendar.setText("今天");
          tvCalendar.setTextColor(getResources().getColor(R.color.cl_0099ff));
          llBackground.setBackground(getResources().getDrawable(R.drawable.bg_blue_corner_border_1_text));
        } else {
          if (date.h != 0) {
            tvCalendar.setTextColor(getResources().getColor(R.color.cl_DAE0EF));
          } else {
            tvCalendar.setTextColor(getResources().getColor(R.color.cl_60707D));
          }
          tvCalendar.setText(date.c + "");
          llBackground.setBackground(null);
        }

        // With no class data every cell is unmarked; date.e records the mark for the click
        // listener.
        if (calendarDataList == null || calendarDataList.size() <= 0) {
          date.e = false;
          viewCorner.setVisibility(View.INVISIBLE);
          return view;
        }

        //设置数据信息
        for (int i = 0; i < calendarDataList.size(); i++) {
          //判断日期
          if (calendarDataList.get(i) == null) {
            date.e = false;
            viewCorner.setVisibility(View.INVISIBLE);
            continue;
          }

          // The first matching entry marks the cell and stops the loop; entries that don't match
          // reset the mark, so the cell ends up marked only if some entry matched.
          if (date.f.equals(calendarDataList.get(i).classDate)
              && date.h == 0) {
            date.e = true;
            viewCorner.setVisibility(View.VISIBLE);
            // Drawing today's marked cell selects today and loads its classes, so this runs again
            // on each redraw.
            if (isToday(parseDate(date.f))) {
              selectedDate = date.f;
              loadClassesForDate();
            }

            // Today or future class days get a blue dot and past ones a grey dot.
            Date today = new Date();
            if (today.before(parseDate(date.f)) || isToday(parseDate(date.f))) {
              viewCorner.setBackground(getResources().getDrawable(R.drawable.view_class_schedule_blue_point));
            } else {
              viewCorner.setBackground(getResources().getDrawable(R.drawable.view_class_schedule_gray_point));
            }
            break;
          } else {
            //不需要显示
            date.e = false;
            viewCorner.setVisibility(View.INVISIBLE);
          }
        }
        return view;
      }
    }, 8, 1);

    //设置监听器
    mCalendarDateView.setOnItemClickListener(new CalendarView.b() {
      @Override
      public void a(View viewBefore, View v, int oldPosition, d_2 newCalendarDate,
          d_2 oldCalendarDate, boolean newDate, int newPosition,
          boolean update) {

        // newDate is true on a page change: the header is rebuilt from newCalendarDate.a and .b
        // with the month zero-padded, so 7 gives "07月".
        if (newDate) {

          //设置月份数据
          StringBuffer sb = new StringBuffer();
          sb.append(newCalendarDate.a + "年");
          if (newCalendarDate.b < 10) {
            sb.append("0" + newCalendarDate.b + "月");
          } else {
            sb.append(newCalendarDate.b + "月");
          }

          tvMonth.setText(sb.toString());

          // Pages run from 0 to 7, the same bounds onClick uses. The right arrow is greyed on page
          // 7, the left arrow on page 0, and both look active in between.
          int currentItem = mCalendarDateView.getCurrentItem();

          tvBtnLeft.setBackground(getResources().getDrawable(R.drawable.icon_timetable_left_n));

          if (currentItem == 7) {
            tvBtnLeft.setBackground(getResources().getDrawable(R.drawable.icon_timetable_left_n));
            tvBtnRight.setBackground(getResources().getDrawable(R.drawable.icon_timetable_right_d));
          } else {
            if (currentItem == 0) {
              tvBtnLeft.setBackground(getResources().getDrawable(R.drawable.icon_timetable_left_d));
              tvBtnRight.setBackground(getResources().getDrawable(R.drawable.icon_timetable_right_n));
            } else {
              tvBtnRight.setBackground(getResources().getDrawable(R.drawable.icon_timetable_right_n));
              tvBtnLeft.setBackground(getResources().getDrawable(R.drawable.icon_timetable_left_n));
            }
          }
        }

        //判断有效
        if (newCalendarDate.e && !newCalendarDate.f.equals(selectedDate)) {
          selectedDate = newCalendarDate.f;
          loadClassesForDate();
        } else if (!newCalendarDate.e) {
          selectedDate = "";
          if (Session.initInstance().isLogin()) {
            showEmpty();
          } else {
            checkLogin();
          }
        }

        // The newly tapped cell gets the filled highlight and white text, and its dot is hidden
        // while selected.
        if (oldPosition != newPosition) {
          LinearLayout llNewBackground = v.findViewById(R.id.llBackground);
          llNewBackground.setBackground(getResources().getDrawable(R.drawable.bg_blue_corner_77_text));
          TextView viewNewCorner = v.findViewById(R.id.tvCalendar);
          viewNewCorner.setTextColor(getResources().getColor(R.color.cl_ffffff));
          TextView viewOldCorner = v.findViewById(R.id.viewCorner);
          viewOldCorner.setVisibility(View.INVISIBLE);

          if (viewBefore != null) {
            LinearLayout llOldBackground = viewBefore.findViewById(R.id.llBackground);
            llOldBackground
                .setBackground(getResources().getDrawable(R.drawable.bg_blue_corner_77_text));
            TextView viewOldCorner2 = viewBefore.findViewById(R.id.tvCalendar);
            viewOldCorner2.setTextColor(getResources().getColor(R.color.cl_ffffff));
            TextView viewOldCorner3 = viewBefore.findViewById(R.id.viewCorner);

            // The previously selected cell gets its dot back if it was marked, and is restyled as
            // today or as a plain cell coloured by oldCalendarDate.g.
            if (oldCalendarDate.e) {
              viewOldCorner3.setVisibility(View.VISIBLE);
            } else {
              viewOldCorner3.setVisibility(View.INVISIBLE);
            }

            if (isToday(parseDate(formatCalendarDate(oldCalendarDate)))) {
              viewOldCorner2.setTextColor(getResources().getColor(R.color.cl_0099ff));
              llOldBackground.setBackground(
                  getResources().getDrawable(R.drawable.bg_blue_corner_border_1_text));
            } else {
              if (oldCalendarDate.g) {
                viewOldCorner2.setTextColor(getResources().getColor(R.color.cl_60707D));
                llOldBackground.setBackground(null);
              } else {
                viewOldCorner2.setTextColor(getResources().getColor(R.color.cl_DAE0EF));
                llOldBackground.setBackground(null);
              }
            }
          }
        }
      }
    });

    // The header is reset from the first two entries of g_2.f, padded the same way as in the click
    // listener.
    int[] monthYearData = g_2.f(new Date());
    StringBuffer sb = new StringBuffer();
    sb.append(monthYearData[0] + "年");
    if (monthYearData[1] < 10) {
      sb.append("0" + monthYearData[1] + "月");
    } else {
      sb.append(monthYearData[1] + "月");
    }

    tvMonth.setText(sb.toString());
  }

  /**
   * When offline this shows the empty panel and stops. When logged in it asks the presenter for
   * selectedDate's classes, which come back through showClasses; otherwise it shows the login
   * panel.
   */
  private void loadClassesForDate() {
    if (hasNoNetwork()) {
      relBottomEmpty.setVisibility(View.VISIBLE);
      return;
    }
    if (Session.initInstance().isLogin()) {
      //选择时间
      presenter.selectDate(selectedDate);
    } else {
      checkLogin();
    }
  }

  /**
   * Creates the presenter on first use. The needLoad flag means repeated onResume calls start no
   * new fetch until showCalendar answers.
   */
  private void loadCalendarDataOnce() {
    if (needLoad) {
      if (presenter == null) {
        presenter = new TimetablePresenter(this);
      }
      presenter.refresh();
      needLoad = false;
    }
  }

  private void showErrorToast(String msg) {
    showToast(msg, ToastManager.TOAST_TYPE.ERROR);
  }

  /**
   * Besides returning the result, this shows a toast and the network error view when offline, so
   * callers need not do it themselves.
   */
  public boolean hasNoNetwork() {
    if (!NetworkUtils.isConnected(this)) {
      showErrorToast(getResources().getString(R.string.no_internet_available));
      setupErrorView(BaseErrorView.ErrorType.NetworkNotAvailable);
      return true;
    }
    return false;
  }

  @Override
  public void showClasses(List<ListBean> classList) {
    hideErrorView();
    relBottomEmpty.setVisibility(View.GONE);
    // Copies into the activity's own list, which is the list the adapter receives.
    this.classList.clear();
    this.classList.addAll(classList);
    adapter.setData(this.classList);
  }

  @Override
  public void showErrorMessage(String errorMessage) {
    // Shows the generic error state; unlike showMessage it shows no toast.
    relBottomEmpty.setVisibility(View.VISIBLE);
    setupErrorView(BaseErrorView.ErrorType.Error);
  }

  @Override
  public void showEmpty() {
    // No connection takes precedence over the no-classes page.
    if (!NetworkUtils.isConnected(this)) {
      setupErrorView(BaseErrorView.ErrorType.NetworkNotAvailable);
      return;
    }

    relBottomEmpty.setVisibility(View.VISIBLE);
    setupErrorView(BaseErrorView.ErrorType.NoScheduleClass, R.drawable.emptypage_no_course,
        R.string.class_schedule_course_empty);
  }

  @Override
  public void showMessage(String message) {
    relBottomEmpty.setVisibility(View.VISIBLE);
    setupErrorView(BaseErrorView.ErrorType.Error);

    if (!TextUtils.isEmpty(message)) {
      showErrorToast(message);
    }
  }

  @Override
  public void showCalendar(List<CalendarDataBean> calendarData) {
    hideErrorView();
    if (calendarData != null && calendarData.size() > 0) {
      this.calendarDataList = calendarData;
      // Rebuilds the dot list from scratch so days that were removed lose their marks on the next
      // refresh.
      scheduleDateList.clear();
      for (int i = 0; i < calendarDataList.size(); i++) {
        scheduleDateList.add(calendarDataList.get(i).classDate);
      }
      refreshCalendar(false);
    } else {
      // An empty result clears the marks and shows the no-classes page.
      calendarDataList.clear();
      refreshCalendar(false);
      showEmpty();
    }
    // Set on both paths, so the next onResume fetches again.
    needLoad = true;
  }

  @Override
  public void hideLoading() {
    if (progressDialog != null) {
      progressDialog.dismiss();
    }
  }

  @Override
  public void showLoading() {
    // The dialog is made once and reused for later loads.
    if (progressDialog != null) {
      progressDialog.show();
    } else {
      progressDialog = CustomDialogs.showProgressDialog(this, "加载中...", false, true);
    }
  }

  /**
   * 格式化日期
   */
  public String formatCalendarDate(d_2 date) {
    // Joins a, b and c with hyphens, zero-padding b and c below 10, so b = 7 and c = 5 end in
    // "-07-05", matching the "yyyy-MM-dd" strings parseDate reads.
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

  @Override
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.loginOrLoadTV:
        if (!Session.initInstance().isLogin()) {
          ViewUtility.skipToLoginActivity(this);
        }
        break;
      case R.id.tvBtnLeft:
        // Above page 1 both arrows stay active. Moving from page 1 to page 0 greys the left arrow,
        // and on page 0 nothing moves.
        if (mCalendarDateView.getCurrentItem() > 1) {
          mCalendarDateView.setCurrentItem(mCalendarDateView.getCurrentItem() - 1);
          tvBtnLeft.setBackground(getResources().getDrawable(R.drawable.icon_timetable_left_n));
          tvBtnRight.setBackground(getResources().getDrawable(R.drawable.icon_timetable_right_n));
        } else if (mCalendarDateView.getCurrentItem() > 0) {
          mCalendarDateView.setCurrentItem(mCalendarDateView.getCurrentItem() - 1);
          tvBtnLeft.setBackground(getResources().getDrawable(R.drawable.icon_timetable_left_d));
        }

        break;
      case R.id.tvBtnRight:
        // On page 7 or beyond the right arrow is greyed and nothing moves; reaching 7 by this
        // click greys it too.
        if (mCalendarDateView.getCurrentItem() >= 7) {
          tvBtnRight.setBackground(getResources().getDrawable(R.drawable.icon_timetable_right_d));
          return;
        } else {
          mCalendarDateView.setCurrentItem(mCalendarDateView.getCurrentItem() + 1);
          if (mCalendarDateView.getCurrentItem() == 7) {
            tvBtnRight.setBackground(getResources().getDrawable(R.drawable.icon_timetable_right_d));
          } else {
            tvBtnRight.setBackground(getResources().getDrawable(R.drawable.icon_timetable_right_n));
            tvBtnLeft.setBackground(getResources().getDrawable(R.drawable.icon_timetable_left_n));
          }
        }
        break;
      case R.id.iv_left_back:
        finish();
        break;
      default:
        break;
    }
  }

  @Override
  protected void onRefreshData() {
    super.onRefreshData();

    if (hasNoNetwork()) {
      return;
    }

    if (presenter == null) {
      presenter = new TimetablePresenter(this);
    }

    // With class days loaded and a day selected, only that day's classes are fetched again;
    // otherwise the whole calendar is fetched.
    if (calendarDataList != null && calendarDataList.size() > 0 && !TextUtils.isEmpty(selectedDate)) {
      presenter.selectDate(selectedDate);
    } else {
      presenter.refresh();
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // Calendar data loads only when online and logged in; otherwise the network error or the login
    // panel stays visible.
    if (!NetworkUtils.isConnected(this)) {
      setupErrorView(BaseErrorView.ErrorType.NetworkNotAvailable);
    } else {
      if (checkLogin()) {
        loadCalendarDataOnce();
      }
    }
  }
}
