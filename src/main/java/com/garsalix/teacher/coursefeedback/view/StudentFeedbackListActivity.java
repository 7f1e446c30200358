/*
 * Shows one course's per-student feedback list for a teacher. onCreate binds views, builds the
 * adapter, wires item clicks and asks StudentFeedbackPresenter to load data, and the presenter
 * calls back into showStudentFeedback. The header and time lines come from the returned ValueBean,
 * and the list either fills the adapter or switches to a no-data page. Tapping a row opens the
 * feedback editor for that student, while an item event from the row delegate opens the row's
 * feedback URL in a web view. A RefreshEvent with a true state, or the base class's refresh hook,
 * reloads through the same loadFeedbackData path. initView must run before setupItemListeners,
 * because the latter does nothing unless feedbackAdapter exists.
 */
package com.garsalix.teacher.coursefeedback.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garsalix.teacher.R;
import com.garsalix.teacher.bean.coursefeedback.StudentFeedbackBean;
import com.garsalix.teacher.common.base.BaseActivity;
import com.garsalix.teacher.common.base.adapter2.ItemEventListener;
import com.garsalix.teacher.common.base.adapter2.MultiTypeAdapter;
import com.garsalix.teacher.common.base.adapter2.OnItemClickCallback;
import com.garsalix.teacher.common.base.error.BaseErrorView;
import com.garsalix.teacher.common.util.Session;
import com.garsalix.teacher.common.util.ViewUtility;
import com.garsalix.teacher.common.view.EduTeacherTitle;
import com.garsalix.teacher.common.view.custom.CommonHeadBar;
import com.garsalix.teacher.eventbus.RefreshEvent;
import com.garsalix.teacher.feedback.adapter.StudentFeedbackItemDelegate;
import com.garsalix.teacher.feedback.contract.StudentFeedbackContract;
import com.garsalix.teacher.feedback.presenter.StudentFeedbackPresenter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 课程反馈详情列表页
 */


public class StudentFeedbackListActivity extends BaseActivity implements StudentFeedbackContract.StudentFeedbackView {
  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;
  @BindView(R.id.errorView)
  RelativeLayout errorView;
  @BindView(R.id.headBar)
  CommonHeadBar headBar;
  @BindView(R.id.feed_back_title)
  EduTeacherTitle feedBackTitle;
  @BindView(R.id.tv_courseTime)
  TextView tvCourseTime;
  @BindView(R.id.iv_tab)
  ImageView ivTab;


  private MultiTypeAdapter<StudentFeedbackBean.ValueBean.StudentFeedbackListBean> feedbackAdapter;
  private Unbinder unbinder;
  private StudentFeedbackPresenter presenter;
  /**
   * classId and courseId are re-read from the launching intent on every load and reused when
   * opening the editor.
   */
  private long classId;
  private long courseId;
  /**
   * Scratch buffer shared by the title and time strings; it is emptied after each use.
   */
  private StringBuffer titleBuffer;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_student_feedback_list);
    // Registered here and unregistered in onDestroy, so RefreshEvent posts stop reaching a
    // destroyed activity.
    EventBus.getDefault().register(this);
    unbinder = ButterKnife.bind(this);

    initView();
    setupItemListeners();
    loadFeedbackData();

  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
    if (presenter != null) {
      presenter.onDestroyPresenter();
    }
    if (unbinder != null) {
      unbinder.unbind();
    }
  }

  @Override
  protected void onRefreshData() {
    super.onRefreshData();
    loadFeedbackData();
  }

  private void initView() {
    // The error view is installed first and set to Loading, so the page shows a loading state
    // until data arrives.
    setupErrorView(errorView);
    setupErrorView(BaseErrorView.ErrorType.Loading);
    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    recyclerView.setLayoutManager(layoutManager);
    StudentFeedbackItemDelegate itemDelegate = new StudentFeedbackItemDelegate();
    feedbackAdapter = new MultiTypeAdapter<>(itemDelegate);
    recyclerView.setAdapter(feedbackAdapter);
    itemDelegate.setItemListener(new ItemEventListener<StudentFeedbackBean.ValueBean.StudentFeedbackListBean>() {
      @Override
      public void onItemEvent(View v, StudentFeedbackBean.ValueBean.StudentFeedbackListBean bean, int position) {

        // Rows without a feedback URL ignore the event instead of opening an empty web page.
        if (bean != null && !TextUtils.isEmpty(bean.getFeedBackUrl())) {
          ViewUtility.skipToWebViewActivity(StudentFeedbackListActivity.this, "", bean.getFeedBackUrl());
        }
      }
    });
  }

  @Override
  public void showStudentFeedback(StudentFeedbackBean.ValueBean valueBean) {
    bindCourseInfo(valueBean);
    List<StudentFeedbackBean.ValueBean.StudentFeedbackListBean> studentFeedbackList = valueBean.getStudentFeedbackList();
    // An empty list shows the NoData error state, and the adapter is not updated in that case.
    if (studentFeedbackList.size() == 0) {
      showPageError(BaseErrorView.ErrorType.NoData);
    } else {
      if (feedbackAdapter != null) {
        feedbackAdapter.setData(studentFeedbackList);
      }
    }
  }

  private void bindCourseInfo(StudentFeedbackBean.ValueBean valueBean) {
    if (valueBean == null) {
      return;
    }
    titleBuffer = new StringBuffer();
    feedBackTitle.setTvTitleTag(valueBean.getSubjectName());
    // For example, class name A and course name B give the title A-B.
    String title = titleBuffer.append(valueBean.getClassName()).append("-").append(valueBean.getCourseName()).toString();
    feedBackTitle.setTvTitleText(title);
    // Deleting exactly the title's length empties the buffer, so the time string below starts
    // fresh.
    titleBuffer.delete(0, title.length());
    // Builds date, space, start, tilde, end: date D, start S and end E give D S~E.
    titleBuffer.append(valueBean.getClassDate()).append(" " + valueBean.getClassStartDate()).append("~").append(valueBean.getClassEndDate());
    String time = titleBuffer.toString();
    tvCourseTime.setText(time);
    titleBuffer.delete(0, time.length());
  }

  private void setupItemListeners() {
    if (feedbackAdapter != null) {
      feedbackAdapter.setOnItemClickListener(new OnItemClickCallback<StudentFeedbackBean.ValueBean.StudentFeedbackListBean>() {
        @Override
        public void onItemClick(StudentFeedbackBean.ValueBean.StudentFeedbackListBean item, int position) {
          int studentId = item.getStudentId();
          boolean feedbackStatus = item.isFeedbackStatus();
          String studentName = item.getStudentName();
          // The last argument tells the editor whether any student in the current list already has
          // feedback.
          ViewUtility.skipToFeedbackEditActivity(StudentFeedbackListActivity.this, classId, courseId, studentId, studentName, feedbackStatus, hasFeedbackedStudent());
        }
      });
    }
  }

  /**
   * Scans the adapter's current rows and returns true at the first row whose feedback status is
   * set; an empty list gives false.
   */
  private boolean hasFeedbackedStudent() {
    List<StudentFeedbackBean.ValueBean.StudentFeedbackListBean> data = feedbackAdapter.getData();
    for (int i = 0; i < data.size(); i++) {
      StudentFeedbackBean.ValueBean.StudentFeedbackListBean result = data.get(i);
      if (result.isFeedbackStatus()) {
        return true;
      }
    }

    return false;
  }

  private void loadFeedbackData() {
    if (presenter == null) {
      presenter = new StudentFeedbackPresenter(this);
    }
    // The teacher id comes from the logged-in session user.
    long teacherId = Session.initInstance().getUserInfo().userId;
    // A missing extra falls back to 0.
    classId = getIntent().getLongExtra("classId", 0L);
    courseId = getIntent().getLongExtra("courseId", 0L);
    presenter.loadStudentFeedback(teacherId, classId, courseId);
  }

  @Subscribe
  public void onRefreshEvent(RefreshEvent event) {
    // Only events whose state is true trigger a reload; others are ignored.
    if (event.isEventState()) {
      loadFeedbackData();
    }
  }
}
