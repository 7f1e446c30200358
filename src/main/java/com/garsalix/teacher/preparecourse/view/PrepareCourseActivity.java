/*
 * Shows the teacher's course list for a school id taken from the intent, and leads from a chosen
 * course to the local video picker. The presenter loads the list on each onResume when online, on
 * pull-to-refresh and on onRefreshData, and calls showPrepareCourses back. Tapping a course checks
 * storage permissions. With them granted it builds UploadParams and opens the video list;
 * otherwise it asks for them and continues in onPermissionsGranted from selectedCourse. The
 * activity is subscribed to EventBus from onCreate until onDestroy, and a SaveVideoSuccessEvent
 * hides the upload-progress icon.
 */
package com.garsalix.teacher.preparecourse.view;

import android.Manifest;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.garsalix.teacher.R;
import com.garsalix.teacher.bean.preparecourse.PrepareCourseInfo;
import com.garsalix.teacher.bean.preparecourse.UploadParams;
import com.garsalix.teacher.bean.upload.UploadInfo;
import com.garsalix.teacher.common.base.BaseActivity;
import com.garsalix.teacher.common.base.error.BaseErrorView;
import com.garsalix.teacher.common.util.ClickUtils;
import com.garsalix.teacher.common.util.NetworkUtils;
import com.garsalix.teacher.common.util.ViewUtility;
import com.garsalix.teacher.common.util.ViewUtils;
import com.garsalix.teacher.config.CommonSpUtil;
import com.garsalix.teacher.eventbus.upload.SaveVideoSuccessEvent;
import com.garsalix.teacher.preparecourse.adapter.PrepareCourseAdapter;
import com.garsalix.teacher.presenter.course.PrepareCoursePresenter;
import com.garsalix.teacher.prepare.contract.PrepareCourseContract;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

public class PrepareCourseActivity extends BaseActivity implements PrepareCourseContract.PrepareCourseView, OnRefreshListener, EasyPermissions.PermissionCallbacks {

    /**
     * Intent extra key for the school id; a missing extra leaves schoolId at 0.
     */
    public static final String SCHOOL_ID_EXTRA = "schoolId";

    /**
     * Preference key whose true value means the upload tip was dismissed.
     */
    private static final String KEY_UPLOAD_TIPS = "key_upload_tips";

    @BindView(R.id.ll_tips_container)
    LinearLayout ll_tips_container;
    @BindView(R.id.rv_prepare_course)
    RecyclerView rv_prepare_course;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.errorView)
    FrameLayout errorView;
    @BindView(R.id.icon_upload)
    ImageView icon_upload;
    @BindView(R.id.iv_tips)
    ImageView iv_tips;
    @BindView(R.id.tv_tips)
    TextView tv_tips;

    private Unbinder unbinder;

    private PrepareCourseAdapter courseAdapter;
    private PrepareCoursePresenter presenter;
    private long schoolId;
    /**
     * Kept so the permission callback, which gets no course, can build the same UploadParams after
     * access is granted.
     */
    private PrepareCourseInfo.ValueBean selectedCourse;

    private String[] permissions = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    private void openLocalVideoList(PrepareCourseInfo.ValueBean valueBean) {
        selectedCourse = valueBean;
        if (EasyPermissions.hasPermissions(this, permissions)) {
            int lesson = valueBean.getLesson();
            int courseId = valueBean.getCourseId();
            String classNo = valueBean.getCourseName();
            int roomId = valueBean.getSchoolId();
            int type = valueBean.getAuthorityType();
            // The argument order is courseId, course name, lesson, school id and authority type,
            // matching the call in onPermissionsGranted.
            UploadParams uploadParams = new UploadParams(courseId, classNo, lesson, roomId,type);
            ViewUtility.skipToLocalVideoListActivity(this, uploadParams);
        } else {
            //没有SD卡权限，动态申请权限
            EasyPermissions.requestPermissions(this, "需要获取您的媒体库权限", 1, permissions);
        }
    }

    private void setListeners() {
        // One listener serves both clickable icons and tells them apart by view id.
        ClickUtils.SingleClickListener listener = new ClickUtils.SingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                switch (view.getId()) {
                    case R.id.icon_upload:
                        // Opens the upload progress screen for the upload already under way.
                        ViewUtility.skipToSingleUploadProgressActivity(PrepareCourseActivity.this);
                        break;

                    case R.id.iv_tips:
                        ViewUtils.goneView(ll_tips_container);
                        // Dismissing the tip persists a flag, so showPrepareCourses keeps the tip
                        // hidden from then on.
                        CommonSpUtil.putDefault(PrepareCourseActivity.this, KEY_UPLOAD_TIPS, true);
                        break;
                }
            }
        };
        icon_upload.setOnClickListener(listener);
        iv_tips.setOnClickListener(listener);

        // Every course row leads through the permission check in openLocalVideoList.
        courseAdapter.setItemClickListener(new PrepareCourseAdapter.CourseClickListener() {
            @Override
            public void onCourseClick(PrepareCourseInfo.ValueBean valueBean) {
                openLocalVideoList(valueBean);
            }
        });
    }

    /**
     * True hides the tip row; false shows it and fills in the tip text.
     */
    private void updateTipsVisibility(boolean hasShow){
        if(hasShow){
            ViewUtils.goneView(ll_tips_container);
        } else {
            ViewUtils.visibleView(ll_tips_container);
            ViewUtils.setText(tv_tips, getText(R.string.upload_tips));
        }
    }

    @Override
    public void showPrepareCourses(List<PrepareCourseInfo.ValueBean> courseInfoList) {
        // The flag defaults to false, so the tip shows on each load until the user dismisses it.
        boolean hasShowTips = (Boolean) CommonSpUtil.getDefault(this, KEY_UPLOAD_TIPS, false);
        updateTipsVisibility(hasShowTips);

        // Ends a pull-to-refresh in progress, so the spinner stops when data arrives.
        refreshLayout.finishRefresh();
        hideErrorView();
        ViewUtils.visibleView(rv_prepare_course);
        courseAdapter.setItems(courseInfoList);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prepare_course);
        unbinder = ButterKnife.bind(this);
        EventBus.getDefault().register(this);

        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(this);

        setupErrorView(errorView);
        // The page starts in the loading state; the list is first requested in onResume, not here.
        setupErrorView(BaseErrorView.ErrorType.Loading);
        rv_prepare_course.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is kept if already set and must exist before setListeners registers its
        // click listener.
        if (courseAdapter == null) {
            courseAdapter = new PrepareCourseAdapter();
        }
        rv_prepare_course.setAdapter(courseAdapter);
        presenter = new PrepareCoursePresenter(this);
        if (getIntent() != null) {
            schoolId = getIntent().getLongExtra(SCHOOL_ID_EXTRA, 0);
        }

        //注册监听器
        setListeners();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
        EventBus.getDefault().unregister(this);

    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Pull-to-refresh reloads with the same school id as onResume.
        presenter.loadCourseList(schoolId);
    }


    @Override
    protected void onRefreshData() {
        super.onRefreshData();
        presenter.loadCourseList(schoolId);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result to EasyPermissions, which calls this activity's granted or denied
        // callback.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloads the course list on each return to the screen when online; offline it shows the
        // error page instead.
        if (NetworkUtils.isConnected(this)) {
            presenter.loadCourseList(schoolId);
        } else {
            showPageError(BaseErrorView.ErrorType.Error);
        }

        // The upload icon shows only while UploadInfo reports status 0.
        ViewUtils.setVisibility(icon_upload, UploadInfo.getStatus() == 0);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

        //申请成功通过之前申请的操作
        int lesson = selectedCourse.getLesson();
        int courseId = selectedCourse.getCourseId();
        String classNo = selectedCourse.getCourseName();
        int roomId = selectedCourse.getSchoolId();
        int type = selectedCourse.getAuthorityType();
        UploadParams uploadParams = new UploadParams(courseId, classNo, lesson, roomId,type);
        ViewUtility.skipToLocalVideoListActivity(this, uploadParams);
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSaveVideoSuccess(SaveVideoSuccessEvent event) {
        ViewUtils.goneView(icon_upload);
    }
}
