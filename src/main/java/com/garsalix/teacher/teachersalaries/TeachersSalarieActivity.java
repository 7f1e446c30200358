/*
 * Shows a teacher's salary overview for one salary month: two summary figures for effective class
 * hours and class count, the month label, and a list of face-to-face and online classes that opens
 * a class's salary detail on tap. After initView sets zeroed figures and a loading page,
 * showStatistics supplies the year and month. These then drive two presenter loads: the class list
 * via onRefreshData and the hour totals via loadSalaryData. Views are injected by the generated
 * binding, and error, no-data and loading states share one error container.
 */
package com.garsalix.teacher.teachersalaries;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garsalix.teacher.R;
import com.garsalix.teacher.bean.UserInfoDetail;
import com.garsalix.teacher.bean.home.DataStatisticsBean;
import com.garsalix.teacher.bean.home.EffectiveClassHoursBean;
import com.garsalix.teacher.bean.teachersalariebean.TeacherSalarieBean2;
import com.garsalix.teacher.common.base.basemvp.BaseMvpActivity;
import com.garsalix.teacher.common.base.error.BaseErrorView;
import com.garsalix.teacher.common.util.AppRes;
import com.garsalix.teacher.common.util.DigitUtils;
import com.garsalix.teacher.common.util.MyLogger;
import com.garsalix.teacher.common.util.Session;
import com.garsalix.teacher.common.util.ViewUtility;
import com.garsalix.teacher.common.util.ViewUtils;
import com.garsalix.teacher.common.util.statusbar.StatusBarCompat;
import com.garsalix.teacher.common.view.CommonPercentView;
import com.garsalix.teacher.common.view.custom.CommonHeadBar;
import com.garsalix.teacher.common.view.widget.DividerItemDecoration;
import com.garsalix.teacher.teachersalaries.a.TeacherSalarieAdapter;
import com.garsalix.teacher.teachersalaries.b.OverviewContract;
import com.garsalix.teacher.teachersalaries.e.OverviewPresenterImpl;

import java.util.ArrayList;
import java.util.List;

public class TeachersSalarieActivity extends BaseMvpActivity<OverviewContract.OverviewView,
    OverviewContract.OverviewPresenter> implements OverviewContract.OverviewView {

  public static final String TAG = TeachersSalarieActivity.class.getSimpleName();
  /**
   * Bound fields are package-private because TeachersSalarieActivity_ViewBinding assigns them
   * directly.
   */
  @BindView(R.id.pay_the_fees)
  CommonPercentView pay_the_fees;
  @BindView(R.id.cpv_effectClass_nums)
  CommonPercentView cpvEffectClassNum;
  @BindView(R.id.headBar)
  CommonHeadBar headBar;
  @BindView(R.id.smr)
  SmartRefreshLayout refreshLayout;
  @BindView(R.id.rv_items)
  RecyclerView recyclerView;
  private TeacherSalarieAdapter adapter;
  @BindView(R.id.error_container)
  RelativeLayout error_container;
  @BindView(R.id.tv_date)
  TextView tv_date;
  /**
   * year and month stay 0 until showStatistics sets them. They are then reused for both loads and
   * for each item's detail screen.
   */
  private int year;
  private int month;

  /**
   * Nothing is requested when Session has no user info.
   */
  private void loadSalaryData() {
    UserInfoDetail detail = Session.initInstance().getUserInfo();
    if (detail != null) {
      mPresenter.loadEffectiveClassHours(detail.userId, year, month);
    }
  }

  public static void start(Context context) {
    Intent starter = new Intent(context, TeachersSalarieActivity.class);
    // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, so the flag
    // is added only in that case.
    if (!(context instanceof Activity)) {
      starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    context.startActivity(starter);
  }

  @Override
  public void showListError() {
    showPageError(BaseErrorView.ErrorType.Error);
  }

  @Override
  public void showEffectiveClassHours(EffectiveClassHoursBean.ValueBean valueBean) {
    pay_the_fees.setData(DigitUtils.getPointDigit(valueBean.getTotalCourseHour(), 1, false), "", "有效课时", "");
    cpvEffectClassNum.setData(valueBean.getTotalCourseCount() + "", "", "有效课次", "");
  }

  @NonNull
  @Override
  protected OverviewPresenterImpl createPresenter() {
    return new OverviewPresenterImpl();
  }

  @Override
  protected Object getContentView() {
    return R.layout.layout_teacher_salarie;
  }

  @Override
  protected void initView() {
    StatusBarCompat.setImmersiveStatusBarWithColor(this, AppRes.getColor(R.color.cl_FF0082F5), false);
    headBar.setContainerColor(AppRes.getColor(R.color.cl_FF0082F5));
    headBar.getLeftBtn().setImageResource(R.drawable.icon_teacherhome_return_white);
    pay_the_fees.setData("0", "", "有效课时", "");
    cpvEffectClassNum.setData("0", "", "有效课次", "");

    headBar.setOnHeadBarClickListener(new CommonHeadBar.OnHeadBarClickListener() {
      @Override
      public void onButtonClick(CommonHeadBar.ButtonType buttonType) {
        if (buttonType.equals(CommonHeadBar.ButtonType.Back)) {
          finish();
        }
      }
    });
    setupErrorView(error_container);
    setupErrorView(BaseErrorView.ErrorType.Loading);

    // Pull-to-refresh and load-more are both off, and only over-scroll dragging stays enabled.
    refreshLayout.setEnableRefresh(false);
    refreshLayout.setEnableLoadMore(false);
    refreshLayout.setEnableOverScrollDrag(true);

    recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
    recyclerView.addItemDecoration(new DividerItemDecoration(this, 1,
        (int) AppRes.getDimension(R.dimen.y1), AppRes.getColor(R.color.cl_fff2f2f2), false));
    adapter = new TeacherSalarieAdapter(this);
    adapter.setListener(new TeacherSalarieAdapter.OnItemClickListener2() {
      @Override
      public void onItemClick(TeacherSalarieBean2.ValueBean.ListBean listBean) {

        // Any exception while building or starting the detail screen is only logged, so a bad item
        // does not crash the list.
        try {
          ViewUtility.skipToTeacherSalaryDetailActivity(TeachersSalarieActivity.this,year, month,
              listBean.getClassId(), listBean.getClassStudentCount(),
              listBean.getEffectiveCourseHours(), listBean.getEffectiveCourseCourt(),listBean.getClassName());
        } catch (Exception e) {
          MyLogger.d(TeachersSalarieActivity.TAG, "跳转工资详情页，error:::");
        }

      }
    });
    recyclerView.setAdapter(adapter);
  }

  @Override
  public void showStatistics(DataStatisticsBean.ValueBean valueBean) {
    year = valueBean.getSalaryYear();
    month = valueBean.getSalaryMonth();
    // The month is not zero-padded, so month 3 gives a label ending in ".3", not ".03".
    ViewUtils.setText(tv_date, year + "." + month);
    // The list load runs before the hour totals, and both use the year and month just stored.
    onRefreshData();
    loadSalaryData();
  }

  @Override
  public void showStatisticsError() {
    // The error page is shown only when there is no list content yet, while the figures and date
    // are reset either way.
    if (adapter != null && adapter.getItemCount() == 0) {
      showPageError(BaseErrorView.ErrorType.Error);
    }
    pay_the_fees.setData("0", "", "有效课时", "");
    cpvEffectClassNum.setData("0", "", "有效课次", "");

    ViewUtils.setText(tv_date, "xxxx.xx");
  }

  @Override
  public void showSalarieList(TeacherSalarieBean2.ValueBean valueBean) {
    // NoData is shown only when the list is still empty and either valueBean is null or both class
    // lists are non-null and empty. If one list is null and the other is empty, the else branch
    // runs and sets an empty list instead.
    if (adapter != null && adapter.getItemCount() == 0
        && (valueBean == null || (valueBean != null && valueBean.getFaceClassInfolist() != null
        && valueBean.getFaceClassInfolist().size() == 0 && valueBean.getOnLineClassInfolist() != null
        && valueBean.getOnLineClassInfolist().size() == 0))) {
      showPageError(BaseErrorView.ErrorType.NoData);
    } else {
      hideErrorView();
      // This is reached with a null valueBean only when the adapter already has items, and those
      // items are kept as they are.
      if (valueBean == null) {
        return;
      }
      valueBean.setRanksFlag();
      // Face-to-face classes come first, then online classes, in one combined list.
      List<TeacherSalarieBean2.ValueBean.ListBean> list = new ArrayList<>();
      if (valueBean.getFaceClassInfolist() != null) {
        list.addAll(valueBean.getFaceClassInfolist());
      }
      if (valueBean.getOnLineClassInfolist() != null) {
        list.addAll(valueBean.getOnLineClassInfolist());
      }
      adapter.setItems(list);
    }
  }

  @Override
  protected void onRefreshData() {

    // Replaces the base refresh without calling super, and reloads only the class list for the
    // stored year and month.
    UserInfoDetail detail = Session.initInstance().getUserInfo();
    if (detail != null) {
      mPresenter.loadSalarieList(detail.userId, year, month);
    }
  }
}
