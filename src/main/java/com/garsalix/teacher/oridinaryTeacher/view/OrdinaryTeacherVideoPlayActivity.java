/*
 * Plays a lesson video that an ordinary teacher uploaded, shows its review result and offers a
 * button to upload again. onCreate reads the video id and audit status from the Intent, and
 * VideoPlayPresenter then loads the play info and calls back showPlayInfo. showPlayInfo builds the
 * player data once and refreshes the review view and the button text. The same load runs again on
 * player refresh, on a matching VerifyVideoPlayInfoEvent and on onRefreshData. The button opens
 * the upload progress screen, shows a toast, or checks storage permission and opens the local
 * video list for the loaded course and lesson.
 */
package com.garsalix.teacher.oridinaryTeacher.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.garsalix.teacher.R;
import com.garsalix.teacher.bean.preparecourse.UploadParams;
import com.garsalix.teacher.bean.upload.UploadInfo;
import com.garsalix.teacher.bean.verifyteacher.StartPlayVideoPlayBean;
import com.garsalix.teacher.bean.verifyteacher.VerifyStatus;
import com.garsalix.teacher.bean.verifyteacher.VideoPlayInfo;
import com.garsalix.teacher.common.base.BaseActivity;
import com.garsalix.teacher.common.base.error.BaseErrorView;
import com.garsalix.teacher.common.util.AppRes;
import com.garsalix.teacher.common.util.ToastManager;
import com.garsalix.teacher.common.util.ViewUtility;
import com.garsalix.teacher.common.util.statusbar.StatusBarCompat;
import com.garsalix.teacher.eventbus.upload.SaveVideoSuccessEvent;
import com.garsalix.teacher.eventbus.verifyevent.VerifyVideoPlayInfoEvent;
import com.garsalix.teacher.player.view.VideoViewControl;
import com.garsalix.teacher.verifyteacher.widget.VerifyVideoResultView;
import com.garsalix.teacher.videoplay.contract.VideoPlayContract;
import com.garsalix.teacher.videoplay.presenter.VideoPlayPresenter;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 普通老师上传视频播放
 *
 */
public class OrdinaryTeacherVideoPlayActivity extends BaseActivity implements VideoPlayContract.View2, EasyPermissions.PermissionCallbacks {
    /**
     * Extra keys written by start and read in initView; a missing extra reads as 0.
     */
    public static final String PREPARE_VIDEO_ID_KEY = "prepareVideoId";
    public static final String AUDIT_STATUS_KEY = "audit_status";
    /**
     * Also the key a VerifyVideoPlayInfoEvent must carry for this screen to reload.
     */
    public static final String TAG = "OrdinaryTeacherVideoPlayActivity";

    private Unbinder unbinder;

    @BindView(R.id.video_paly)
    VideoViewControl videoPaly;
    @BindView(R.id.default_error)
    RelativeLayout defaultError;
    @BindView(R.id.audit_view)
    VerifyVideoResultView auditView;
    @BindView(R.id.tv_upload_agin)
    TextView tvUploadAgin;

    private int prepareVideoId;
    private int auditStatus;

    private VideoPlayContract.Presenter presenter;
    /**
     * Latest play info. It stays null until the first showPlayInfo, and the uses below check for
     * that.
     */
    private VideoPlayInfo.ValueBean videoInfo;
    /**
     * Built only on the first showPlayInfo. Later reloads update videoInfo but leave the player's
     * data as it was first set.
     */
    private StartPlayVideoPlayBean playBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind. initView must create the presenter
        // before loadVideoInfo runs, because loadVideoInfo does nothing while presenter is null.
        setContentView(R.layout.activity_ordinary_teacher_video_play);
        StatusBarCompat.translucentStatusBar(this);
        unbinder = ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so both subscribers below get events only
        // during that span.
        EventBus.getDefault().register(this);
        initView();
        loadVideoInfo();
    }

    private void initView() {
        setupErrorView(defaultError);
        Intent intent = getIntent();
        prepareVideoId = intent.getIntExtra(PREPARE_VIDEO_ID_KEY, 0);
        auditStatus = intent.getIntExtra(AUDIT_STATUS_KEY, 0);
        presenter = new VideoPlayPresenter(this);
        // TO_VERIFY and NOT_PASS_VERIFY show the upload button, and PASS_VERIFY hides it while
        // keeping its space. Any other status leaves the visibility set in the layout.
        if (VerifyStatus.TO_VERIFY.value() == auditStatus) {
            tvUploadAgin.setVisibility(View.VISIBLE);
        }
        if (VerifyStatus.PASS_VERIFY.value() == auditStatus) {
            tvUploadAgin.setVisibility(View.INVISIBLE);
        }
        if (VerifyStatus.NOT_PASS_VERIFY.value() == auditStatus) {
            tvUploadAgin.setVisibility(View.VISIBLE);
        }
        // The player's refresh action repeats the same load that onCreate starts.
        videoPaly.setRefreshDataListener(new VideoViewControl.RefreshListener2() {
            @Override
            public void onRefresh() {
                loadVideoInfo();
            }
        });
    }

    private void loadVideoInfo() {
        // The loading state shows first, and showPlayInfo hides it when data arrives.
        setupErrorView(BaseErrorView.ErrorType.Loading);
        if (presenter != null) {
            presenter.loadPlayInfo(prepareVideoId);
        }
    }

    private void showAuditResult(VideoPlayInfo.ValueBean videoInfo) {
        if (videoInfo != null) {
            /**
             * 显示审核结果
             */
            auditView.setVerifyResult(videoInfo);
        }
    }

    /**
     * 启动
     *
     * @param context
     * @param prepareVideoId
     */
    public static void start(Context context, int prepareVideoId, int auditStatus) {
        Intent starter = new Intent(context, OrdinaryTeacherVideoPlayActivity.class)
                .putExtra(PREPARE_VIDEO_ID_KEY, prepareVideoId)
                .putExtra(AUDIT_STATUS_KEY, auditStatus);
        // Starting an activity from a non-Activity context, such as the application context,
        // requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(starter);
    }

    @Override
    public void showPlayInfo(VideoPlayInfo.ValueBean videoInfo) {
        hideErrorView();
        this.videoInfo = videoInfo;
        // The null check keeps a reload from resetting the player. The video type string marks
        // this playback as an ordinary video.
        if (playBean == null) {
            playBean = new StartPlayVideoPlayBean.Builder()
                    .setVideoUrl(videoInfo.getVideoUrl())
                    .setTitle(videoInfo.getVideoTitle())
                    .setVedioId(videoInfo.getPrepareVideoId())
                    .setCourseId(videoInfo.getCourseId())
                    .setLessonId(videoInfo.getLesson())
                    .setCoverPicUrl(videoInfo.getCoverPicUrl())
                    .setVideoSize(videoInfo.getVideoSize())
                    .setVerifaStatus(videoInfo.getVerifyStatus())
                    .setVideoType("ordinary_video")
                    .builde();
            videoPaly.setData(playBean);
        }
        showAuditResult(videoInfo);
        refreshUploadButton();
        // The analytics event is recorded on every successful load, reloads included.
        MobclickAgent.onEvent(this, "General_play");
    }

    @Override
    public void onBackPressed() {
        // super is not called, so whether the screen closes depends on videoPaly.onBackPressed.
        videoPaly.onBackPressed();
    }

    @Subscribe
    public void onEvent(VerifyVideoPlayInfoEvent event) {
        if (event == null) {
            return;
        }
        if ((TAG).equals(event.getEventKey())) {
            loadVideoInfo();
        }
    }

    /**
     * 保存成功
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SaveVideoSuccessEvent event) {
        // Before the first load there is no lesson to compare. The screen closes only when the
        // saved upload is for this video's lesson: a saved lesson 3 with lesson 3 shown finishes,
        // while a saved lesson 4 does not.
        if (event == null || videoInfo == null) {
            return;
        }
        if (UploadInfo.getUploadParams().lesson == videoInfo.getLesson()) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Runs after unregistering, so no event handler reaches the player once it is released and
        // the views are cleared.
        videoPaly.release();
        unbinder.unbind();
    }

    /**
     * 刷新上传按钮
     */
    public void refreshUploadButton() {
        // The text becomes now_upload_video only when UploadInfo reports status 0 for the same
        // lesson as this video. Every other case, including no loaded info, uses upload_video.
        if (videoInfo != null && UploadInfo.getStatus() == 0 && UploadInfo.getUploadParams().lesson == videoInfo.getLesson()) {
            tvUploadAgin.setText(AppRes.getString(R.string.now_upload_video));
        } else {
            tvUploadAgin.setText(AppRes.getString(R.string.upload_video));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoPaly.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Upload state can change while the screen is in the background, so the button text is
        // recomputed on every resume.
        refreshUploadButton();
        videoPaly.resume();
    }

    private String[] permissions = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    @OnClick(R.id.tv_upload_agin)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_upload_agin:
                // With status 0 the click never reaches the permission step: the same lesson opens
                // the upload progress screen, and another lesson only shows a toast. Otherwise,
                // including before the info loads, the storage permission check runs.
                if (videoInfo != null && UploadInfo.getStatus() == 0) {
                    if (UploadInfo.getUploadParams().lesson == videoInfo.getLesson()) {
                        ViewUtility.skipToSingleUploadProgressActivity(this);
                    } else {
                        ToastManager.getInstance().showToast(this, AppRes.getString(R.string.cannot_upload_video));
                    }
                    return;
                }
                requestStoragePermission();
                break;
        }
    }

    private void requestStoragePermission() {
        //判断是否获取过储存权限
        if (EasyPermissions.hasPermissions(this, permissions)) {
            skipToUploadList();
        } else {
            //请求权限
            EasyPermissions.requestPermissions(this, "需要获取您的媒体库权限", 1, permissions);
        }
    }

    /**
     * 跳转上传列表
     */
    private void skipToUploadList() {
        // video info has not been loaded yet
        if (videoInfo == null) {
            // Permission can be granted before the play info arrives, and in that case nothing
            // opens.
            return;
        }
        //获取信息
        long coursesId = videoInfo.getCourseId();
        String courseName = videoInfo.getCourseName();
        int lesson = videoInfo.getLesson();
        // Integer.parseInt throws NumberFormatException if the authority type is null or not a
        // decimal integer.
        int authorityType = Integer.parseInt(videoInfo.getAuthorityType());
        long schoolId = videoInfo.getSchoolId();
        ViewUtility.skipToLocalVideoListActivity(this, new UploadParams(coursesId, courseName, lesson, schoolId, authorityType));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding to EasyPermissions is what turns the system result into the
        // onPermissionsGranted or onPermissionsDenied callbacks.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        skipToUploadList();
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    protected void onRefreshData() {
        super.onRefreshData();
        loadVideoInfo();
    }
}
