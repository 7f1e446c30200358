/*
 * Shows one video under review, looked up by an int id. It loads the video's play and review data
 * through a presenter, feeds the player on the first load only, and then shows either the
 * pass/reject panel or the finished result, depending on the review status. loadData shows the
 * loading state and asks the presenter for the status. Results come back through the view
 * callbacks, and showVideoPlayInfo hides the error view, sets up the player and picks the panel. A
 * submitted verdict comes back to showSaveResult, which reloads and posts keyed refresh events for
 * the list screens. EventBus events carrying this screen's key reload it, and a delete event
 * closes it.
 */
package com.garsalix.teacher.verifyteacher.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garsalix.teacher.R;
import com.garsalix.teacher.bean.verifyteacher.ReasonTypeBean;
import com.garsalix.teacher.bean.verifyteacher.StartPlayVideoPlayBean;
import com.garsalix.teacher.bean.verifyteacher.VerifyStatus;
import com.garsalix.teacher.bean.verifyteacher.VerifyVideoSave;
import com.garsalix.teacher.bean.verifyteacher.VideoPlayInfo;
import com.garsalix.teacher.common.base.BaseActivity;
import com.garsalix.teacher.common.base.error.BaseErrorView;
import com.garsalix.teacher.common.util.NetworkUtils;
import com.garsalix.teacher.common.util.ToastManager;
import com.garsalix.teacher.common.util.statusbar.StatusBarCompat;
import com.garsalix.teacher.eventbus.verifyevent.RefreshVerifyViewEvent;
import com.garsalix.teacher.eventbus.verifyevent.VerifyVideoPlayInfoEvent;
import com.garsalix.teacher.eventbus.verifyevent.VideoHasDeleteEvent;
import com.garsalix.teacher.verifyteacher.contract.VerifyVideoContract;
import com.garsalix.teacher.mvp.presenter.VerifyVideoPresenter;
import com.garsalix.teacher.player.view.VideoViewControl;
import com.garsalix.teacher.verifyteacher.widget.VerifyVideoResultView;
import com.garsalix.teacher.verifyteacher.widget.VerifyVideoView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 审核视频播放页
 */

public class VerifyVideoPlayActivity extends BaseActivity implements VerifyVideoContract.VerifyVideoListView {

    /**
     * Matched against VerifyVideoPlayInfoEvent.getEventKey in onEvent; only events carrying
     * exactly this string trigger a reload.
     */
    public static final String EVENT_KEY = "VerifyVideoPlayActivity";

    /**
     * Intent extra holding the int id of the video under review; initView reads it with 0 as the
     * fallback when the extra is absent.
     */
    public static final String EXTRA_VERIFY_VIDEO = "VerifyVideo";

    public static final int REQUEST_VERIFY = 1;

    public static final int RESULT_NONE = 0;

    public static final int SOURCE_DEFAULT = 0;

    public static final int SOURCE_VERIFY = 1;

    @BindView(R.id.video_paly)
    VideoViewControl videoPaly;
    @BindView(R.id.default_error)
    RelativeLayout defaultError;
    @BindView(R.id.rl_verify_container)
    VerifyVideoView rlVerifyContainer;
    @BindView(R.id.verify_result_container)
    VerifyVideoResultView rlVerifyResultContainer;

    /**
     * Created in initView before the first loadData. loadData skips the request while this is
     * null, and onDestroy releases it.
     */
    private VerifyVideoContract.VerifyVideoView2 presenter;
    /**
     * Play data built on the first successful load. While it is non-null, later reloads skip
     * rebuilding it, so the player receives setData only once per screen.
     */
    private StartPlayVideoPlayBean playBean;
    private int verifyVideoId;
    private Unbinder unbinder;

    /**
     * A non-Activity context, such as an Application or Service, has no task to host the new
     * screen, so FLAG_ACTIVITY_NEW_TASK is added in that case.
     */
    public static void start(Context context, int verifyVideo) {
        Intent intent = new Intent(context, VerifyVideoPlayActivity.class).putExtra(EXTRA_VERIFY_VIDEO, verifyVideo);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Order matters here. The error view must be set up before loadData switches it to loading,
     * and the id and presenter must be set before loadData uses them. The player's refresh hook
     * reruns the same load.
     */
    private void initView() {
        setupErrorView(this.defaultError);
        verifyVideoId = getIntent().getIntExtra(EXTRA_VERIFY_VIDEO, 0);
        presenter = new VerifyVideoPresenter(this);
        videoPaly.setRefreshDataListener(new VideoViewControl.RefreshListener2() {
            @Override
            public void onRefresh() {
                loadData();
            }
        });
        loadData();
    }

    /**
     * Only three status values have an effect. To-verify shows the decision panel and hides the
     * result. Not-passed and passed show the result, hide the panel and clear its save listener.
     * Any other value leaves both panels as they were.
     */
    private void showVerifyStatus(int verifyStatus, VideoPlayInfo.ValueBean valueBean) {
        if (verifyStatus == VerifyStatus.TO_VERIFY.value()) {
            rlVerifyContainer.setVisibility(View.VISIBLE);
            rlVerifyResultContainer.setVisibility(View.GONE);
            rlVerifyContainer.setVerifySaveListener(new VerifyVideoView.VerifySaveListener() {
                @Override
                public void onPassConfirmed() {
                    // Both callbacks check connectivity before sending; when offline they only
                    // show a centered toast and send nothing. Pass sends 1 with an empty reason,
                    // and reject sends 0 with the entered reason.
                    if (NetworkUtils.isConnected(VerifyVideoPlayActivity.this)) {
                        presenter.showVerifyResult(verifyVideoId, 1, "");
                    } else {
                        ToastManager.getInstance().showToastCenter(VerifyVideoPlayActivity.this, R.string.no_internet_available);
                    }
                }

                @Override
                public void onNotPassSubmitted(String rejectReason) {
                    if (NetworkUtils.isConnected(VerifyVideoPlayActivity.this)) {
                        presenter.showVerifyResult(verifyVideoId, 0, rejectReason);
                    } else {
                        ToastManager.getInstance().showToastCenter(VerifyVideoPlayActivity.this, R.string.no_internet_available);
                    }
                }
            });
            presenter.showLoading();
            rlVerifyContainer.bindVideoInfo(valueBean);
        }
        if (verifyStatus == VerifyStatus.NOT_PASS_VERIFY.value() || verifyStatus == VerifyStatus.PASS_VERIFY.value()) {
            rlVerifyResultContainer.setVisibility(View.VISIBLE);
            rlVerifyContainer.setVisibility(View.GONE);
            rlVerifyContainer.setVerifySaveListener(null);
            rlVerifyResultContainer.setVerifyResult(valueBean);
        }
    }


    /**
     * The player's status is updated on every load, but the play data is built and handed over
     * only while playBean is null, that is, on the first load.
     */
    private void setupPlayer(VideoPlayInfo.ValueBean valueBean) {
        videoPaly.setCurrentVerifyStatus(valueBean.getVerifyStatus());
        if (playBean == null) {
            StartPlayVideoPlayBean startPlayVideoPlayBean = new StartPlayVideoPlayBean.Builder()
                    .setVideoUrl(valueBean.getVideoUrl())
                    .setTitle(valueBean.getVideoTitle())
                    .setVedioId(valueBean.getPrepareVideoId())
                    .setCourseId(valueBean.getCourseId())
                    .setLessonId(valueBean.getLesson())
                    .setVideoUrl(valueBean.getVideoUrl())
                    .setCoverPicUrl(valueBean.getCoverPicUrl())
                    .setVideoSize(valueBean.getVideoSize())
                    .setVerifaStatus(valueBean.getVerifyStatus())
                    .setVideoType("verify_video").builde();
            playBean = startPlayVideoPlayBean;
            videoPaly.setData(startPlayVideoPlayBean);
        }
    }

    @Override
    public void showSaveResult(VerifyVideoSave save) {
        // Codes 0 and 1 both reload the screen; any other code skips the reload.
        if (save.code == 0) {
            loadData();
        }
        if (save.code == 1) {
            loadData();
        }
        // 通知审核列表页面刷新
        RefreshVerifyViewEvent event = new RefreshVerifyViewEvent.Builder().setEventKey("VerifyFragment").build();
        EventBus.getDefault().post(event);
        RefreshVerifyViewEvent event1 = new RefreshVerifyViewEvent.Builder().setEventKey("VerifyMoreActivity").build();
        EventBus.getDefault().post(event1);
    }

    @Override
    public void showVideoPlayInfo(VideoPlayInfo.ValueBean valueBean) {
        hideErrorView();
        setupPlayer(valueBean);
        showVerifyStatus(valueBean.getVerifyStatus(), valueBean);
    }

    @Override
    public void showReasonTypes(List<ReasonTypeBean.ValueBean> list) {
        rlVerifyContainer.setReasonTypeData(list);
    }

    /**
     * super.onBackPressed is not called, so any exit on back comes from the player's own handling.
     */
    @Override
    public void onBackPressed() {
        videoPaly.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.verify_activity_video_play);
        StatusBarCompat.translucentStatusBar(this);
        unbinder = ButterKnife.bind(this);
        // Registered before initView so reload and delete events are received from the first load
        // on; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Player and presenter are released before unbind, because unbind sets the bound view
        // fields, videoPaly included, to null.
        videoPaly.release();
        presenter.onDestroyPresenter();
        unbinder.unbind();
    }


    @Subscribe
    public void onEvent(VerifyVideoPlayInfoEvent event) {
        if (event != null) {
            String key = event.getEventKey();
            if (EVENT_KEY.equals(key)) {
                loadData();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing here and resuming in onResume keeps playback in step with the screen's
        // visibility.
        videoPaly.pause();
    }

    @Override
    protected void onRefreshData() {
        super.onRefreshData();
        loadData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoPaly.resume();
    }

    /**
     * Public so that event handlers and retry hooks share one reload path. Each call shows the
     * loading view first and sends no request if the presenter does not exist yet.
     */
    public void loadData() {
        setupErrorView(BaseErrorView.ErrorType.Loading);
        if (presenter != null) {
            presenter.showVerifyStatus(verifyVideoId);
        }
    }

    @Subscribe
    public void onEvent(VideoHasDeleteEvent event) {
        // The screen closes only when the event's state flag is true; a false flag is ignored.
        if (event != null && event.isEventState()) {
            finish();
        }
    }
}
