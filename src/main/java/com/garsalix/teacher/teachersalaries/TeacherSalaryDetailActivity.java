/*
 * Shows the salary detail for one class: a header with the class name, id, student count, course
 * value and class hours, plus a list of the class's courses with effective class hours and the
 * full-class rate. The DetailPresenterImpl created here supplies the data through showHeader and
 * showDetail, and a refresh asks it to reload. Views are looked up in initView, so both show
 * methods need it to have run.
 */
package com.garsalix.teacher.teachersalaries;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.garsalix.teacher.R;
import com.garsalix.teacher.bean.teachersalariebean.TeacherSalaryDetailBean;
import com.garsalix.teacher.common.base.adapter2.MultiTypeAdapter;
import com.garsalix.teacher.common.base.basemvp.BaseMvpActivity;
import com.garsalix.teacher.common.util.DigitUtils;
import com.garsalix.teacher.common.util.ViewUtils;
import com.garsalix.teacher.common.view.custom.CommonHeadBar;
import com.garsalix.teacher.common.view.widget.DividerItemDecoration;
import com.garsalix.teacher.teachersalaries.c.ClassCourseItemBinder;
import com.garsalix.teacher.teachersalaries.b.DetailContract;
import com.garsalix.teacher.teachersalaries.e.DetailPresenterImpl;

public class TeacherSalaryDetailActivity extends BaseMvpActivity<DetailContract.DetailView,
    DetailPresenterImpl> implements DetailContract.DetailView {

  private CommonHeadBar headBar;
  private TextView classHourText;
  private TextView personNumText;
  private TextView fullRateText;
  private TextView classHourText2;
  private TextView courseSortText;
  private RecyclerView recyclerView;
  private MultiTypeAdapter<TeacherSalaryDetailBean.ValueBean.ClassCourseListBean> adapter;

  @Override
  public void showHeader(String className, int personNum, String courseSort, int classHour,
      long classId) {
    // The title puts the class id before the name, so id 42 and name "Math" give "（id: 42）Math".
    headBar.setTitle("（id: " + classId + "）" + className);
    ViewUtils.setText(personNumText, String.valueOf(personNum));
    // courseSort arrives as a String and is formatted by DigitUtils.getPointDigit with the same
    // arguments used for the class hours and full rate below.
    ViewUtils.setText(courseSortText, DigitUtils.getPointDigit(courseSort, 1, false));
    ViewUtils.setText(classHourText2, String.valueOf(classHour));
  }

  @Override
  public void showDetail(TeacherSalaryDetailBean.ValueBean valueBean) {
    // The adapter, layout manager and divider are set up on the first call only, so later calls
    // just replace the course data without stacking extra dividers.
    if (adapter == null) {
      adapter = new MultiTypeAdapter<>(new ClassCourseItemBinder());
      recyclerView.setLayoutManager(new LinearLayoutManager(this));
      DividerItemDecoration dividerDecoration = new DividerItemDecoration(this,
          1);
      recyclerView.addItemDecoration(dividerDecoration);
      recyclerView.setAdapter(adapter);
    }
    // 显示课程
    adapter.setData(valueBean.getClassCourseList());
    // 显示有效课时
    ViewUtils.setText(classHourText, DigitUtils.getPointDigit(String.valueOf(valueBean.getNumLimit()), 1, false));
    // 显示满班率
    fullRateText.setText(DigitUtils.getPointDigit(valueBean.getClassFullRate(), 1, false));
    // The percent sign is appended after formatting, so the number itself is formatted without it.
    fullRateText.append("%");
  }

  @Override
  protected Object getContentView() {
    return R.layout.activity_teacher_salary_detail;
  }

  @Override
  protected void initView() {
    headBar = (CommonHeadBar) findViewById(R.id.headerBar);
    classHourText = (TextView) findViewById(R.id.tv_effective_classHour);
    personNumText = (TextView) findViewById(R.id.tv_classPersonNum);
    fullRateText = (TextView) findViewById(R.id.tv_effectiveClass_full_rate);
    classHourText2 = (TextView) findViewById(R.id.tv_effective_classHour2);
    courseSortText = (TextView) findViewById(R.id.tv_effectiveCourseSort);
    recyclerView = (RecyclerView) findViewById(R.id.rv);

    FrameLayout container = (FrameLayout) findViewById(R.id.error_container);
    setupErrorView(container);
  }

  @Override
  protected void initViewBefore() {

  }

  @Override
  protected void onRefreshData() {
    // super runs first, and then the presenter is asked to fetch the detail again.
    super.onRefreshData();
    mPresenter.reloadData();
  }

  @NonNull
  @Override
  protected DetailPresenterImpl createPresenter() {
    return new DetailPresenterImpl();
  }


}
