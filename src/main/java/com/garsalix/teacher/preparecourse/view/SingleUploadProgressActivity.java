/*
 * Shows the single video held by UploadInfo and drives its upload through the shared
 * UploadManager. Progress events from EventBus update a progress bar, a size label and a
 * remaining-time label. onCreate checks that the local file still exists, fills in the name,
 * duration and cover, then either starts the upload or marks it paused when offline. The
 * uploadPaused flag is set when the upload is paused by the row toggle, by lost network or by an
 * uninitialized manager, and while it is set the progress handler leaves the views alone. An edit
 * mode shows a checkbox and a delete button that clears the upload and closes the screen. When the
 * launching intent sets EXTRA_BACK_TO_DELETE_UPLOAD, Back pauses the upload and asks for
 * confirmation before stopping it.
 */
package com.garsalix.teacher.preparecourse.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.blankj.utilcode.util.a1;
import com.facebook.drawee.view.SimpleDraweeView;
import com.garsalix.teacher.R;
import com.garsalix.teacher.TeacherApplication;
import com.garsalix.teacher.bean.preparecourse.UploadParams;
import com.garsalix.teacher.bean.upload.UploadInfo;
import com.garsalix.teacher.common.base.BaseActivity;
import com.garsalix.teacher.common.util.AppRes;
import com.garsalix.teacher.common.util.ClickUtils;
import com.garsalix.teacher.common.util.DateTimeUtils;
import com.garsalix.teacher.common.util.FrescoLoader;
import com.garsalix.teacher.common.util.NetSpeed;
import com.garsalix.teacher.common.util.NetworkUtils;
import com.garsalix.teacher.common.util.ToastManager;
import com.garsalix.teacher.common.util.ViewUtility;
import com.garsalix.teacher.common.util.ViewUtils;
import com.garsalix.teacher.common.view.custom.CommonHeadBar;
import com.garsalix.teacher.common.view.customedialog.CustomDialog;
import com.garsalix.teacher.common.view.customedialog.CustomDialogs;
import com.garsalix.teacher.eventbus.netstatechange.NetStateChangedEvent;
import com.garsalix.teacher.eventbus.trainingvideo.SaveSpecialTopicEvent;
import com.garsalix.teacher.eventbus.upload.SaveVideoSuccessEvent;
import com.garsalix.teacher.eventbus.upload.UploadFailedEvent;
import com.garsalix.teacher.eventbus.upload.UploadProgressEvent;
import com.garsalix.teacher.eventbus.upload.UploadStartedEvent;
import com.garsalix.teacher.eventbus.upload.UploadSucceedEvent;
import com.garsalix.teacher.oss.UploadManager;

import java.io.File;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * description： 上传视频界面
 */

public class SingleUploadProgressActivity extends BaseActivity {

    @BindView(R.id.headBar)
    CommonHeadBar headBar;
    @BindView(R.id.tv_edit)
    TextView tv_edit;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    @BindView(R.id.tv_delete)
    TextView tv_delete;
    @BindView(R.id.iv_checkStaus)
    ImageView iv_checkStaus;
    @BindView(R.id.cover_video)
    SimpleDraweeView cover_video;
    @BindView(R.id.tv_duration)
    TextView tv_duration;
    @BindView(R.id.tv_videoName)
    TextView tv_videoName;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.tv_uploadStatus)
    TextView tv_uploadStatus;
    @BindView(R.id.tv_size)
    TextView tv_size;
    @BindView(R.id.item_layout)
    LinearLayout item_layout;
    @BindView(R.id.shader)
    SimpleDraweeView shader;

    /**
     * When true, Back pauses the upload and shows the stop-upload dialog instead of simply
     * finishing.
     */
    private boolean backToDeleteUpload;
    /**
     * Bytes still to send according to the latest progress event; updated even while the upload is
     * paused.
     */
    private long remainingSize;
    private Unbinder unbinder;
    /**
     * Kept so that onDestroy can dismiss a dialog that is still showing.
     */
    private CustomDialog confirmDialog;
    /**
     * Boolean intent extra read in onCreate; it defaults to false, so without it Back just
     * finishes.
     */
    public static final String EXTRA_BACK_TO_DELETE_UPLOAD = "back_to_delete_upload_from_cutvideo";
    /**
     * Whether the cancel, delete and checkbox controls are shown; clickEdit flips it and
     * clickCancel clears it.
     */
    private boolean inEditMode;
    /**
     * While true, onUploadProgress records remainingSize but skips every view update, so a late
     * progress event cannot overwrite the paused or retry label.
     */
    private boolean uploadPaused;
    /**
     * Selection state of the single item; tv_delete acts only while this is true.
     */
    private boolean checked;

    /**
     * Flips the selection and repaints the checkbox and delete button to match.
     */
    private void toggleChecked() {
        checked = !checked;
        updateCheckedViews();
    }

    /**
     * 暂停、恢复上传
     */
    private void togglePauseUpload() {

        // The offline check comes first, so a tap without network forces the paused state with the
        // red retry label instead of toggling, and never tries to resume.
        if (!NetworkUtils.isConnected(this)) {
            ToastManager.getInstance().showToast(this, "网络不可用，请检查网络设置");
            UploadManager.getInstance().pauseUpload();
            uploadPaused = true;
            tv_uploadStatus.setText("链接失败，请点击重试");
            tv_uploadStatus.setTextColor(getResources().getColor(R.color.cl_ffff3a26));
            return;
        }
        // When online, the paused flag flips; the label shows either the paused text or the
        // remaining-time prefix, which onUploadProgress later completes.
        uploadPaused = !uploadPaused;
        tv_uploadStatus.setTextColor(getResources().getColor(R.color.cl_999999));
        tv_uploadStatus.setText(uploadPaused ? "已暂停" : "预计剩余");
        ViewUtils.visibleView(tv_uploadStatus);

        // Pausing swaps in the paused drawable. Resuming goes through startUpload, which clears
        // the manager's list, queues the current video again, restores the upload drawable and
        // starts.
        if (uploadPaused) {
            progress.setProgressDrawable(getResources().getDrawable(R.drawable.layer_list_progress_paused));

            UploadManager.getInstance().pauseUpload();

        } else {
            startUpload();

        }
    }

    private void initClickListeners() {
        // One listener dispatches by view id for all five views registered below.
        ClickUtils.SingleClickListener clickListener = new ClickUtils.SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_edit:
                        clickEdit();
                        break;
                    case R.id.tv_cancel:
                        clickCancel();
                        break;
                    case R.id.tv_delete:
                        // Delete ignores taps until the item is checked.
                        if (checked) {
                            clickDelete();
                        }
                        break;
                    // A tap on the item row pauses or resumes the upload.
                    case R.id.item_layout:
                        togglePauseUpload();
                        break;
                    case R.id.iv_checkStaus:
                        toggleChecked();
                        break;
                    default:
                        break;
                }
            }
        };
        tv_edit.setOnClickListener(clickListener);
        iv_checkStaus.setOnClickListener(clickListener);
        item_layout.setOnClickListener(clickListener);
        tv_cancel.setOnClickListener(clickListener);
        tv_delete.setOnClickListener(clickListener);
    }

    /**
     * 显示弹窗
     */
    private void showBackDialog() {
        // Both callers pause the upload before showing this dialog, so the cancel branch is what
        // lets the transfer continue. Confirming also empties the manager's list, so no file stays
        // queued after the screen closes.
        confirmDialog = CustomDialogs.showSimpleCustomDialog(this, AppRes.getString(R.string.uploading_back_tip), "取消", "确定", button -> {
            if (button == CustomDialog.DialogButton.RIGHT) {
                //如果点击对话框的"确定"按钮，则停止上传
                UploadManager.getInstance().stopUpload();
                UploadManager.getInstance().clearUploadFiles();
                finish();
            } else {
                //如果点击对话框的"取消"按钮，则恢复上传进度
                UploadManager.getInstance().resumeUpload();
            }
        });

        confirmDialog.show();
    }


    /**
     * Proceeds only when UploadManager reports it is initialized. Otherwise it passes the
     * network-failure tip string to a1.H and leaves the upload paused with the red retry label.
     */
    private void startUpload() {
        //初始化成功才执行下面的，否则提示错误
        if (UploadManager.getInstance().isInitialized()) {
            uploadPaused = false;
            tv_uploadStatus.setTextColor(getResources().getColor(R.color.cl_999999));
            tv_uploadStatus.setText("预计剩余");
            ViewUtils.visibleView(tv_uploadStatus);
            progress.setProgressDrawable(getResources().getDrawable(R.drawable.layer_list_progress_upload));

            // Clearing before adding means each call, whether from resume or reconnect, queues the
            // current video afresh rather than appending to what an earlier call left.
            UploadManager.getInstance().clearUploadFiles();
            // 设置上传点播
            UploadManager.getInstance().addUploadFile(UploadInfo.getVideoPath(), UploadInfo.getVodInfo());
            UploadManager.getInstance().startUpload();
            // Logs the size of the manager's list after queuing, at error level under the
            // UploadManager tag.
            Log.e("UploadManager", "clickUpload()list.size == " + UploadManager.getInstance().listUploadFiles().size());
        } else {
            a1.H(AppRes.getString(R.string.upload_file_faile_network_tip));
            UploadManager.getInstance().pauseUpload();
            uploadPaused = true;
            tv_uploadStatus.setText("链接失败，请点击重试");
            tv_uploadStatus.setTextColor(getResources().getColor(R.color.cl_ffff3a26));
            ViewUtils.visibleView(tv_uploadStatus);
        }
    }

    /**
     * 点击取消
     */
    private void clickCancel() {
        // Leaves checked unchanged; the checkbox and delete button are hidden, and clickEdit
        // reassigns checked the next time edit mode opens.
        inEditMode = false;
        tv_edit.setText("编辑");
        ViewUtils.goneView(tv_cancel, tv_delete, iv_checkStaus);
    }

    /**
     * 点击删除按钮
     */
    private void clickDelete() {
        // Hides the row and controls, empties the manager's list and sets UploadInfo status 2, the
        // same value recorded when the local file is found missing, before closing.
        ViewUtils.goneView(item_layout, tv_edit, tv_cancel, tv_delete);
        UploadManager.getInstance().clearUploadFiles();
        UploadInfo.setStatus(2);
        ToastManager.getInstance().showToast(getApplicationContext(), "删除成功");
        finish();

    }


    /**
     * 进入编辑模式
     */
    private void clickEdit() {
        // Entering edit mode pre-checks the item, so delete is active at once; leaving it unchecks
        // the item. tv_edit doubles as a cancel button through its text.
        inEditMode = !inEditMode;
        checked = inEditMode;
        tv_edit.setText(inEditMode ? "取消" : "编辑");
        ViewUtils.setVisibility(tv_cancel, inEditMode);
        ViewUtils.setVisibility(tv_delete, inEditMode);
        ViewUtils.setVisibility(iv_checkStaus, inEditMode);
        updateCheckedViews();

    }

    /**
     * Does nothing when UploadInfo has no UploadParams, which leaves the layout's default name,
     * duration and cover.
     */
    private void refreshVideoInfo() {
        if (UploadInfo.getUploadParams() != null) {
            UploadParams uploadParams = UploadInfo.getUploadParams();
            String courseName = uploadParams.courseName;
            int lesson = uploadParams.lesson;

            //要播放的视频名称
            String videoName = !TextUtils.isEmpty(courseName) && lesson != 0 ?
                    String.format(Locale.CHINA, "%s第%d节", courseName, lesson)
                    : courseName;
            // For courseName "Math" and lesson 3 the label reads "Math第3节"; with lesson 0 or an
            // empty course name it shows courseName alone.
            ViewUtils.setText(tv_videoName, videoName);

            // longToHMS takes milliseconds, as the seconds-to-milliseconds conversion in
            // onUploadProgress shows.
            ViewUtils.setText(tv_duration, DateTimeUtils.longToHMS(UploadInfo.getDuration()));
            cover_video.setImageURI(Uri.parse("file://" + UploadInfo.getVideoPath()));
            //遮罩
            FrescoLoader.loadImage(shader, R.drawable.gray_gradient);
        }
    }


    /**
     * When checked: red check icon, red delete background and white text. Otherwise: grey icon,
     * grey background and grey text.
     */
    private void updateCheckedViews() {
        int checkStatusRes = checked ? R.drawable.icon_checked_red_circle : R.drawable.icon_unchecked_grey_circle;
        iv_checkStaus.setImageResource(checkStatusRes);

        int deleteBackgroundRes = checked ? R.drawable.shape_rectange_half_circle_ffff3a26 : R.drawable.shape_rectange_half_circle_ffebebeb;
        tv_delete.setBackgroundResource(deleteBackgroundRes);
        if (checked) {
            ViewUtils.setTextColor(R.color.cl_FFFFFF, tv_delete);
        } else {
            ViewUtils.setTextColor(R.color.cl_999999, tv_delete);
        }
    }


    /**
     * When connected, the upload restarts through startUpload, which queues the video again;
     * otherwise it is paused with the red retry label. No thread mode is given, so EventBus calls
     * this on the posting thread.
     */
    @Subscribe
    public void onNetStateChanged(NetStateChangedEvent event) {
        if (NetworkUtils.isConnected(this)) {
            startUpload();

        } else {
            UploadManager.getInstance().pauseUpload();
            uploadPaused = true;
            tv_uploadStatus.setText("链接失败，请点击重试");
            tv_uploadStatus.setTextColor(getResources().getColor(R.color.cl_ffff3a26));

        }
    }

    /**
     * Hides the edit button and row, opens the upload-success screen with this event, then closes
     * this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSaveSpecialTopic(SaveSpecialTopicEvent event) {
        ViewUtils.goneView(tv_edit);
        ViewUtils.goneView(item_layout);
        ViewUtility.skipToCutVideoUploadSuccActivity(this, event);
        finish();

    }

    /**
     * Hides the edit button and row, then closes the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSaveVideoSuccess(SaveVideoSuccessEvent event) {
        ViewUtils.goneView(tv_edit);
        ViewUtils.goneView(item_layout);
        finish();

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUploadProgress(UploadProgressEvent event) {
        long totalSize = event.totalSize;
        long uploadedSize = event.uploadedSize;
        // Recorded before the pause check, so remainingSize stays current even while the views are
        // frozen.
        remainingSize = totalSize - uploadedSize;
        if (uploadPaused) {
            //如果暂停状态，则忽略
            return;
        }
        UploadFileInfo info = event.info;

        // Integer division floors to whole MiB. For example, 20,971,520 of 52,428,800 bytes shows
        // "20M/50M" and sets the bar to 100*20/50 = 40.
        long totalMB = totalSize / (1024 * 1024);
        long uploadedMB = uploadedSize / (1024 * 1024);
        String size = String.format(Locale.CHINA, "%dM/%dM", uploadedMB, totalMB);
        ViewUtils.setText(tv_size, size);
        progress.setProgressDrawable(getResources().getDrawable(R.drawable.layer_list_progress_upload));
        // Until a full MiB is uploaded, or for files under 1 MiB, one side is 0, so the bar is
        // left where it was and no division by zero happens.
        if (uploadedMB != 0 && totalMB != 0) {
            progress.setProgress((int) ((100 * uploadedMB) / totalMB));
        }

        // The estimate is remaining MiB × 1024 divided by NetSpeed's reading for this app's uid.
        // With 30 MiB left and a reading of 512, that gives 60 s, shown through longToHMS(60000).
        // A zero reading shows zero time left.
        long netSpeed = NetSpeed.getNetSpeed(getApplicationInfo().uid);
        long remainingSeconds = netSpeed == 0 ? 0 : ((totalMB - uploadedMB) * (1024) / netSpeed);
        String longToHMS = DateTimeUtils.longToHMS(remainingSeconds * 1000);
        ViewUtils.setText(tv_uploadStatus, "预计剩余" + longToHMS + "");
        ViewUtils.visibleView(tv_uploadStatus);
        tv_uploadStatus.setTextColor(getResources().getColor(R.color.cl_999999));

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUploadStarted(UploadStartedEvent event) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUploadSucceed(UploadSucceedEvent event) {
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_upload_progress);
        unbinder = ButterKnife.bind(this);
        // Registered before the file check, so the early-finish path also depends on onDestroy to
        // unregister.
        EventBus.getDefault().register(this);
        // The checkbox starts hidden; clickEdit reveals it.
        ViewUtils.goneView(iv_checkStaus);
        String videoPath = UploadInfo.getVideoPath();
        // A null or missing path means the local video is gone: status 2 is recorded and the
        // screen closes before any view or upload setup.
        if (videoPath == null || !new File(videoPath).exists()) {
            ToastManager.getInstance().showToast(TeacherApplication.getAppContext(), "该课程已被删除");
            UploadInfo.setStatus(2);
            finish();
            return;
        }
        refreshVideoInfo();

        // If offline at start, nothing is queued and the upload is marked paused. A later tap on
        // the row while online flips the flag back and calls startUpload.
        if (NetworkUtils.isConnected(this)) {
            startUpload();
        } else {

            UploadManager.getInstance().pauseUpload();
            uploadPaused = true;
            tv_uploadStatus.setText("链接失败，请点击重试");
            tv_uploadStatus.setTextColor(getResources().getColor(R.color.cl_ffff3a26));
        }

        // Listeners are attached only after the file check passes.
        initClickListeners();
        Intent intent = getIntent();
        if (intent != null) {
            backToDeleteUpload = intent.getBooleanExtra(EXTRA_BACK_TO_DELETE_UPLOAD, false);
            // The head bar's Back follows the same rule as the hardware Back key in onKeyDown.
            headBar.setOnHeadBarClickListener(buttonType -> {
                if (CommonHeadBar.ButtonType.Back == buttonType) {
                    if (backToDeleteUpload) {
                        UploadManager.getInstance().pauseUpload();
                        showBackDialog();
                    } else
                        finish();
                }
            });
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
        // Dismisses a confirm dialog that is still showing so it does not outlive the activity.
        if (confirmDialog != null)
            confirmDialog.dismiss();

        // Matches the register call in onCreate and stops further event delivery to this instance.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With the flag set, Back is consumed by returning true and becomes a pause plus the
        // confirm dialog. Otherwise finish is called and the key still goes to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (backToDeleteUpload) {
                UploadManager.getInstance().pauseUpload();
                showBackDialog();
                return true;
            } else
                finish();
        }

        return super.onKeyDown(keyCode, event);
    }


    @Subscribe()
    public void onUploadFailed(UploadFailedEvent event) {
        // A vanished local file records status 2 and finishes. The retry label and pause below are
        // applied in either case, but uploadPaused is not set here, so later progress events still
        // update the views.
        if (!new File(UploadInfo.getVideoPath()).exists()) {
            ToastManager.getInstance().showToast(TeacherApplication.getAppContext(), "本地视频文件被删除，上传失败");
            UploadInfo.setStatus(2);
            finish();
        }
        ViewUtils.visibleView(tv_uploadStatus);
        tv_uploadStatus.setText("链接失败，请点击重试");
        tv_uploadStatus.setTextColor(getResources().getColor(R.color.cl_ffff3a26));
        UploadManager.getInstance().pauseUpload();


    }

    /**
     * 当屏幕旋转/杀死再重建/切到后台再回到前台时，重新恢复 saveInstanceState 时的值
     *
     * @param savedInstanceState
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restores the bar and size text saved under "progress" and "tv_size". The status label is
        // not restored; the next progress event rebuilds it.
        int progressFromSavedState = savedInstanceState.getInt("progress");
        progress.setProgress(progressFromSavedState);
        String stringFromSavedState = savedInstanceState.getString("tv_size");
        tv_size.setText(stringFromSavedState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        // Saved under the keys that onRestoreInstanceState reads back.
        outState.putInt("progress", progress.getProgress());
        outState.putString("tv_size", tv_size.getText().toString());
    }
}
