/*
 * Plays a list of training videos full screen, starting at the index passed in the launch Intent.
 * initView reads the list and position and starts the first video. Each VideoPlayNextEvent from
 * the event bus advances currentPosition and plays the next item until the last one is reached.
 * Leaving by the back key or by the player's back button posts a TrainingVideoFinishEvent with the
 * final position, which the list screen uses to scroll. The player view is paused and resumed with
 * the activity and released on destroy.
 */
package com.garsalix.teacher.trainingvideo.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.garsalix.teacher.R;
import com.garsalix.teacher.bean.trainingvideo.TrainingVideoBean.ValueBean.ListBean;
import com.garsalix.teacher.bean.verifyteacher.StartPlayVideoPlayBean;
import com.garsalix.teacher.common.base.BaseActivity;
import com.garsalix.teacher.common.util.statusbar.StatusBarCompat;
import com.garsalix.teacher.eventbus.trainingvideo.TrainingVideoFinishEvent;
import com.garsalix.teacher.eventbus.verifyevent.VideoPlayNextEvent;
import com.garsalix.teacher.player.view.VideoViewControl;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TrainingVideoPlayActivity extends BaseActivity {
	VideoViewControl playerControl;
	private ArrayList<ListBean> videoList;
	private int currentPosition;
	public static final String FINISH_EVENT_KEY = "trainingVideoFinish";
	public static final String POSITION_EXTRA = "currentposition";
	public static final String VIDEO_LIST_EXTRA = "trainingVideoList";

	/**
	 * A true argument calls setBottomLocked(true) and false calls setBottomLocked(false); callers
	 * pass true only while a later video exists.
	 */
	private void setNextEnabled(Boolean enabled) {
		if (enabled) {
			playerControl.setBottomLocked(true);
		} else {
			playerControl.setBottomLocked(false);
		}
	}

	public static void launch(Context context, ArrayList<ListBean> videoList, int currentPosition) {
		Intent starter = new Intent(context, TrainingVideoPlayActivity.class);
		starter.putParcelableArrayListExtra(VIDEO_LIST_EXTRA, videoList);
		starter.putExtra(POSITION_EXTRA, currentPosition);
		// Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
		if (!(context instanceof Activity)) {
			starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(starter);
	}

	private void exitWithFinishEvent() {
		// The event carries currentPosition, which can be past the tapped index after next-video
		// events.
		EventBus.getDefault().post(TrainingVideoFinishEvent.build(FINISH_EVENT_KEY, currentPosition));
		finish();
	}

	private void playVideo(ListBean bean) {
		StartPlayVideoPlayBean startPlayVideoPlayBean = new StartPlayVideoPlayBean.Builder().setVideoUrl(bean.getVideoUrl()).setTitle(bean.getVideoName()).setVideoSize(bean.getVideoSize()).setVideoType("training_video").builde();
		playerControl.setData(startPlayVideoPlayBean);
	}

	/**
	 * 加载view
	 */
	protected void initView() {
		playerControl = (VideoViewControl) findViewById(R.id.video_paly);
		playerControl.toggleFullScreen();
		StatusBarCompat.translucentStatusBar(this);
		Intent starter = getIntent();
		if (starter != null) {
			videoList = starter.getParcelableArrayListExtra(VIDEO_LIST_EXTRA);
			if (videoList != null) {
				int videoLength = videoList.size();

				currentPosition = starter.getIntExtra(POSITION_EXTRA, 0);
				// An empty list or an out-of-range position plays nothing. With 3 videos, position
				// 1 enables next (1 < 2), while position 2 is the last one and disables it.
				if (videoLength > 0 && currentPosition < videoLength) {
					if (videoLength > 1 && currentPosition < (videoLength - 1)) {
						setNextEnabled(true);
					} else {
						setNextEnabled(false);
					}

					playVideo(videoList.get(currentPosition));
				}
			}
		}

		playerControl.setBackPressedListener(new VideoViewControl.BackPressedListener() {

			@Override
			public void onBackPressed() {
				exitWithFinishEvent();
			}
		});
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_training_video_play);
		// Registered here and unregistered in onDestroy, so next-video events are handled for the
		// activity's whole life.
		EventBus.getDefault().register(this);
		initView();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
		if (playerControl != null) {
			playerControl.release();
		}
	}

	@Subscribe
	public void onEvent(VideoPlayNextEvent event) {
		if (event != null) {
			String eventKey = event.getEventKey();
			if ("playNextVideo".equals(eventKey)) {
				// The current video is stopped before the branch, even when no next video exists.
				playerControl.stopPlayback();
				int listCount = videoList.size();
				// With 4 videos: from 0 or 1 the next video plays and next stays enabled; from 2
				// the last video plays and next is disabled; from 3 nothing plays.
				if (currentPosition < (listCount - 2)) {
					setNextEnabled(true);
					playVideo(videoList.get(++currentPosition));
				} else if (currentPosition == (listCount - 2)) {
					setNextEnabled(false);
					playVideo(videoList.get(++currentPosition));
				} else {
					// there is no next video.
					setNextEnabled(false);
				}
			}
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Back posts the finish event and calls finish, and the key is then still passed on to
			// the default handling.
			exitWithFinishEvent();
		}

		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onPause() {
		super.onPause();
		playerControl.pause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		playerControl.resume();
	}
}
