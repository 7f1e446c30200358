/*
 * Plays a course's preparation videos: the launching intent supplies course, school, authority,
 * teacher and starting-video ids, loadData asks the presenter for the lesson video list, and
 * showVideoPlay fills a horizontal list and starts the matching video. Tapping an item, the
 * player's refresh listener, the base refresh hook and a VerifyVideoPlayInfoEvent carrying TAG all
 * lead back into loadData or playVideo. lessonVideos and currentIndex are shared between the
 * presenter callback and the item-click path, so playVideo relies on showVideoPlay having stored a
 * non-empty list first. Lifecycle callbacks forward pause, resume, back and release to the player,
 * and onDestroy undoes the event-bus registration made in onCreate.
 */
package com.garsalix.teacher.preparecourse.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garsalix.teacher.R;
import com.garsalix.teacher.bean.preparecourse.PrepareVideoPlayBean;
import com.garsalix.teacher.bean.verifyteacher.StartPlayVideoPlayBean;
import com.garsalix.teacher.common.base.BaseActivity;
import com.garsalix.teacher.common.base.adapter.HeaderFooterAdapter;
import com.garsalix.teacher.common.base.error.BaseErrorView;
import com.garsalix.teacher.common.util.ClickUtils;
import com.garsalix.teacher.common.util.statusbar.StatusBarCompat;
import com.garsalix.teacher.eventbus.verifyevent.VerifyVideoPlayInfoEvent;
import com.garsalix.teacher.eventbus.verifyevent.VideoPlayNextEvent;
import com.garsalix.teacher.player.view.VideoViewControl;
import com.garsalix.teacher.preparecourse.adapter.PrepareVideoPlayAdapter;
import com.garsalix.teacher.prepare.contract.PrepareVideoContract;
import com.garsalix.teacher.presenter.course.PrepareVideoPresenter;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PrepareVideoPlayActivity extends BaseActivity implements PrepareVideoContract.PrepareVideoPlayView {

    /**
     * Intent extra keys written by startActivity2 and read back in initView; both sides must use
     * these same constants or the ids arrive as 0.
     */
    public static final String COURSE_ID = "courseId";
    public static final String SCHOOL_ID = "schoolId";
    public static final String AUTHORITY_TYPE = "authorityType";

    /**
     * Compared with the event key in onEvent to decide whether a verify event is meant for this
     * screen.
     */
    public static final String TAG = "PrepareVideoPlayActivity";
    public static final String PLAY_NEXT_VIDEO = "playNextVideo";
    public static final String PREPARE_VIDEO_ID = "prepareVideoId";
    public static final String PREPARE_TEACHER_ID = "prepareTeacherId";


    @BindView(R.id.prepare_video_paly)
    VideoViewControl videoPaly;

    @BindView(R.id.default_error)
    RelativeLayout defaultError;

    @BindView(R.id.prepare_rv)
    RecyclerView rv;

    @BindView(R.id.tv_prepare_course_type)
    TextView tvPrepareCourseType;

    @BindView(R.id.tv_prepare_course_name)
    TextView tvPrepareCourseName;

    @BindView(R.id.rl_prepare_title)
    RelativeLayout rlPrepareTitle;

    private PrepareVideoPlayAdapter adapter;
    private Unbinder unbinder;
    private PrepareVideoContract.PrepareVideoSubmitter presenter;
    private long courseId;
    private long schoolId;
    private long authorityType;
    private List<PrepareVideoPlayBean.ValueBean.LessonVideoListBean> lessonVideos;
    /**
     * Position in lessonVideos of the video now playing, also pushed to the adapter as its
     * selected position.
     */
    private int currentIndex;
    private StartPlayVideoPlayBean playBean;
    private long prepareVideoId;
    private long prepareTeacherId;


    /**
     * Must run after ButterKnife.bind because it uses the bound views; missing extras default to
     * 0, and the presenter is created before the final loadData so its null check passes.
     */
    private void initView() {
        setupErrorView(defaultError);
        Intent intent = getIntent();
        courseId = intent.getLongExtra(COURSE_ID, 0);
        schoolId = intent.getLongExtra(SCHOOL_ID, 0);
        authorityType = intent.getLongExtra(AUTHORITY_TYPE, 0);
        prepareVideoId = intent.getLongExtra(PREPARE_VIDEO_ID, 0);
        prepareTeacherId = intent.getLongExtra(PREPARE_TEACHER_ID, 0);
        presenter = new PrepareVideoPresenter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(PrepareVideoPlayActivity.this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv.setLayoutManager(linearLayoutManager);
        rv.setHasFixedSize(true);
        rv.setNestedScrollingEnabled(false);
        adapter = new PrepareVideoPlayAdapter();
        rv.setAdapter(adapter);
        // A refresh request from the player reloads the whole list from the presenter rather than
        // replaying the current video.
        videoPaly.setRefreshDataListener(new VideoViewControl.RefreshListener2() {
            @Override
            public void onRefresh() {
                loadData();
            }
        });

        adapter.setOnItemClickListener(new HeaderFooterAdapter.OnItemClickListener2<PrepareVideoPlayBean.ValueBean.LessonVideoListBean>() {
            @Override
            public void onItemClick(View view, int position, PrepareVideoPlayBean.ValueBean.LessonVideoListBean data) {
                // Repeated taps on the same view id are filtered out; the running video is stopped
                // before the new one's data is set.
                if (ClickUtils.preventRepeatedClick(view.getId())) {
                    videoPaly.stopPlayback();
                    playVideo(position, data);
                }
            }
        });
        loadData();
    }

    public static void startActivity2(Context context, long courseId, long scholId, long authority, long prepareVideoId, long prepareTeacherId) {
        Intent intent = new Intent(context, PrepareVideoPlayActivity.class).
                putExtra(COURSE_ID, courseId).
                putExtra(SCHOOL_ID, scholId).
                putExtra(AUTHORITY_TYPE, authority).
                putExtra(PREPARE_VIDEO_ID, prepareVideoId).
                putExtra(PREPARE_TEACHER_ID, prepareTeacherId);
        // A non-Activity context such as a Service has no task to start into, so the new-task flag
        // is required there.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * 播放视频
     */
    private void playVideo(int position, PrepareVideoPlayBean.ValueBean.LessonVideoListBean data) {
        // Selecting a video re-renders the whole adapter so the highlight moves, then builds a
        // play bean tagged "prepare_video". With 3 videos, position 2 shows the end-play view
        // while positions 0 and 1 do not.
        currentIndex = position;
        adapter.setSelectedPosition(currentIndex);
        adapter.notifyDataSetChanged();
        playBean = new StartPlayVideoPlayBean.Builder()
                .setVideoUrl(data.getVideoUrl())
                .setTitle(data.getVideoTitle())
                .setVedioId(data.getPrepareVideoId())
                .setCourseId(data.getCourseId())
                .setLessonId(data.getLesson())
                .setVideoUrl(data.getVideoUrl())
                .setCoverPicUrl(data.getCoverPicUrl())
                .setVideoSize(data.getVideoSize())
                .setVerifaStatus(data.getVerifyStatus())
                .setVideoType("prepare_video")
                .builde();
        videoPaly.setData(playBean);
        if (currentIndex == lessonVideos.size() - 1) {
            videoPaly.setShowEndPlayView(true);
        } else {
            videoPaly.setShowEndPlayView(false);
        }
        videoPaly.setBottomLocked(false);
        MobclickAgent.onEvent(PrepareVideoPlayActivity.this, "Master_broadcast");//备课播放
    }

    @Override
    public void onBackPressed() {
        // Back handling is handed to the player control.
        videoPaly.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.prepare_activity_video_play);
        StatusBarCompat.translucentStatusBar(this);
        // Views are bound and the event bus is registered before initView, so initView can use the
        // views and reload events can be received while the first request is pending.
        unbinder = ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops events from reaching a destroyed activity; unbinding comes last
        // because the player release above still reads videoPaly.
        EventBus.getDefault().unregister(this);
        if (videoPaly != null) {
            videoPaly.release();
        }
        presenter.onDestroyPresenter();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * 收到本页的验证事件时重新加载数据
     */
    @Subscribe
    public void onEvent(VerifyVideoPlayInfoEvent verifyVideoPlayInfoEvent) {
        // Only events whose key equals TAG trigger a reload; events aimed at other screens are
        // ignored.
        if (verifyVideoPlayInfoEvent != null && TAG.equals(verifyVideoPlayInfoEvent.getEventKey())) {
            loadData();
        }
    }

    @Subscribe
    public void onEvent(VideoPlayNextEvent videoPlayNextEvent) {
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The player pauses and resumes together with the activity.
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
     * 重新刷新数据
     */
    public void loadData() {
        // Shows the loading state first; the presenter answers through showVideoPlay.
        setupErrorView(BaseErrorView.ErrorType.Loading);
        if (presenter != null) {
            presenter.requestVideoPlay(courseId, schoolId, authorityType, prepareTeacherId);
        }
    }

    @Override
    public void showVideoPlay(PrepareVideoPlayBean.ValueBean value) {
        // The error view is hidden even when the list is null or empty, in which case nothing is
        // shown or played. The loop keeps the last match: ids [5, 8, 9] with prepareVideoId 8 give
        // currentIndex 1.
        hideErrorView();
        lessonVideos = value.getLessonVideoList();
        if (lessonVideos != null && lessonVideos.size() > 0) {
            adapter.setData(lessonVideos);
            tvPrepareCourseType.setText(value.getSubjectName());
            tvPrepareCourseName.setText(value.getCourseName());
            for (int i = 0; i < lessonVideos.size(); i++) {
                PrepareVideoPlayBean.ValueBean.LessonVideoListBean value2 = lessonVideos.get(i);
                if (prepareVideoId == value2.getPrepareVideoId()) {
                    currentIndex = i;
                }
            }
            // currentIndex is not reset before the search, so if no entry matches prepareVideoId
            // it keeps its previous value (0 on first load), falling back to 0 when that index is
            // outside the new list.
            if (currentIndex >= lessonVideos.size()) {
                currentIndex = 0;
            }
            playVideo(currentIndex, lessonVideos.get(currentIndex));
        }
    }
}
