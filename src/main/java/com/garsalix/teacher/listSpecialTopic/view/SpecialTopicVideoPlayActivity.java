/*
 * Plays a list of special-topic videos full screen, starting at the position passed to start.
 * initView reads the list, the start position and the edit flag from the intent, then plays the
 * current entry through playWithNavigation. Each VideoPlayNextEvent with key "playNextVideo" moves
 * currentIndex forward and plays that entry through playVideo. Both play paths build a
 * StartPlayVideoPlayBean from the list entry and hand it to the shared videoView, and
 * setNextButtonEnabled sets the player's bottom lock depending on whether a later entry remains.
 * The activity registers with EventBus in onCreate and unregisters in onDestroy, where the player
 * is also released.
 */
package com.garsalix.teacher.listSpecialTopic.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.garsalix.teacher.R;
import com.garsalix.teacher.bean.trainingvideo.CommonVideoPlayListBean;
import com.garsalix.teacher.bean.verifyteacher.StartPlayVideoPlayBean;
import com.garsalix.teacher.common.base.BaseActivity;
import com.garsalix.teacher.common.util.statusbar.StatusBarCompat;
import com.garsalix.teacher.eventbus.verifyevent.VideoPlayNextEvent;
import com.garsalix.teacher.player.view.VideoViewControl;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SpecialTopicVideoPlayActivity extends BaseActivity {
  public final static String EXTRA_VIDEO_LIST = "SpecialTopicVideoList";
  public final static String EXTRA_CURRENT_POSITION = "currentposition";
  public final static String EXTRA_TRAINING_VIDEO_FINISH = "trainingVideoFinish";
  public final static String EXTRA_FUNCTION_TAG = "function_tag";

  VideoViewControl videoView;
  private ArrayList<CommonVideoPlayListBean> videoList;
  private boolean showEditButton;

  private int currentIndex;
  private int videoCount;

  /**
   * Passes the flag straight to videoView.setBottomLocked; callers pass true while a later entry
   * exists in the list.
   */
  private void setNextButtonEnabled(Boolean isShowNextBtn) {
    if (isShowNextBtn) {
      videoView.setBottomLocked(true);
    } else {
      videoView.setBottomLocked(false);
    }
  }

  /**
   * The intent extras carry the list, the start index and the edit flag. FLAG_ACTIVITY_NEW_TASK is
   * added when context is not an Activity, because Android requires it to start an activity from
   * such a context.
   */
  public static void start(Context context, ArrayList<CommonVideoPlayListBean> pendingForVerifyVideoListBeans, int currentPosition, boolean showEditButton) {
    Intent intent = new Intent(context, SpecialTopicVideoPlayActivity.class);
    intent.putParcelableArrayListExtra(EXTRA_VIDEO_LIST, pendingForVerifyVideoListBeans);
    intent.putExtra(EXTRA_CURRENT_POSITION, currentPosition);
    intent.putExtra(EXTRA_FUNCTION_TAG, showEditButton);
    if (!(context instanceof Activity)) {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    context.startActivity(intent);
  }

  private void playWithNavigation(CommonVideoPlayListBean videoItemListBean) {
    StartPlayVideoPlayBean.Builder builder = new StartPlayVideoPlayBean.Builder();
    builder.setVideoUrl(videoItemListBean.getVideoUrl());
    builder.setTitle(videoItemListBean.getVideoName());
    builder.setVideoSize(videoItemListBean.getVideoSize());
    builder.setCourseId(videoItemListBean.getCourseId());
    builder.setClassId(videoItemListBean.getClassId());
    // Sets the bottom lock only when the index lies inside the list, and sets it to true when a
    // later entry exists. For example, with 3 videos, index 1 gives true and index 2 gives false.
    if (videoCount > 0 && currentIndex < videoCount) {
      if (videoCount > 1 && currentIndex < videoCount - 1) {
        setNextButtonEnabled(true);
      } else {
        setNextButtonEnabled(false);
      }
    }
    builder.setVideoType("Special_video");
    builder.setShowEditVideoBtn(showEditButton);
    StartPlayVideoPlayBean bean = builder.builde();
    videoView.setData(bean);
  }

  /**
   * Builds the same bean as playWithNavigation but leaves the bottom lock alone, because onEvent
   * sets the lock itself before calling this.
   */
  private void playVideo(CommonVideoPlayListBean videoItemListBean) {
    StartPlayVideoPlayBean.Builder builder = new StartPlayVideoPlayBean.Builder();
    builder.setVideoUrl(videoItemListBean.getVideoUrl());
    builder.setTitle(videoItemListBean.getVideoName());
    builder.setVideoSize(videoItemListBean.getVideoSize());
    builder.setCourseId(videoItemListBean.getCourseId());
    builder.setClassId(videoItemListBean.getClassId());
    builder.setVideoType("Special_video");
    builder.setShowEditVideoBtn(showEditButton);
    StartPlayVideoPlayBean playBean = builder.builde();
    videoView.setData(playBean);
  }

  protected void initView() {
    videoView = (VideoViewControl) findViewById(R.id.video_special_topic_paly);
    videoView.toggleFullScreen();
    StatusBarCompat.translucentStatusBar(this);
    Intent intent = getIntent();
    if (intent != null) {
      videoList = intent.getParcelableArrayListExtra(EXTRA_VIDEO_LIST);
      showEditButton = intent.getBooleanExtra(EXTRA_FUNCTION_TAG, false);
      if (videoList != null) {
        videoCount = videoList.size();
        // The start index defaults to 0 and must be below videoCount, or get throws
        // IndexOutOfBoundsException.
        currentIndex = intent.getIntExtra(EXTRA_CURRENT_POSITION, 0);
        CommonVideoPlayListBean currentVideo = videoList.get(currentIndex);
        playWithNavigation(currentVideo);
      }
    }
    // A back press from the player's own control closes the activity.
    videoView.setBackPressedListener(new VideoViewControl.BackPressedListener() {
      @Override
      public void onBackPressed() {
        SpecialTopicVideoPlayActivity.this.finish();
      }
    });
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_special_topic_video_play);
    // Registered here and unregistered in onDestroy, so next-video events reach onEvent only while
    // the activity exists.
    EventBus.getDefault().register(this);
    initView();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
    if (videoView != null) {
      videoView.release();
    }
  }

  @Subscribe
  public void onEvent(VideoPlayNextEvent event) {
    if (event != null) {
      if ("playNextVideo".equals(event.getEventKey())) {
        // Stops the current video before any index change; when no later entry exists, playback
        // stays stopped.
        videoView.stopPlayback();
        int ListCount = videoList.size();
        // Picks one of three cases by how far currentIndex is from the end: more than one entry
        // left, exactly one left, or none. With 5 entries, index 1 takes the loop, index 3 plays
        // entry 4 directly, and index 4 only clears the lock.
        if (currentIndex < ListCount - 2) {
          setNextButtonEnabled(true);
          currentIndex++;
          // Skip entries without a video URL
          for (int index = currentIndex; index < ListCount; index++) {
            // Reaching the last entry clears the lock before its URL is checked. If every
            // remaining entry lacks a URL, nothing plays and currentIndex ends on the last entry.
            if (index == (ListCount - 1)) {
              setNextButtonEnabled(false);
            }
            currentIndex = index;
            CommonVideoPlayListBean currentNextItem = videoList.get(currentIndex);
            if (!TextUtils.isEmpty(currentNextItem.getVideoUrl())) {
              playVideo(currentNextItem);
              break;
            }
          }
        } else if (currentIndex == ListCount - 2) {
          setNextButtonEnabled(false);
          currentIndex++;
          CommonVideoPlayListBean currentNextItem = videoList.get(currentIndex);
          playVideo(currentNextItem);
        } else {
          setNextButtonEnabled(false);
        }
      }
    }
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Closes the activity on back but still hands the key to the superclass.
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      finish();
    }
    return super.onKeyDown(keyCode, event);
  }

  @Override
  protected void onPause() {
    super.onPause();
    // Pauses and resumes the player together with the activity's lifecycle.
    videoView.pause();
  }

  @Override
  protected void onResume() {
    super.onResume();
    videoView.resume();
  }
}
