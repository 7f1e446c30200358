/*
 * A custom RelativeLayout that hosts a video player, its title bar, bottom controller, network
 * status view, speed picker and gesture overlay, and coordinates them around one
 * IjkMediaPlayer-backed VideoView. setData must run first to store the clip's fields and create
 * the progress saver; playback then begins through playFromPosition, reached from the bottom bar
 * or network status view via their handlers. While playing, two CountDownTimers run: one
 * auto-hides the controls after six seconds, the other reports the position to the server every
 * thirty seconds. Inner handler classes are passed to each child view so their callbacks reach
 * this view's shared state: isStarted, isFullScreen, controlsShowing and the cached duration.
 */
package com.garsalix.teacher.player.view;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Point;
import android.media.AudioManager;
import android.os.Build;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lexue.player.widget.TextureRenderView;
import com.lexue.player.widget.c_2;
import com.garsalix.teacher.R;
import com.garsalix.teacher.TeacherApplication;
import com.garsalix.teacher.bean.verifyteacher.StartPlayVideoPlayBean;
import com.garsalix.teacher.bean.verifyteacher.VerifySaveVideoProgress;
import com.garsalix.teacher.common.base.ResultCallback;
import com.garsalix.teacher.common.util.ClickUtils;
import com.garsalix.teacher.common.util.DeviceUtils;
import com.garsalix.teacher.common.util.MyLogger;
import com.garsalix.teacher.common.util.ToastManager;
import com.garsalix.teacher.common.util.ViewUtils;
import com.garsalix.teacher.common.util.statusbar.StatusBarCompat;
import com.garsalix.teacher.common.util.statusbar.StatusBarHeightView;
import com.garsalix.teacher.verifyteacher.impl.VerifySaveProgressModel;
import com.garsalix.teacher.eventbus.netstatechange.NetStateChangedEvent;
import com.garsalix.teacher.eventbus.verifyevent.VerifyVideoPlayInfoEvent;
import com.garsalix.teacher.eventbus.verifyevent.VideoHasDeleteEvent;
import com.garsalix.teacher.eventbus.verifyevent.VideoPlayNextEvent;
import com.garsalix.teacher.player.base.PlayerCallback;
import com.garsalix.teacher.player.widget.GestureView;
import com.garsalix.teacher.player.widget.NetSpeedView;
import com.garsalix.teacher.player.widget.NetStatusView;
import com.garsalix.teacher.player.widget.VideoBottomView;
import com.garsalix.teacher.player.widget.VideotTitleView;
import com.garsalix.teacher.receiver.NetworkMonitor;
import com.garsalix.teacher.verifyteacher.adapter.SpeedSelectAdapter;
import com.garsalix.teacher.video.player.MediaPlayerControl;
import com.garsalix.teacher.video.player.PlayerControl;
import com.garsalix.teacher.video.player.PlayerGestureListener;
import com.garsalix.teacher.video.player.PlayerStateListener;
import com.garsalix.teacher.video.util.FormatUtils;

import g.h.c.c.b;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class VideoViewControl extends RelativeLayout {

    public static final String TAG = "VideoViewControl";
    public static final int MODE_PORTRAIT = 0;
    public static final int MODE_LANDSCAPE = 1;
    @BindView(R.id.net_speed_view)
    NetSpeedView net_speed_view;
    @BindView(R.id.net_status)
    NetStatusView net_status_view;
    @BindView(R.id.video_title_layout)
    VideotTitleView video_title_layout;
    @BindView(R.id.video_bottom_layout)
    VideoBottomView video_bottom_layout;
    @BindView(R.id.videoView)
    VideoView videoView;
    @BindView(R.id.video_pic)
    SimpleDraweeView videoPic;
    @BindView(R.id.status_bar_height)
    StatusBarHeightView status_bar_height;
    @BindView(R.id.v_EyesCare)
    View vEyesCare;
    @BindView(R.id.ib_eyescare)
    ImageButton btEyesCare;
    @BindView(R.id.rl_widget_container)
    RelativeLayout rl_widget_container;
    @BindView(R.id.video_player_gesture_container)
    RelativeLayout gestureContainer;
    /**
     * 半版时的手势控制
     */
    @BindView(R.id.video_player_gesture_type_icon)
    ImageView imgGesture;
    @BindView(R.id.video_player_gesture_type_tip)
    TextView tvGesture;

    /**
     * Read by layout, status bar and play-button updates; only toggleFullScreen flips it.
     */
    public boolean isFullScreen = false;
    public BackPressedListener backPressedListener;
    /**
     * 手势控制
     */
    @BindView(R.id.gesture_view)
    GestureView gesture_view;
    private String videoUrl;
    private String title;
    /**
     * Decides whether progress is reported at all (startProgressTimer) and whether the rotate
     * button acts as back (TitleHandler).
     */
    private String videoType;
    private long videoSize;
    private String coverUrl;
    private RefreshListener2 refreshListener;
    /**
     * Cached length in milliseconds, written by playFromPosition and by
     * BottomControllerHandler.getDuration, and used by the seek gesture as its upper bound and
     * step base.
     */
    private int duration;
    private boolean showEndPlayView;
    private AudioManager audioManager;
    private Context context;
    private StartPlayVideoPlayBean playBean;
    private CountDownTimer hideTimer;
    private boolean isPrepared;
    /**
     * True from playFromPosition until stopPlayback, and flipped by togglePlayPause;
     * resumePlayback does nothing while it is false, so a clip the user paused stays paused across
     * Activity pause and resume.
     */
    private boolean isStarted;
    /**
     * Verify status last known to this view; progress saves post a refresh event whenever the
     * server reports a different value, and the field is only changed by setData and
     * setCurrentVerifyStatus.
     */
    private int verifyStatus;
    private int gesturePosition = 0;
    /**
     * Kept as a float so fractional volume steps from successive swipes add up; the stream itself
     * only receives the truncated integer.
     */
    private float savedVolume;
    private int screenWidth;
    private int screenHeight;
    /**
     * Brightness baseline on the 0 to 255 scale, read from system settings at init and updated by
     * setScreenBrightness.
     */
    private int brightness;
    /**
     * Created once in setData; cancelProgressTimer calls it, so timers must not exist before
     * setData has run.
     */
    private VerifySaveProgressModel progressSaver;
    @BindView(R.id.tv_speed_btn) TextView tvSpeed;
    @BindView(R.id.lv_speed) RecyclerView lvSpeed;
    @BindView(R.id.rl_speed) RelativeLayout rlSpeed;
    @BindView(R.id.tv_last_video) TextView tvLastVideo;
    private PlayerEventHandler playerListener;
    private GestureHandler gestureHandler;
    private IMediaPlayer mediaPlayer;
    private Unbinder unbinder;
    private TitleHandler titleHandler;
    private BottomControllerHandler bottomHandler;
    private NetStatusHandler statusHandler;
    private long videoId;
    private long courseId;
    private long lessonId;
    private View rootView;
    @BindView(R.id.rl_contaner)
    RelativeLayout rlContaner;

    private SpeedSelectAdapter speedAdapter;

    private NetworkMonitor networkMonitor;

    /**
     * Mirrors whether title and bottom bars are shown; toggleControls is the only method that
     * flips it together with the views.
     */
    boolean controlsShowing = false;

    /**
     * Handed to the VideoView by initPlayerAgent; each player it creates is also stored in
     * mediaPlayer so BottomControllerHandler.getMediaPlayer can return it.
     */
    private VideoView.MediaPlayerFactory playerFactory = new VideoView.MediaPlayerFactory() {
        @Override
        protected IMediaPlayer createPlayer() {
            mediaPlayer = b.a(false);
            // The cast assumes the created player is an IjkMediaPlayer and fails with a
            // ClassCastException otherwise; three options are set on it before it is returned to
            // the VideoView.
            IjkMediaPlayer i = (IjkMediaPlayer) mediaPlayer;
            i.setOption(4, "soundtouch", (long) 1);
            i.setOption(4, "framedrop", 4);
            i.setOption(1, "dns_cache_clear", 4);
            return mediaPlayer;
        }
    };

    private CountDownTimer progressTimer;

    /**
     * All three constructors keep the context for later Activity casts, so the view must be
     * created with an Activity context.
     */
    public VideoViewControl(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public VideoViewControl(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public VideoViewControl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    /**
     * 半版和全屏时的底部控制栏状态
     * @param show
     */
    private void setBottomVisible(boolean show) {
        if (show) {
            ViewUtils.visibleView(video_bottom_layout);
        } else {
            ViewUtils.goneView(video_bottom_layout);
        }
    }

    /**
     * Only acts while the video is actually playing; besides pausing, it stops the bottom bar's
     * timer, the auto-hide timer and the progress reports, so nothing is saved or hidden while
     * paused.
     */
    private void pausePlayback() {
        if (videoView.isPlaying()) {
            videoView.pause();
            updatePlayState(false, isFullScreen);
            video_bottom_layout.stopTimer();
            cancelHideTimer();
            cancelProgressTimer();
        }
    }

    /**
     * Restarts playback only if a clip has been started and data is set, then restarts every timer
     * that pausePlayback stopped and hides the end-of-list label.
     */
    private void resumePlayback() {
        //如果未开始播放，则不需要处理。
        if (!isStarted) {
            return;
        }
        if (videoView != null && !videoView.isPlaying() && playBean != null) {
            videoView.start();
            updatePlayState(true, isFullScreen);
            video_bottom_layout.startTimer();
            startProgressTimer();
            restartHideTimer();
            setLastVideoVisible(false);
        }
    }

    /**
     * Builds immersive flags that hide the navigation bar, adding the fullscreen flag only in full
     * screen, but applies them only on KitKat or later and only when the device reports a
     * navigation bar.
     */
    private void updateSystemUi() {
        Window window = ((Activity) context).getWindow();
        View decorView = window.getDecorView();
        int flag = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;

        if (isFullScreen) {
            flag |= View.SYSTEM_UI_FLAG_FULLSCREEN;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            boolean hasNavigationBar = StatusBarCompat.checkDeviceHasNavigationBar(context);
            if (hasNavigationBar) {
                decorView.setSystemUiVisibility(flag);
                decorView.setFitsSystemWindows(true);
            }
        }
    }

    private void hideCoverPic() {
        if (videoPic != null) {
            videoPic.setVisibility(GONE);
        }
    }

    /**
     * The 500 ms delay on the main handler lets the last gesture value stay readable briefly
     * before the overlay disappears.
     */
    private void hideGestureDelayed() {
        TeacherApplication.getMainHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ViewUtils.goneView(gestureContainer);
            }
        }, 500);
    }

    private void hideSpeedView() {
        rlSpeed.setVisibility(GONE);
    }

    /**
     * Leaving the speed panel brings the bottom bar back and restarts the six-second auto-hide
     * countdown.
     */
    private void closeSpeedPanel() {
        hideSpeedView();
        setBottomVisible(true);
        restartHideTimer();
    }

    private void hideControls() {
        ViewUtils.goneView(video_bottom_layout, video_title_layout);
        hideSpeedView();
    }

    /**
     * Each handler is an inner class, so callbacks from the child views act directly on this
     * view's fields.
     */
    private void initControllers() {
        playerListener = new PlayerEventHandler();
        videoView.setPlayerCallback(playerListener, false);
        gestureHandler = new GestureHandler();
        gesture_view.setGenseePlayerListener(gestureHandler);
        titleHandler = new TitleHandler();
        video_title_layout.setController(titleHandler);
        bottomHandler = new BottomControllerHandler();
        video_bottom_layout.setController(bottomHandler);
        statusHandler = new NetStatusHandler();
        net_status_view.setController(statusHandler);
    }

    public void initPlayerAgent() {
        videoView.setPlayerAgent(playerFactory);
    }

    /**
     * ButterKnife binds this view's own fields because the inflated root is the view itself;
     * binding must come before adjustVideoHeight and initControllers, which use the bound views.
     * Volume and brightness are captured here as the baselines that the vertical swipe gestures
     * change.
     */
    private void init() {
        rootView = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.view_videoviewcontrol, this, true);
        unbinder = ButterKnife.bind(rootView);
        EventBus.getDefault().register(this);
        adjustVideoHeight();
        //处理状态栏
        updateStatusBarVisibility();
        initPlayerAgent();
        initControllers();
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        savedVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        brightness = getSystemBrightness();

        Point point = DeviceUtils.getRealScreenSize(getContext());
        screenWidth = point.x;
        screenHeight = point.y;
    }

    private void loadCoverPic() {
        if (!TextUtils.isEmpty(coverUrl)) {
            lib.image.loader.ImageLoader.with(context.getApplicationContext())
                    .load(coverUrl)
                    .into(videoPic);

            videoPic.setVisibility(VISIBLE);
        }
    }

    /**
     * In the error state the title and network status are refreshed instead of toggling, and
     * isStarted is left unchanged; otherwise isStarted is flipped first, because resumePlayback
     * returns early unless it is true.
     */
    private void togglePlayPause() {
        if (videoView.isInErrorState()) {
            updateTitleAndStatus();
        } else {
            isStarted = !isStarted;
            if (isStarted) {
                resumePlayback();
            } else {
                pausePlayback();
            }
        }
    }

    private void refreshBottomLayout() {
        video_bottom_layout.stopTimer();
    }

    /**
     * Without play data the refresh listener is asked to reload it and nothing is played; the
     * caller must retry after setData.
     */
    private void playFromPosition(final int position) {
        if (videoView == null) {
            return;
        }

        if (playBean == null) {
            if (refreshListener != null) {
                refreshListener.onRefresh();
            }
            return;
        }

        if (TextUtils.isEmpty(videoUrl)) {
            return;
        }

        if (videoUrl.startsWith("https")) {
            videoUrl = (videoUrl.substring(0, 8).toLowerCase().equals("https://")) ? (videoUrl) : ("https://" + videoUrl);
        } else {
            videoUrl = (videoUrl.substring(0, 7).toLowerCase().equals("http://")) ? (videoUrl) : ("http://" + videoUrl);
        }


        // A fresh TextureRenderView is set for each start because stopPlayback clears the render
        // view; the seek follows start so playback begins at the requested position.
        videoView.setRenderView(new TextureRenderView(context));
        videoView.setVideoPath(videoUrl);
        videoView.start();
        videoView.seekTo(position);
        // This duration can be refreshed later when the bottom bar calls getDuration.
        duration = videoView.getDuration();
        video_bottom_layout.updateProgress(position);

        //显示手势区域
        gesture_view.show();

        updatePlayState(true, isFullScreen);

        video_bottom_layout.startTimer();
        restartHideTimer();
        setLastVideoVisible(false);

        startProgressTimer();
        // Set last so togglePlayPause and resumePlayback treat the clip as started only after
        // every timer has been started.
        isStarted = true;
    }

    private void updatePlayState(boolean isPlaying, boolean isFullScreen) {
        video_bottom_layout.updatePlayButton(isPlaying, isFullScreen);
    }

    /**
     * 状态栏显示和隐藏
     */
    public void updateStatusBarVisibility() {
        if (isFullScreen) {
            status_bar_height.setVisibility(GONE);
        } else {
            status_bar_height.setVisibility(VISIBLE);
        }
    }

    /**
     * Sizes the video container to 16:9 of the display width; a 1080 pixel wide display gives 1080
     * * 9 / 16 = 607 pixels of height, with integer division dropping the fraction.
     */
    private void adjustVideoHeight() {
        int w = DeviceUtils.getDisplayWidth(context);
        int height = w * 9 / 16;
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                height);
        rlContaner.setLayoutParams(params);
    }

    /**
     * Returns 0 when the brightness setting cannot be read, so the brightness gesture then starts
     * from the bottom of the range.
     */
    private int getSystemBrightness() {
        int systemBrightness = 0;
        try {
            systemBrightness = Settings.System.getInt(getContext().getContentResolver(), "screen_brightness");
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }

        return systemBrightness;
    }

    private void showGestureContainer() {
        gestureContainer.setVisibility(VISIBLE);
    }

    /**
     * The bottom bar is hidden while the panel is up; the list, its speed callback and the
     * backdrop click are wired only on the first call, and later calls just show the panel and
     * return early.
     */
    private void showSpeedPanel() {
        setBottomVisible(false);
        rlSpeed.setVisibility(VISIBLE);
        if (speedAdapter == null) {
            speedAdapter = new SpeedSelectAdapter();
        } else {
            return;
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(context,
                                                                    LinearLayoutManager.HORIZONTAL,
                                                                    false);

        lvSpeed.setLayoutManager(layoutManager);
        lvSpeed.setHasFixedSize(true);
        lvSpeed.setNestedScrollingEnabled(false);
        lvSpeed.setAdapter(speedAdapter);
        speedAdapter.setOnSpeedChangeListener(new SpeedSelectAdapter.OnSpeedChangeListener() {
            @Override
            public void onSpeedChanged(double speed) {
                if (videoView != null && videoView.getPlayer() != null) {
                    // The adapter reports a double while the player takes a float, so the value is
                    // narrowed before use and shown in the toast.
                    float actualSpeed = (float)speed;
                    videoView.getPlayer().setSpeed(actualSpeed);
                    ToastManager.getInstance().showLongToast(context,
                                                             "该视频已切换至" + actualSpeed + "倍速播放",
                                                             Gravity.CENTER);
                    closeSpeedPanel();
                }
            }
        });

        rlSpeed.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                closeSpeedPanel();
            }
        });
    }

    /**
     * Any running countdown is cancelled first so only one timer ever exists; the six-second
     * interval equals the total, so onTick does no work and only onFinish matters.
     */
    private void restartHideTimer() {
        if (hideTimer != null) {
            cancelHideTimer();
        }

        hideTimer = new CountDownTimer(6 * 1000, 6 * 1000) {

            public void onTick(long millisUntilFinished) {
            }

            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
            public void onFinish() {
                cancelHideTimer();
                // Controls are hidden only when they are showing, the Activity is still alive, the
                // video is playing and the speed panel is closed; toggleControls flips the flag
                // and the views together.
                if (controlsShowing
                    && !((Activity) context).isDestroyed()
                    && videoView.isPlaying()
                    && rlSpeed.getVisibility() != View.VISIBLE) {
                    toggleControls();
                }
            }
        };
        hideTimer.start();
    }

    /**
     * Progress is not reported when the video type is missing or empty, or for the three listed
     * types.
     */
    private void startProgressTimer() {
        if (videoType == null || TextUtils.isEmpty(videoType)) {
            return;
        } else if ("training_video".equals(videoType) || "Special_video".equals(videoType) || "qulity_video".equals(videoType)) {
            return;
        }
        if (progressTimer != null) {
            progressTimer.cancel();
            progressTimer = null;
        }

        // Integer.MAX_VALUE milliseconds is roughly 24.8 days, so in practice the timer keeps
        // ticking every 30 seconds until it is cancelled.
        progressTimer = new CountDownTimer(Integer.MAX_VALUE, 30 * 1000) {
            @Override
            public void onTick(long l) {
                // 每隔30s更新一次视频播放进度
                int currentPosition = videoView.getCurrentPosition();
                progressSaver.saveVideoProgress(
                        videoId,
                        currentPosition,
                        courseId,
                        lessonId,
                        new ResultCallback<VerifySaveVideoProgress>() {
                            @Override
                            public void onSuccess(VerifySaveVideoProgress result) {
                                //视频状态（0：正常可播放，1：视频被删除不能播放）
                                if (result != null && result.isSuccess()) {
                                    VerifySaveVideoProgress.ValueBean resultData = result.getValue();
                                    // A status of 0 keeps playing and only checks for a changed
                                    // verify status; a status of 1 stops playback and posts a
                                    // deleted-video event for listeners to react to.
                                    if (resultData.getVideoStatus() == 0) {
                                        int oldVerifyStatus = resultData.getVerifyStatus();
                                        if (verifyStatus != oldVerifyStatus) {
                                            VerifyVideoPlayInfoEvent verifyVideoPlayInfoEvent =
                                                    new VerifyVideoPlayInfoEvent.Builder().setEventKey("VerifyVideoPlayActivity").build();
                                            EventBus.getDefault().post(verifyVideoPlayInfoEvent);
                                        }
                                    } else if (1 == resultData.getVideoStatus()) {
                                        stopPlayback();
                                        VideoHasDeleteEvent videoHasDeleteEvent = new VideoHasDeleteEvent("VerifyVideoView", true);
                                        EventBus.getDefault().post(videoHasDeleteEvent);
                                    }
                                }
                            }

                            @Override
                            public void onError(VerifySaveVideoProgress error) {

                            }
                        }
                                                 );
            }

            @Override
            public void onFinish() {

            }
        };

        progressTimer.start();
    }

    private void cancelHideTimer() {
        if (hideTimer != null) {
            hideTimer.cancel();
            hideTimer = null;
        }
    }

    /**
     * Also cancels the saver's pending request, but only when a timer existed, so a paused or
     * stopped view leaves no save in flight.
     */
    private void cancelProgressTimer() {
        if (progressTimer != null) {
            progressTimer.cancel();
            progressTimer = null;
            progressSaver.cancelRequest();
        }
    }

    private void showControls() {
        ViewUtils.visibleView(video_bottom_layout, video_title_layout);
    }

    /**
     * Any value other than -1 is mapped from 0 to 255 into the window's 0 to 1 range, with 0 or
     * below treated as 1; for example 128 gives 128 / 255 ≈ 0.502. Only the non-default branch
     * updates the stored baseline.
     */
    public void setScreenBrightness(int brightness) {
        Window window = ((Activity) getContext()).getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        //brightness==-1是恢复为默认的亮度值，取值范围在0~255之间
        if (brightness == -1) {
            lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
        } else {
            lp.screenBrightness = ((brightness <= 0 ? 1 : brightness) / 255F);
            this.brightness = brightness;
        }
        window.setAttributes(lp);
    }

    public void setFullScreenLayout() {
        //全屏
        LayoutParams params = new LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        rlContaner.setLayoutParams(params);
    }

    /**
     * Restores the 16:9 container used in portrait and closes the speed panel, which has no place
     * in the smaller layout.
     */
    public void setPortraitLayout() {
        int w = DeviceUtils.getDisplayWidth(context);
        int height = w * 9 / 16;
        LayoutParams params = new LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                height);
        rlContaner.setLayoutParams(params);
        hideSpeedView();
    }

    /**
     * Releases the player and clears the render view, so the next playFromPosition must set a new
     * one; isStarted becomes false, so a later resume does not restart playback.
     */
    public void stopPlayback() {
        if (videoView == null) {
            return;
        }

        if (videoView != null) {
            videoView.release(true);
        }
        updatePlayState(false, isFullScreen);
        video_bottom_layout.stopTimer();
        video_bottom_layout.stopRecord();
        isStarted = false;
        cancelProgressTimer();
        cancelHideTimer();
        videoView.setRenderView(null);
    }


    public void hideStatusBar() {
        if (video_title_layout != null) {
            video_title_layout.hideStatusBarHeight();
        }
    }

    /**
     * Outside full screen, back closes the hosting Activity; in full screen it only returns to
     * portrait.
     */
    public void onBackPressed() {
        if (!isFullScreen) {
            ((Activity) context).finish();
        } else {
            toggleFullScreen();
        }
    }

    /**
     * Unregisters from EventBus before anything else so no further events reach the view; after
     * unbind the bound views are gone, so no other method should be called afterwards. The
     * repeated timer cancellations find them already cleared by stopPlayback.
     */
    public void release() {
        EventBus.getDefault().unregister(this);
        stopPlayback();

        net_speed_view.release();
        if (unbinder != null) {
            unbinder.unbind();
        }

        cancelProgressTimer();
        cancelHideTimer();
    }

    public void pause() {
        pausePlayback();
    }

    /**
     * Fullscreen window flags are set again on resume; playback restarts only if it was running
     * and not paused by the user.
     */
    public void resume() {
        resumePlayback();
        Activity activity = (Activity) context;
        if (isFullScreen) {
            View decorView = activity.getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    public void onStop() {
        stopPlayback();
    }

    /**
     * Pushes the current full screen and play state into the bottom bar and repositions the speed
     * indicator.
     */
    public void refreshFullScreenState() {
        video_bottom_layout.updateLayout(isFullScreen);
        updatePlayState(isStarted, isFullScreen);
        net_speed_view.setLayoutMargins(isFullScreen);
    }

    public void setLastVideoVisible(boolean visible) {
        if (visible) {
            tvLastVideo.setVisibility(VISIBLE);
        } else {
            tvLastVideo.setVisibility(GONE);
        }
    }

    public void setBottomLocked(boolean locked) {
        video_bottom_layout.setNextButtonVisible(locked);
    }

    public void toggleControls() {
        controlsShowing = !controlsShowing;
        if (controlsShowing) {
            showControls();
        } else {
            hideControls();
        }
    }

    @OnClick({R.id.landscape_ib_play_next, R.id.tv_speed_btn, R.id.ib_eyescare})
    public void onClick(View v) {
        switch (v.getId()) {
            // The hide timer is cancelled and the flag cleared before the next-video event is
            // posted, and the event is posted only when ClickUtils lets the click through.
            case R.id.landscape_ib_play_next:
                cancelHideTimer();
                controlsShowing = false;
                if (ClickUtils.preventRepeatedClick(R.id.landscape_ib_play_next)) {
                    VideoPlayNextEvent event = VideoPlayNextEvent.build("playNextVideo");
                    EventBus.getDefault().post(event);
                }
                break;
            case R.id.tv_speed_btn:
                showSpeedPanel();
                break;
            case R.id.ib_eyescare:
                if (ClickUtils.preventRepeatedClick(R.id.ib_eyescare)) {
                    // The eye-care overlay and its button icon switch together, and the auto-hide
                    // countdown restarts so the controls stay up after the tap.
                    if (View.GONE == vEyesCare.getVisibility()) {
                        vEyesCare.setVisibility(VISIBLE);
                        btEyesCare.setImageResource(R.drawable.eye_p);
                    } else {
                        vEyesCare.setVisibility(View.GONE);
                        btEyesCare.setImageResource(R.drawable.eye_n);
                    }
                    restartHideTimer();
                }
                break;
        }
    }

    @Subscribe
    public void onEvent(NetStateChangedEvent event) {
        // Only events keyed with NetworkMonitor's simple class name trigger a recheck; others are
        // ignored.
        if (event != null && event.getEventKey() != null && event.getEventKey().equals(NetworkMonitor.class.getSimpleName())) {
            net_status_view.checkNetworkState();
        }
    }

    public void updateTitleAndStatus() {
        video_title_layout.setTitleText(title);
        net_status_view.checkNetworkState();
    }

    public void setBackPressedListener(BackPressedListener listener) {
        backPressedListener = listener;
    }

    public void setCurrentVerifyStatus(int verifyStatus) {
        this.verifyStatus = verifyStatus;
    }

    /**
     * The bean must not be null; every playback field is copied from it, and the progress saver is
     * created once and reused across later calls.
     */
    public void setData(StartPlayVideoPlayBean bean) {
        playBean = bean;
        courseId = playBean.getCourseId();
        lessonId = playBean.getLessonId();
        title = playBean.getTitle();
        videoId = playBean.getVedioId();
        videoUrl = playBean.getVideoUrl();
        coverUrl = playBean.getCoverPicUrl();
        videoSize = bean.getVideoSize();

        verifyStatus = playBean.getVerifyStatus();
        videoType = playBean.getVideoType();
        loadCoverPic();
        if (progressSaver == null) {
            progressSaver = new VerifySaveProgressModel();
        }
        updateTitleAndStatus();
        video_bottom_layout.setData(bean);
    }

    public void setRefreshDataListener(RefreshListener2 listener) {
        refreshListener = listener;
    }

    public void setShowEndPlayView(boolean showEndPlayView) {
        this.showEndPlayView = showEndPlayView;
    }

    /**
     * The layout is switched before the orientation request, and isFullScreen is flipped only
     * afterwards, so the following calls all see the new state. Dragging on the gesture view is
     * turned off on every switch.
     */
    public void toggleFullScreen() {
        Activity activity = (Activity) context;
        if (isFullScreen) {
            setPortraitLayout();
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            setFullScreenLayout();
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            View decorView = activity.getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
        isFullScreen = !isFullScreen;
        gesture_view.setDraggingFunction(false);
        updateStatusBarVisibility();
        refreshFullScreenState();
        updateSystemUi();
    }

    public interface BackPressedListener {
        void onBackPressed();
    }

    public interface RefreshListener2 {
        void onRefresh();
    }

    /**
     * Receives player events from the VideoView and maps them onto cover, buffering indicator,
     * controls and progress saving.
     */
    public class PlayerEventHandler implements PlayerCallback {

        @Override
        public void onReady() {

        }

        @Override
        public void onPlayStart() {
            hideCoverPic();
            net_speed_view.hide();
        }

        @Override
        public void onBufferStart() {
            net_speed_view.show();
        }

        @Override
        public void onPlayerFault() {
            MyLogger.d(TAG,"" + "playerError::" + videoView.getmTargetState());
        }

        @Override
        public void setEnabled(boolean enabled) {

        }

        @Override
        public void onSeekComplete(int pos) {

        }

        /**
         * The duration is read before stopPlayback releases the player; it is then used both to
         * fill the progress bar and as the final position saved to the server. Controls are forced
         * visible, and the auto-hide countdown is cancelled so they stay up.
         */
        @Override
        public void onCompletion() {
            final int finalDuration = videoView.getDuration();
            video_bottom_layout.updateProgress(finalDuration);
            hideGestureDelayed();
            stopPlayback();
            setLastVideoVisible(showEndPlayView);
            if (!controlsShowing) {
                toggleControls();
            }
            cancelHideTimer();
            progressSaver.saveVideoProgress(
                    videoId,
                    finalDuration,
                    courseId,
                    lessonId,
                    new ResultCallback<VerifySaveVideoProgress>() {
                        @Override
                        public void onSuccess(VerifySaveVideoProgress result) {

                        }

                        @Override
                        public void onError(VerifySaveVideoProgress error) {

                        }
                    }
                                             );

            loadCoverPic();
        }

        @Override
        public void onPlayerError(IMediaPlayer player, int framework_err, int Error_impl_err) {
            MyLogger.d(TAG,"ERROR framework_err:" + framework_err + "Error impl_err:" + Error_impl_err );
        }

        @Override
        public void onVideoSizeChanged() {

        }

        @Override
        public void onVideoSizeChanged(IMediaPlayer mediaPlayer, int width, int height) {
        }

        @Override
        public void onOrientationChanged(boolean isFullScreen) {
            // Full screen is switched by toggleFullScreen, not by the player.
        }

        /**
         * Both hide and show just flip the controls, so callers must check isShowing first, as
         * onSingleTapConfirmed does.
         */
        @Override
        public void hide() {
            toggleControls();
        }

        @Override
        public void show() {
            toggleControls();
        }

        @Override
        public void onPlayStateChanged(boolean isPlaying) {
            updatePlayState(isPlaying, VideoViewControl.this.isFullScreen);
        }

        @Override
        public boolean isShowing() {
            return controlsShowing;
        }

        @Override
        public void attachToContainer(ViewGroup container) {

        }

        @Override
        public void attachRenderView(c_2 renderView) {

        }
    }

    /**
     * Turns touch gestures on the gesture view into seeking, play/pause toggling, brightness and
     * volume changes, using the gesture container to show the current value.
     */
    public class GestureHandler implements PlayerGestureListener {

        @Override
        public void onLongPress(MotionEvent e) {

        }

        /**
         * Each scroll event starts from the bottom bar's current position; the bottom bar's timer
         * is stopped while the finger drags. The step is the duration spread over the screen
         * height; for example a 600000 ms clip on a 1920 pixel screen gives step 312, and a
         * distanceX of 10 moves 10 * 312 / 5 = 624 ms.
         */
        @Override
        public void onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            showGestureContainer();
            refreshBottomLayout();
            gesturePosition = video_bottom_layout.getPosition();
            int step = duration / screenHeight;
            // With GestureDetector, a positive distanceX means the finger moved left, which
            // rewinds; a negative one moves forward. Movements under one pixel change nothing.
            if (distanceX >= 1) {
                //设置为快退按钮
                imgGesture.setImageResource(R.drawable.play_gesture_backoff);
                gesturePosition -= (Math.abs(distanceX) * step / 5);
            } else if (distanceX <= -1) {
                imgGesture.setImageResource(R.drawable.play_gesture_forward);
                gesturePosition += (Math.abs(distanceX) * step / 5);
            }

            // The result is clamped to the range 0 to duration before it is shown and written to
            // the progress bar.
            if(gesturePosition <= 0){
                gesturePosition = 0;
            }

            if(gesturePosition >= duration){
                gesturePosition = duration;
            }

            String showTime = FormatUtils.formatDuration(gesturePosition) + "/" + FormatUtils.formatDuration(duration);
            tvGesture.setText(showTime);
            video_bottom_layout.updateProgress(gesturePosition);
        }

        /**
         * The player itself is not moved while scrolling; this asks the bottom bar to seek to the
         * position it recorded.
         */
        @Override
        public void onShowPress(MotionEvent e) {
            video_bottom_layout.seekToRecordPosition();
        }

        @Override
        public void onSingleTapUp(MotionEvent e) {

        }

        @Override
        public void onDown(MotionEvent e) {

        }

        @Override
        public void onDoubleTap(MotionEvent e) {
            hideGestureDelayed();
        }

        /**
         * Toggles the VideoView directly, so isStarted is not changed by this path.
         */
        @Override
        public void onDoubleTapEvent(MotionEvent e) {
            if (videoView != null) {
                videoView.togglePlayPause();
            }
        }

        @Override
        public void onSingleTapConfirmed(MotionEvent e) {
            if (playerListener != null) {
                if (playerListener.isShowing()) {
                    playerListener.hide();
                } else {
                    playerListener.show();
                }
            }
        }

        @Override
        public void onLeftVerticalScroll(MotionEvent oldEvent, MotionEvent newEvent, float distanceX, float distanceY) {
            // A downward drag gives a positive distance and lowers the brightness. On a 1920 pixel
            // screen a drag of 384 pixels gives 384 / 5 * 255 / 1920 ≈ 10, so 128 becomes 118,
            // shown as 100 * 118 / 255 = 46 %.
            float d = newEvent.getY() - oldEvent.getY();
            //亮度变化
            if(screenHeight > 0){
                showGestureContainer();
                int scrollToBrightness = brightness - (int) (d / 5.0f * 255.0f / screenHeight);
                if(scrollToBrightness < 0){
                    scrollToBrightness = 0;
                }else if(scrollToBrightness > 255){
                    scrollToBrightness = 255;
                }
                int progress = (int)(100*scrollToBrightness/255.0f);
                setScreenBrightness(scrollToBrightness);
                tvGesture.setText(progress + " %");

                // TODO: 图标还没改
                if (brightness > 0) {
                    imgGesture.setImageResource(R.drawable.video_light);
                } else {
                    imgGesture.setImageResource(R.drawable.video_light);
                }
            }
        }

        @Override
        public void onRightVerticalScroll(MotionEvent oldEvent, MotionEvent newEvent, float distanceX, float distanceY) {
            //声音变化
            float d = newEvent.getY() - oldEvent.getY();
            int alter = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            if(screenHeight > 0 && alter > 0){
                showGestureContainer();
                float scrollToVolume = savedVolume - d / 5.0f * alter / screenHeight;
                if(scrollToVolume < 0){
                    scrollToVolume = 0f;
                }else if(scrollToVolume > alter){
                    scrollToVolume = alter;
                }
                int progress = (int)(100f*scrollToVolume/((float)alter));
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, (int) scrollToVolume, 0);
                savedVolume = scrollToVolume;
                tvGesture.setText(progress + " %");
                MyLogger.d(TAG,"声音进度" + progress + "scrollToVolume:"+scrollToVolume);
                if (scrollToVolume > 0) {
                    imgGesture.setImageResource(R.drawable.video_sound);
                } else {
                    imgGesture.setImageResource(R.drawable.video_sound_off);
                }
            }
        }
    }

    class TitleHandler implements PlayerStateListener {

        /**
         * Prefers the registered back listener and finishes the Activity only when none is set.
         */
        @Override
        public void onBackClick() {
            if (backPressedListener != null) {
                backPressedListener.onBackPressed();
            } else {
                ((Activity) context).finish();
            }
        }

        @Override
        public void onRotateClick() {
            // For a missing or empty type, and the two listed types, the rotate button acts as
            // back when a back listener exists; every other case switches full screen.
            if ((videoType == null || TextUtils.isEmpty(videoType)) || ("training_video".equals(videoType) || "Special_video".equals(videoType))) {
                if (backPressedListener != null) {
                    backPressedListener.onBackPressed();
                    return;
                }
            }
            toggleFullScreen();
        }
    }

    /**
     * Serves the bottom controller's queries and commands, forwarding them to the VideoView and
     * this view.
     */
    class BottomControllerHandler implements MediaPlayerControl {

        @Override
        public void togglePlay() {
            togglePlayPause();
        }

        @Override
        public int getCurrentPosition() {
            return videoView.getCurrentPosition();
        }

        /**
         * Also refreshes the cached duration that the seek gesture uses as its bound and step
         * base.
         */
        @Override
        public int getDuration() {
            duration = videoView.getDuration();
            return duration;
        }

        @Override
        public void seekTo(int msec) {
            videoView.seekTo(msec);
        }

        @Override
        public boolean isPlaying() {
            return videoView.isPlaying();
        }

        @Override
        public int getBufferPercentage() {
            return videoView.getBufferPercentage();
        }

        @Override
        public void setDraggingEnabled(boolean enabled) {
            if (gesture_view != null) {
                gesture_view.setDraggingFunction(enabled);
            }
        }

        @Override
        public boolean isPrepared() {
            return videoView.isPrepared();
        }

        /**
         * Returns the player created by playerFactory, which is null until the factory has run.
         */
        @Override
        public IjkMediaPlayer getMediaPlayer() {
            return (IjkMediaPlayer) mediaPlayer;
        }

        @Override
        public void onFullScreenClick() {
            toggleFullScreen();
        }

        @Override
        public void playFrom(int position) {
            playFromPosition(position);
        }
    }

    /**
     * Gives the network status view the clip size and position, and lets it start playback from a
     * position or stop it.
     */
    class NetStatusHandler implements PlayerControl {

        @Override
        public long getVideoSize() {
            return videoSize;
        }

        @Override
        public long getPlayedPosition() {
            return videoView != null ? videoView.getCurrentPosition() : 0;
        }

        @Override
        public boolean isCompleted() {
            return videoView.isCompleted();
        }

        @Override
        public void playFrom(int position) {
            playFromPosition(position);
        }

        @Override
        public void release() {
            stopPlayback();
        }
    }
}
