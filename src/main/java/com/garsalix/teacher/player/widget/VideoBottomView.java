/*
 * Bottom control bar of the video player: it shows play time, duration and a seek bar, and lets
 * the user cut a clip while the video plays. A CountDownTimer ticks each second and posts two
 * messages to ProgressHandler, which reads position, duration and buffer from the controller and
 * feeds updateProgress. updateLayout swaps between the landscape and portrait view sets and
 * reattaches listeners through initData. Recording starts on a pool thread through the
 * IjkMediaPlayer, places marker views over the seek bar using sizes measured in initView, and ends
 * in stopRecord, submitEditedVideo or the back-to-normal button.
 */
package com.garsalix.teacher.player.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.alibaba.sdk.android.vod.upload.model.VodInfo;
import com.garsalix.teacher.R;
import com.garsalix.teacher.TeacherApplication;
import com.garsalix.teacher.bean.preparecourse.UploadParams;
import com.garsalix.teacher.bean.upload.UploadInfo;
import com.garsalix.teacher.bean.verifyteacher.StartPlayVideoPlayBean;
import com.garsalix.teacher.common.util.AppRes;
import com.garsalix.teacher.common.util.ClickUtils;
import com.garsalix.teacher.common.util.FilePathManager;
import com.garsalix.teacher.common.util.FileUtil;
import com.garsalix.teacher.common.util.MyLogger;
import com.garsalix.teacher.common.util.NetworkUtils;
import com.garsalix.teacher.common.util.ToastManager;
import com.garsalix.teacher.common.util.ViewUtility;
import com.garsalix.teacher.common.util.ViewUtils;
import com.garsalix.teacher.eventbus.trainingvideo.SaveSpecialTopicEvent;
import com.garsalix.teacher.eventbus.verifyevent.VideoPlayNextEvent;
import com.garsalix.teacher.video.player.MediaPlayerControl;
import com.garsalix.teacher.player.base.BasePlayerWidgetView;
import com.garsalix.teacher.video.util.FormatUtils;

import lib.core.util.thread.UiThreadUtils;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class VideoBottomView extends BasePlayerWidgetView<StartPlayVideoPlayBean, MediaPlayerControl> {
    public static final String TAG = "VideoBottomView";
    private static final String EMPTY_TIME = "00:00";
    /**
     * The handler's switch and startTimer use the literals 0 and 1, so these codes must stay equal
     * to those values.
     */
    private static final int MSG_UPDATE_BUFFER = 1;
    private static final int MSG_UPDATE_PROGRESS = 0;
    /**
     * Milliseconds from the controller; it stays 0 until the first progress tick, and
     * updateProgress treats 0 as no media loaded.
     */
    private int duration;
    private int endIconHeight;
    private ImageView endIconView;
    RelativeLayout landscapeTabBar;
    private ProgressHandler progressHandler;
    /**
     * Current position converted to seek bar units, from 0 up to seekBar.getMax().
     */
    private long progressPosition;
    TextView speedButton;
    private int startIconWidth;
    private ImageView startButtonView;
    RelativeLayout portraitTabBar;
    /**
     * Seek bar geometry in pixels, filled by the post() in initView and used to place the edit
     * markers; all stay 0 until that layout pass has run.
     */
    private int progressStartX;
    private int progressEndX;
    private int progressWidth;
    private int progressHeight;
    private int progressCenterY;
    private int thumbHeight;
    TextView playingProgress;
    TextView playDuration;
    private RelativeLayout controlContainer;
    PlayerSeekBar seekBar;
    private ImageView ballView;
    /**
     * Set by showRecordingState after a successful Startrecord and cleared by resetEditState.
     */
    private boolean recording;
    /**
     * Player positions in milliseconds marking where the current clip starts and ends.
     */
    private int recordStartTime;
    private int recordEndTime;
    /**
     * File of the clip being recorded; startRecord replaces it with a new time-stamped file each
     * time.
     */
    private File videoFile;
    private TextView backToNormalButton;
    private TextView editButton;
    private RelativeLayout editLayout;
    private TextView endEditButton;
    private RelativeLayout normalLayout;
    ImageButton nextButton;
    ImageButton playButton;
    ImageButton switchScreenButton;
    private int position;
    /**
     * x and y filled by getLocationInWindow.
     */
    private int[] progressLocation = new int[2];
    private CountDownTimer countDownTimer;

    public VideoBottomView(Context context) {
        super(context);
        this.recordStartTime = 0;
        this.recordEndTime = 0;
    }

    public VideoBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.recordStartTime = 0;
        this.recordEndTime = 0;
    }

    public VideoBottomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.recordStartTime = 0;
        this.recordEndTime = 0;
    }

    @Override // com.garsalix.teacher.player.base.BasePlayerWidgetView
    protected View getLayout() {
        // With this view as the root, inflate attaches the layout's children to this view and
        // returns this view itself.
        this.layout = LayoutInflater.from(this.context).inflate(R.layout.video_bottom_layout, this);
        return this.layout;
    }

    @Override // com.garsalix.teacher.player.base.BasePlayerWidgetView
    protected void onStart() {
        this.playButton = (ImageButton) findViewById(R.id.landscape_video_player_controll_play_btn);
        this.playingProgress = (TextView) findViewById(R.id.landscape_video_player_controll_playing_progress);
        this.playDuration = (TextView) findViewById(R.id.landscape_video_player_controll_play_duration);
        this.seekBar = (PlayerSeekBar) findViewById(R.id.landscape_video_player_controll_seekbar);
        this.nextButton = (ImageButton) findViewById(R.id.landscape_ib_play_next);
        this.speedButton = (TextView) findViewById(R.id.tv_speed_btn);
        this.editButton = (TextView) findViewById(R.id.video_edit);
        this.editLayout = (RelativeLayout) findViewById(R.id.rl_right_video_edit_layout);
        this.normalLayout = (RelativeLayout) findViewById(R.id.rl_right_normal_layout);
        this.editButton = (TextView) findViewById(R.id.video_edit);
        this.backToNormalButton = (TextView) findViewById(R.id.back_to_normal_play);
        this.endEditButton = (TextView) findViewById(R.id.tv_end_edit_video);
    }

    @Override // com.garsalix.teacher.player.base.BasePlayerWidgetView
    protected void onStop() {
        this.playButton = (ImageButton) findViewById(R.id.video_player_controll_play_btn);
        this.playingProgress = (TextView) findViewById(R.id.video_player_controll_playing_progress);
        this.playDuration = (TextView) findViewById(R.id.video_player_controll_play_duration);
        this.seekBar = (PlayerSeekBar) findViewById(R.id.video_player_controll_seekbar);
        this.speedButton = (TextView) findViewById(R.id.tv_speed_btn);
        this.switchScreenButton = (ImageButton) findViewById(R.id.iv_switch_screen);
        this.nextButton = (ImageButton) findViewById(R.id.landscape_ib_play_next);
        this.editButton = (TextView) findViewById(R.id.video_edit);
        this.editLayout = (RelativeLayout) findViewById(R.id.rl_right_video_edit_layout);
        this.normalLayout = (RelativeLayout) findViewById(R.id.rl_right_normal_layout);
        this.editButton = (TextView) findViewById(R.id.video_edit);
        this.backToNormalButton = (TextView) findViewById(R.id.back_to_normal_play);
        this.endEditButton = (TextView) findViewById(R.id.tv_end_edit_video);
    }

    @Override // com.garsalix.teacher.player.base.BasePlayerWidgetView
    protected void initView() {
        // Paired with the unregister in onDetachedFromWindow; it lets onSaveSpecialTopicEvent
        // receive events.
        EventBus.getDefault().register(this);
        this.landscapeTabBar = (RelativeLayout) findViewById(R.id.landscape_video_player_tabbar);
        this.controlContainer = (RelativeLayout) findViewById(R.id.video_player_controll_container);
        this.portraitTabBar = (RelativeLayout) findViewById(R.id.portrait_video_player_tabbar);
        // updateLayout also runs initData, so the button listeners and the real seek listener are
        // attached here, before initHandler creates the handler.
        updateLayout(isLandscape());
        initHandler();
        // Replaces the seek listener that initData installed inside updateLayout with one that
        // ignores every callback.
        this.seekBar.setOnSeekBarChangeListener(new EmptySeekBarListener());
        // Measure the seek bar once it is laid out, to place the edit markers later
        post(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                VideoBottomView.this.progressHeight = VideoBottomView.this.seekBar.getHeight();
                VideoBottomView.this.seekBar.getLocationInWindow(VideoBottomView.this.progressLocation);
                VideoBottomView.this.thumbHeight = VideoBottomView.this.seekBar.getThumb().getIntrinsicHeight();
                VideoBottomView.this.startIconWidth = AppRes.getDrawable(R.drawable.record_video_start).getIntrinsicWidth();
                VideoBottomView.this.endIconHeight = AppRes.getDrawable(R.drawable.record_video_end_selector).getIntrinsicHeight();
                // Example: a window x of 40 and a thumb offset of 16 give 40 + 24 = 64; the end X
                // subtracts the same 24 from the seek bar's right edge.
                VideoBottomView.this.progressStartX = (int) (((double) VideoBottomView.this.progressLocation[0]) + (((double) VideoBottomView.this.seekBar.getThumbOffset()) * 1.5d));
                VideoBottomView.this.progressCenterY = VideoBottomView.this.progressHeight / 2;
                VideoBottomView.this.progressEndX = (int) (((double) VideoBottomView.this.seekBar.getRight()) - (((double) VideoBottomView.this.seekBar.getThumbOffset()) * 1.5d));
                VideoBottomView.this.progressWidth = VideoBottomView.this.progressEndX - VideoBottomView.this.progressStartX;
            }
        });
    }

    @Override // com.garsalix.teacher.player.base.BasePlayerWidgetView
    protected void initData() {
        this.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override // android.widget.SeekBar.OnSeekBarChangeListener
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    // Any exception, such as a division by zero when getMax() is 0, is ignored,
                    // and position keeps its earlier value.
                    try {
                        // The long cast keeps progress * duration from overflowing. Example:
                        // progress 250 of max 1000 in a 120000 ms video gives 250 * 120000 / 1000
                        // = 30000 ms.
                        VideoBottomView.this.position = (int) (((long) progress * VideoBottomView.this.duration) / seekBar.getMax());
                        VideoBottomView.this.updateProgress(VideoBottomView.this.position);
                        MyLogger.d(VideoBottomView.TAG, "拖动进度" + VideoBottomView.this.position);
                    } catch (Exception e) {
                    }
                }
            }

            @Override // android.widget.SeekBar.OnSeekBarChangeListener
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Stops the ticks while the finger is down, so the timer does not overwrite the
                // dragged position.
                VideoBottomView.this.stopTimer();
                MyLogger.d(VideoBottomView.TAG, "触摸");
            }

            @Override // android.widget.SeekBar.OnSeekBarChangeListener
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Commits the dragged position to the player only on release.
                VideoBottomView.this.seekToRecordPosition();
                MyLogger.d(VideoBottomView.TAG, "抬起");
            }
        });
        // switchScreenButton is found only by onStop, so it stays null until the portrait view set
        // has been bound.
        if (this.switchScreenButton != null) {
            this.switchScreenButton.setOnClickListener(new ClickUtils.SingleClickListener() {
                @Override // com.garsalix.teacher.common.util.ClickUtils.SingleClickListener
                protected void onSingleClick(View v) {
                    ((MediaPlayerControl) VideoBottomView.this.controller).onFullScreenClick();
                }
            });
        }
        // A plain listener, not a single-click one, so every tap toggles playback.
        this.playButton.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View v) {
                ((MediaPlayerControl) VideoBottomView.this.controller).togglePlay();
            }
        });
        this.nextButton.setOnClickListener(new ClickUtils.SingleClickListener() {
            @Override // com.garsalix.teacher.common.util.ClickUtils.SingleClickListener
            protected void onSingleClick(View v) {
                // Only posts the event; whatever subscribes to VideoPlayNextEvent does the switch.
                VideoPlayNextEvent event = VideoPlayNextEvent.build("playNextVideo");
                EventBus.getDefault().post(event);
            }
        });
        this.editButton.setOnClickListener(new ClickUtils.SingleClickListener() {
            @Override // com.garsalix.teacher.common.util.ClickUtils.SingleClickListener
            protected void onSingleClick(View v) {
                VideoBottomView.this.checkAndStartRecord();
            }
        });
        this.endEditButton.setOnClickListener(new ClickUtils.SingleClickListener() {
            @Override // com.garsalix.teacher.common.util.ClickUtils.SingleClickListener
            protected void onSingleClick(View v) {
                VideoBottomView.this.submitEditedVideo();
            }
        });
        this.backToNormalButton.setOnClickListener(new ClickUtils.SingleClickListener() {
            @Override // com.garsalix.teacher.common.util.ClickUtils.SingleClickListener
            protected void onSingleClick(View v) {
                // Rewinds to the clip start and restarts the ticks, then stops recording. The file
                // is deleted only after stopRecord has asked the player to stop writing it.
                if (VideoBottomView.this.recording) {
                    try {
                        VideoBottomView.this.pauseTimer();
                        ((MediaPlayerControl) VideoBottomView.this.controller).seekTo(VideoBottomView.this.recordStartTime);
                        VideoBottomView.this.updateProgress(VideoBottomView.this.recordStartTime);
                        VideoBottomView.this.startTimer();
                        VideoBottomView.this.stopRecord();
                        FileUtil.deleteFolderFile(VideoBottomView.this.videoFile.getPath(), true);
                        MyLogger.d(VideoBottomView.TAG, "delete video success");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    private void initHandler() {
        this.progressHandler = new ProgressHandler(this);
    }

    public void stopTimer() {
        pauseTimer();
    }

    /**
     * Hides both tab bars and shows only the one for the orientation, rebinds the fields, then
     * reattaches the listeners to the newly found views.
     */
    public void updateLayout(boolean isLandscape) {
        if (isLandscape) {
            ViewUtils.goneView(this.landscapeTabBar, this.portraitTabBar);
            ViewUtils.visibleView(this.landscapeTabBar);
            onStart();
        } else {
            ViewUtils.goneView(this.landscapeTabBar, this.portraitTabBar);
            ViewUtils.visibleView(this.portraitTabBar);
            onStop();
        }
        // setOnClickListener and setOnSeekBarChangeListener replace any earlier listener, so
        // calling this on each rotation does not stack handlers.
        initData();
    }

    public void setNextButtonVisible(boolean visible) {
        if (this.nextButton != null) {
            if (visible) {
                // 0 is View.VISIBLE and 8 is View.GONE.
                this.nextButton.setVisibility(0);
            } else {
                this.nextButton.setVisibility(8);
            }
        }
    }

    @Override // com.garsalix.teacher.player.base.BasePlayerWidgetView
    public void setData(StartPlayVideoPlayBean playBean) {
        super.setData(playBean);
        // The edit button is shown or hidden for each new bean.
        if (playBean.getShowEditVideoBtn()) {
            ViewUtils.visibleView(this.editButton);
        } else {
            ViewUtils.goneView(this.editButton);
        }
    }

    /**
     * Holds the view weakly, so queued messages do not keep it alive; handleMessage does nothing
     * once the view has been collected.
     */
    class ProgressHandler extends Handler {
        private WeakReference<VideoBottomView> viewRef;

        public ProgressHandler(VideoBottomView view) {
            this.viewRef = new WeakReference<>(view);
        }

        @Override // android.os.Handler
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            VideoBottomView view = this.viewRef.get();
            if (view != null) {
                switch (msg.what) {
                    case 0:
                        try {
                            // Failures from the controller are swallowed, and the stack trace is
                            // printed only when MyLogger.isDebug is set.
                            VideoBottomView.this.position = ((MediaPlayerControl) VideoBottomView.this.controller).getCurrentPosition();
                            VideoBottomView.this.duration = ((MediaPlayerControl) VideoBottomView.this.controller).getDuration();
                            VideoBottomView.this.updateProgress(VideoBottomView.this.position);
                            return;
                        } catch (Exception e) {
                            if (MyLogger.isDebug) {
                                e.printStackTrace();
                                return;
                            }
                            return;
                        }
                    case 1:
                        // The buffer percentage is used directly as the secondary progress value.
                        int percent = ((MediaPlayerControl) VideoBottomView.this.controller).getBufferPercentage();
                        VideoBottomView.this.seekBar.setSecondaryProgress(percent);
                        return;
                    default:
                        return;
                }
            }
        }
    }

    public void startTimer() {
        if (this.countDownTimer != null) {
            // Cancelling first keeps at most one timer ticking.
            this.countDownTimer.cancel();
            this.countDownTimer = null;
        }
        // Integer.MAX_VALUE milliseconds is about 24.8 days, so this ticks every 1000 ms for as
        // long as playback lasts; onFinish does nothing.
        this.countDownTimer = new CountDownTimer(2147483647L, 1000L) {
            @Override // android.os.CountDownTimer
            public void onFinish() {
            }

            @Override // android.os.CountDownTimer
            public void onTick(long millisUntilFinished) {
                // The handler is null after release, and from then on each tick posts nothing.
                if (VideoBottomView.this.progressHandler != null) {
                    VideoBottomView.this.progressHandler.sendEmptyMessage(0);
                    VideoBottomView.this.progressHandler.sendEmptyMessage(1);
                }
            }
        }.start();
    }

    /**
     * Also removes messages already queued, so a pending tick cannot move the seek bar after a
     * pause or a drag start.
     */
    public void pauseTimer() {
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
            this.countDownTimer = null;
        }
        if (this.progressHandler != null) {
            this.progressHandler.removeMessages(0);
            this.progressHandler.removeMessages(1);
        }
    }

    @Override // com.garsalix.teacher.player.base.BasePlayerWidgetView
    public void release() {
        if (this.progressHandler != null) {
            this.progressHandler.removeCallbacksAndMessages(null);
            this.progressHandler = null;
        }
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
            this.countDownTimer = null;
        }
    }

    /**
     * Example: position 30000 in a 120000 ms video with max 1000 sets progress 250; a
     * progressWidth of 600 gives a marker offset of 600 * 250 / 1000 = 150 px.
     */
    public void updateProgress(int position) {
        this.position = position;
        if (this.duration > 0) {
            this.playingProgress.setText(FormatUtils.formatDuration(position));
            this.playDuration.setText(FormatUtils.formatDuration(this.duration));
            this.progressPosition = ((long) this.seekBar.getMax() * position) / this.duration;
            if (this.seekBar != null) {
                this.seekBar.setProgress((int) this.progressPosition);
            }
            int progress = this.seekBar.getProgress();
            int max = this.seekBar.getMax();
            int offset = (this.progressWidth * progress) / max;
            updateEditIconPosition(offset);
            // Reaching the end of the bar ends the clip through triggerEndEdit.
            if (progress == max) {
                triggerEndEdit();
                return;
            }
            return;
        }
        // With no duration known, both labels read 00:00 and the bar is reset to 0.
        this.playingProgress.setText(EMPTY_TIME);
        this.playDuration.setText(EMPTY_TIME);
        if (this.seekBar != null) {
            this.seekBar.setProgress(0);
        }
    }

    /**
     * Moves only the end marker, and only while it exists, that is between addEditViews and
     * resetEditState. Example: centerY 20, thumbHeight 30 and endIconHeight 24 put its top at 20 -
     * 15 - 24 = -19.
     */
    public void updateEditIconPosition(int offset) {
        if (this.endIconView != null) {
            RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams(-2, -2);
            p.topMargin = (this.progressCenterY - (this.thumbHeight / 2)) - this.endIconHeight;
            p.leftMargin = (this.progressStartX - (this.startIconWidth / 2)) + offset;
            this.endIconView.setLayoutParams(p);
        }
    }

    public void triggerEndEdit() {
        // performClick goes through the end-edit button's listener, so reaching the end while
        // recording submits the clip.
        if (this.endIconView != null && this.recording && this.endEditButton != null) {
            this.endEditButton.performClick();
        }
    }

    public void stopRecord() {
        if (this.recording) {
            // Seek dragging is enabled again; it is off while recording.
            if (this.controller != null) {
                ((MediaPlayerControl) this.controller).setDraggingEnabled(true);
            }
            // This runs before Stoprecord, so the UI returns to normal and recording becomes false
            // even when the player is missing or stopping fails.
            resetEditState();
            IjkMediaPlayer mediaPlayer = ((MediaPlayerControl) this.controller).getMediaPlayer();
            if (mediaPlayer == null) {
                MyLogger.d(TAG, "ERROR==mediaPlayer::" + mediaPlayer);
                return;
            }
            // The result is only logged; a negative value counts as failure.
            int result = mediaPlayer.Stoprecord();
            if (!isRecordSuccess(result)) {
                MyLogger.d(TAG, "end record fail：" + result);
            } else {
                MyLogger.d(TAG, "end record success：" + result);
            }
        }
    }

    public boolean isRecordSuccess(int result) {
        // Example: 0 counts as success and -1 as failure.
        if (result >= 0) {
            return true;
        }
        return false;
    }

    private void checkAndStartRecord() {
        // Recording starts only if free space passes first and the network check second; each
        // failure shows its own toast.
        if (!FileUtil.checkFreeSpace()) {
            ToastManager.getInstance().showLongToast(this.context, "内存空间不充足");
        } else if (!NetworkUtils.isConnected(this.context)) {
            ToastManager.getInstance().showLongToast(this.context, AppRes.getString(R.string.no_net));
        } else {
            startRecord();
        }
    }

    private void startRecord() {
        final IjkMediaPlayer mediaPlayer = ((MediaPlayerControl) this.controller).getMediaPlayer();
        // Without a player nothing happens, and no message is shown.
        if (mediaPlayer == null) {
            return;
        }
        TeacherApplication.getThreadPool().execute(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                try {
                    // The file is named by the current time in milliseconds with .mp4, under the
                    // edit-video path; parent folders are created if they are missing.
                    VideoBottomView.this.videoFile = new File(FilePathManager.getEditVideoPath() + System.currentTimeMillis() + ".mp4");
                    if (!VideoBottomView.this.videoFile.exists()) {
                        VideoBottomView.this.videoFile.getParentFile().mkdirs();
                        VideoBottomView.this.videoFile.createNewFile();
                    }
                    String videoPath = VideoBottomView.this.videoFile.getPath();
                    // Runs off the UI thread; on failure only a log line is written, so the UI and
                    // the recording flag stay unchanged.
                    int result = mediaPlayer.Startrecord(videoPath);
                    if (!VideoBottomView.this.isRecordSuccess(result)) {
                        MyLogger.d(VideoBottomView.TAG, "start record fail：" + result);
                        return;
                    }
                    MyLogger.d(VideoBottomView.TAG, "start record success：" + result);
                    // View changes must happen on the UI thread. The order sets recording, adds
                    // the markers and records the start time, then blocks seek dragging.
                    UiThreadUtils.runOnUiThread(new Runnable() {
                        @Override // java.lang.Runnable
                        public void run() {
                            VideoBottomView.this.showRecordingState();
                            VideoBottomView.this.addEditViews();
                            if (VideoBottomView.this.controller != null) {
                                ((MediaPlayerControl) VideoBottomView.this.controller).setDraggingEnabled(false);
                            }
                        }
                    });
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void resetEditState() {
        this.recording = false;
        // Re-enables the seek bar that showRecordingState disabled.
        this.seekBar.setEnabled(true);
        ViewUtils.goneView(this.editLayout);
        ViewUtils.visibleView(this.normalLayout);
        ViewUtils.visibleView(this.nextButton);
        // Markers are removed only when all three exist; only endIconView is cleared, and that is
        // the field that updateEditIconPosition and triggerEndEdit test.
        if (this.endIconView != null && this.startButtonView != null && this.ballView != null) {
            this.controlContainer.removeView(this.endIconView);
            this.controlContainer.removeView(this.startButtonView);
            this.controlContainer.removeView(this.ballView);
            this.endIconView = null;
        }
        resetRecordTimes();
    }

    private void resetRecordTimes() {
        this.recordStartTime = 0;
        this.recordEndTime = 0;
    }

    private void showRecordingState() {
        this.recording = true;
        this.seekBar.setEnabled(false);
        ViewUtils.goneView(this.normalLayout);
        ViewUtils.goneView(this.nextButton);
        ViewUtils.visibleView(this.editLayout);
    }

    private void submitEditedVideo() {
        // Example: a start of 10000 and an end of 11500 give 1500 ms, which is under 2000, so only
        // a toast appears and recording goes on.
        this.recordEndTime = ((MediaPlayerControl) this.controller).getCurrentPosition();
        int duration = this.recordEndTime - this.recordStartTime;
        if (duration < 2000) {
            ToastManager.getInstance().showLongToast(TeacherApplication.getAppContext(), AppRes.getString(R.string.duration_short));
        } else {
            stopRecord();
            // A missing or empty file after stopping counts as a failed cut; the times are reset
            // and no upload starts.
            if (this.videoFile == null || !this.videoFile.exists() || this.videoFile.length() == 0) {
                resetRecordTimes();
                ToastManager.getInstance().showLongToast(TeacherApplication.getAppContext(), AppRes.getString(R.string.cut_false));
            } else {
                // Clears earlier upload state before filling in this clip's params, duration, path
                // and VodInfo.
                UploadInfo.reset();
                // The lesson id is narrowed to int for UploadParams.
                UploadInfo.setUploadParams(new UploadParams(this.data.getCourseId(), this.data.getTitle(), (int) this.data.getLessonId(), "Special_video", this.data.getClassId()));
                UploadInfo.setDuration(duration);
                UploadInfo.setVideoPath(this.videoFile.getPath());
                VodInfo vodInfo = new VodInfo();
                vodInfo.setFileName(this.data.getTitle());
                // The file size in bytes, as a decimal string.
                vodInfo.setFileSize(String.valueOf(this.videoFile.length()));
                vodInfo.setCoverUrl(this.data.getCoverPicUrl());
                UploadInfo.setVodInfo(vodInfo);
                ViewUtility.skipToSingleUploadProgressActivityFromCutVideo(this.context);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSaveSpecialTopicEvent(SaveSpecialTopicEvent event) {
        try {
            FileUtil.deleteFolderFile(this.videoFile.getPath(), true);
            MyLogger.d(TAG, "delete video success");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void updatePlayButton(boolean isPlaying, boolean isLandscape) {
        // Orientation picks the drawable set, and isPlaying picks pause versus play within it.
        if (isLandscape) {
            this.playButton.setImageResource(isPlaying ? R.drawable.video_suspend : R.drawable.video_play);
        } else {
            this.playButton.setImageResource(isPlaying ? R.drawable.video_vertical_suspend : R.drawable.video_vertical_play);
        }
    }

    public int getPosition() {
        return this.position;
    }

    private class EmptySeekBarListener implements SeekBar.OnSeekBarChangeListener {
        private EmptySeekBarListener() {
        }

        @Override // android.widget.SeekBar.OnSeekBarChangeListener
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        }

        @Override // android.widget.SeekBar.OnSeekBarChangeListener
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override // android.widget.SeekBar.OnSeekBarChangeListener
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    }

    /**
     * Playing video is sought in place and the ticks stopped by onStartTrackingTouch are
     * restarted; paused video is started from the dragged position through playFrom.
     */
    public void seekToRecordPosition() {
        if (((MediaPlayerControl) this.controller).isPlaying()) {
            ((MediaPlayerControl) this.controller).seekTo(this.position);
            startTimer();
            return;
        }
        ((MediaPlayerControl) this.controller).playFrom(this.position);
    }

    public boolean getRecordStatus() {
        return this.recording;
    }

    @Override // android.view.View
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    // Adds the start marker, the ball and the end marker at the current progress
    private void addEditViews() {
        this.startButtonView = new ImageView(this.context);
        this.startButtonView.setImageResource(R.drawable.record_video_start);
        this.startButtonView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams(-2, -2);
        // Uses the same offset formula as updateProgress, so the markers line up with the thumb;
        // the geometry must already be measured by initView's post.
        int offset = (this.progressWidth * this.seekBar.getProgress()) / this.seekBar.getMax();
        // The start marker sits just below the thumb, centered horizontally on the bar position.
        p.topMargin = this.progressCenterY + (this.thumbHeight / 2);
        p.leftMargin = offset + (this.progressStartX - (this.startIconWidth / 2));
        this.controlContainer.addView(this.startButtonView, p);
        this.ballView = new ImageView(this.context);
        this.ballView.setImageResource(R.drawable.video_play_ball);
        this.ballView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-2, -2);
        // The ball is centered on the thumb, using thumbHeight for both its horizontal and
        // vertical centering.
        params.topMargin = this.progressCenterY - (this.thumbHeight / 2);
        params.leftMargin = offset + (this.progressStartX - (this.thumbHeight / 2));
        this.controlContainer.addView(this.ballView, params);
        this.endIconView = new ImageView(this.context);
        this.endIconView.setImageDrawable(AppRes.getDrawable(R.drawable.record_video_end_selector));
        this.endIconView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(-2, -2);
        // The end marker sits above the thumb; updateEditIconPosition later moves it with the same
        // formula.
        params2.topMargin = (this.progressCenterY - (this.thumbHeight / 2)) - this.endIconHeight;
        params2.leftMargin = (this.progressStartX - (this.startIconWidth / 2)) + offset;
        this.controlContainer.addView(this.endIconView, params2);
        // The clip start is the player's position at the moment the markers are added, after
        // Startrecord has already succeeded.
        this.recordStartTime = ((MediaPlayerControl) this.controller).getCurrentPosition();
    }
}
