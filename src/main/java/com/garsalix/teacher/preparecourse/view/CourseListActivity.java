/*
 * Shows a paged list of courses for the school and course named in the launching intent, and sends
 * the teacher to a local video list to upload a lesson's video. Every load goes through
 * SubjectCoursePresenter with the current schoolId, courseId, authorityType, pageIndex and
 * pageSize, and the presenter answers through showCourses and setSubjectAndCourseName.
 * Pull-to-refresh and the upload-saved event reset pageIndex to 1, load-more advances it, and
 * onResume reloads whatever page is current. An upload tap first goes through the storage
 * permission check. If permissions must be requested, EasyPermissions reports back through
 * onPermissionsGranted, which reads the course kept in selectedCourse.
 */
package com.garsalix.teacher.preparecourse.view;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.garsalix.teacher.R;
import com.garsalix.teacher.bean.preparecourse.CourseBean;
import com.garsalix.teacher.bean.preparecourse.UploadParams;
import com.garsalix.teacher.common.base.BaseActivity;
import com.garsalix.teacher.common.base.error.BaseErrorView;
import com.garsalix.teacher.common.util.ViewUtility;
import com.garsalix.teacher.common.util.ViewUtils;
import com.garsalix.teacher.eventbus.upload.SaveVideoSuccessEvent;
import com.garsalix.teacher.preparecourse.adapter.CourseListAdapter;
import com.garsalix.teacher.presenter.course.SubjectCoursePresenter;
import com.garsalix.teacher.prepare.contract.CourseContract;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * @desc 课程列表
 */
public class CourseListActivity extends BaseActivity implements CourseContract.CourseListView,
    OnRefreshListener, OnLoadMoreListener, CourseListAdapter.UploadClickListener,
    EasyPermissions.PermissionCallbacks {
  @BindView(R.id.rv_course) RecyclerView rv_course;
  @BindView(R.id.tv_subjectName) TextView tv_subjectName;
  @BindView(R.id.smartRefreshLayout) SmartRefreshLayout smartRefreshLayout;
  @BindView(R.id.errorView) FrameLayout errorView;
  private Unbinder unbinder;
  //刷新状态
  private int pageIndex = 1;

  /**
   * Page size sent with each load. Whether load-more stays enabled is decided by the hasMore flag
   * passed to showCourses, not by this value.
   */
  private int pageSize = 20;

  /**
   * Read from the intent extras in onCreate, and each stays 0 if the extra or the intent is
   * absent. authorityType also sets the adapter's display mode and goes into every UploadParams.
   */
  private long schoolId;
  private long courseId;
  private int authorityType;
  private CourseListAdapter adapter;
  @BindView(R.id.tv_courseName) TextView tv_courseName;
  private SubjectCoursePresenter presenter;

  /**
   * The course whose upload was last tapped. onPermissionsGranted reads it with no null check, so
   * checkPermissionAndUpload must set it before onPermissionsGranted can run.
   */
  private CourseBean.ValueBean.ListBean selectedCourse;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_course_list);
    unbinder = ButterKnife.bind(this);
    // Registered here and unregistered in onDestroy, so onSaveVideoSuccess gets events only while
    // the activity exists.
    EventBus.getDefault().register(this);
    smartRefreshLayout.setEnableRefresh(true);
    smartRefreshLayout.setEnableLoadMore(true);
    smartRefreshLayout.setEnableAutoLoadMore(true);
    smartRefreshLayout.setOnRefreshListener(this);
    smartRefreshLayout.setOnLoadMoreListener(this);
    setupErrorView(errorView);
    // The loading state stays until showCourses hides it. No request is made in onCreate: the
    // first load comes from onResume, which runs after onCreate.
    setupErrorView(BaseErrorView.ErrorType.Loading);
    presenter = new SubjectCoursePresenter(this);
    Intent intent = getIntent();
    if (intent != null) {
      schoolId = intent.getLongExtra("schoolId", 0);
      courseId = intent.getLongExtra("courseId", 0);
      authorityType = intent.getIntExtra("authorityType", 0);
    }
    rv_course.setLayoutManager(new LinearLayoutManager(this));
    // The display mode is fixed when the adapter is created, so the intent extras must be read
    // before this block.
    if (adapter == null) {
      adapter = new CourseListAdapter();
      adapter.setDisplayMode(authorityType);
      adapter.setContext(this);
    }
    adapter.setUploadListener(this);
    rv_course.setAdapter(adapter);
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    if (null != unbinder) {
      unbinder.unbind();
    }
    EventBus.getDefault().unregister(this);
  }

  @Override public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    // The page is advanced before it is requested: from page 1, one load-more asks for page 2.
    pageIndex++;
    presenter.loadCourses(schoolId, courseId, authorityType, pageIndex, pageSize);
  }

  @Override public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    // Starting again from page 1 makes the reload rebuild the list from the top.
    pageIndex = 1;
    presenter.loadCourses(schoolId, courseId, authorityType, pageIndex, pageSize);
  }

  /**
   * 重新加载数据
   */
  @Override protected void onRefreshData() {
    super.onRefreshData();
    // Retries with the current pageIndex, so a retry after a load-more asks for that same page
    // again.
    presenter.loadCourses(schoolId, courseId, authorityType, pageIndex, pageSize);
  }

  @Override protected void onResume() {
    super.onResume();
    // Runs on first show and on every return to this screen, for example back from the upload
    // screen. It reloads the current pageIndex, not page 1.
    presenter.loadCourses(schoolId, courseId, authorityType, pageIndex, pageSize);
  }

  @Override public void showCourses(List<CourseBean.ValueBean.ListBean> list, boolean hasMore) {
    // Clears the loading or error view shown since onCreate.
    hideErrorView();
    if (adapter != null) {
      adapter.setCourses(list);
    }
    if (null != smartRefreshLayout) {
      // Both the refresh and the load-more animations are finished because this callback does not
      // say which one started the load. Load-more stays enabled only while hasMore is true.
      smartRefreshLayout.finishRefresh();
      smartRefreshLayout.finishLoadMore();
      smartRefreshLayout.setEnableLoadMore(hasMore);
    }
  }

  /**
   * Both storage permissions are checked together, so hasPermissions is false if either one is
   * missing.
   */
  private String[] permissions =
      { Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE };

  private void checkPermissionAndUpload(CourseBean.ValueBean.ListBean value) {
    // Stored first so the course is still there if the upload screen is opened later from onPermissionsGranted.
    selectedCourse = value;
    if (EasyPermissions.hasPermissions(this, permissions)) {
      int lesson = value.getLesson();
      // These locals shadow the fields of the same names: the upload uses the tapped item's course
      // and school ids, while authorityType still comes from the activity.
      int courseId = value.getCourseId();
      String courseName = value.getCourseName();
      int schoolId = value.getSchoolId();
      UploadParams params =
          new UploadParams(courseId, courseName, lesson, schoolId, authorityType);
      ViewUtility.skipToLocalVideoListActivity(this, params);
    } else {
      // Do not have permissions, request them now
      EasyPermissions.requestPermissions(this, "需要获取您的媒体库权限", 1, permissions);
    }
  }

  @Override public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
      @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Hands the system result to EasyPermissions, which then calls onPermissionsGranted or
    // onPermissionsDenied on this activity.
    EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
  }

  @Override public void onPermissionsGranted(int i, @NonNull List<String> list) {
    // Builds the same UploadParams as the granted branch of checkPermissionAndUpload, so the two
    // must be changed together.
    int lesson = selectedCourse.getLesson();
    int courseId = selectedCourse.getCourseId();
    String courseName = selectedCourse.getCourseName();
    int schoolId = selectedCourse.getSchoolId();
    UploadParams params = new UploadParams(courseId, courseName, lesson, schoolId, authorityType);
    ViewUtility.skipToLocalVideoListActivity(this, params);
  }

  /**
   * On refusal the teacher stays on the list and nothing is opened.
   */
  @Override public void onPermissionsDenied(int i, @NonNull List<String> list) {
  }

  /**
   * 视频上传成功之后，list页面刷新
   *
   * @param event
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onSaveVideoSuccess(SaveVideoSuccessEvent event) {
    // EventBus delivers this on the main thread, so the reload starts from the UI thread like the
    // other load triggers.
    pageIndex = 1;
    presenter.loadCourses(schoolId, courseId, authorityType, pageIndex, pageSize);
  }

  @Override public void setSubjectAndCourseName(String subject, String course) {
    ViewUtils.setText(tv_subjectName, subject);
    ViewUtils.setText(tv_courseName, course);
  }

  @Override public void onUploadClick(CourseBean.ValueBean.ListBean value) {
    // Called by CourseListAdapter for a row's upload action, with the tapped item.
    checkPermissionAndUpload(value);
  }
}
