/*
 * Wires the player control view's child views into its fields and routes three clickable views to
 * its onClick, then undoes all of it on unbind. The view itself is the search root, so every id
 * must be inside its own layout. The speed, eyes-care and play-next views share one handler, so
 * onClick must tell them apart by the clicked view. The binding keeps those three views in its own
 * fields only so it can detach their listeners later. unbind may run only once; a repeat call
 * throws.
 */
package com.garsalix.teacher.player.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.garsalix.teacher.R;
import com.garsalix.teacher.common.util.statusbar.StatusBarHeightView;
import com.garsalix.teacher.player.widget.GestureView;
import com.garsalix.teacher.player.widget.NetSpeedView;
import com.garsalix.teacher.player.widget.NetStatusView;
import com.garsalix.teacher.player.widget.VideoBottomView;
import com.garsalix.teacher.player.widget.VideotTitleView;

public class VideoViewControl_ViewBinding implements Unbinder {
  private VideoViewControl target;

  private View speedButton;

  private View eyesCareButton;

  /**
   * The play-next view has no field on the target, so this reference exists only to let unbind
   * clear its listener.
   */
  private View nextButton;

  @UiThread
  public VideoViewControl_ViewBinding(VideoViewControl target) {
    // The control is itself a View, so it serves both as the object to fill and as the root
    // searched for ids.
    this(target, target);
  }

  @UiThread
  public VideoViewControl_ViewBinding(final VideoViewControl target, View source) {
    this.target = target;

    target.rlContaner = Utils.findRequiredViewAsType(source, R.id.rl_contaner, "field 'rlContaner'", RelativeLayout.class);
    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", VideoView.class);
    target.video_title_layout = Utils.findRequiredViewAsType(source, R.id.video_title_layout, "field 'video_title_layout'", VideotTitleView.class);
    target.video_bottom_layout = Utils.findRequiredViewAsType(source, R.id.video_bottom_layout, "field 'video_bottom_layout'", VideoBottomView.class);
    target.net_status_view = Utils.findRequiredViewAsType(source, R.id.net_status, "field 'net_status_view'", NetStatusView.class);
    // The view is looked up once with findRequiredView, stored as a TextView with castView, and
    // given the click listener. A missing id or a view of another type throws, with the quoted
    // description in the message.
    View view = Utils.findRequiredView(source, R.id.tv_speed_btn, "field 'tvSpeed' and method 'onClick'");
    target.tvSpeed = Utils.castView(view, R.id.tv_speed_btn, "field 'tvSpeed'", TextView.class);
    speedButton = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the main thread has
    // processed the first one, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvLastVideo = Utils.findRequiredViewAsType(source, R.id.tv_last_video, "field 'tvLastVideo'", TextView.class);
    target.lvSpeed = Utils.findRequiredViewAsType(source, R.id.lv_speed, "field 'lvSpeed'", RecyclerView.class);
    target.rlSpeed = Utils.findRequiredViewAsType(source, R.id.rl_speed, "field 'rlSpeed'", RelativeLayout.class);
    target.videoPic = Utils.findRequiredViewAsType(source, R.id.video_pic, "field 'videoPic'", SimpleDraweeView.class);
    target.status_bar_height = Utils.findRequiredViewAsType(source, R.id.status_bar_height, "field 'status_bar_height'", StatusBarHeightView.class);
    target.net_speed_view = Utils.findRequiredViewAsType(source, R.id.net_speed_view, "field 'net_speed_view'", NetSpeedView.class);
    target.gesture_view = Utils.findRequiredViewAsType(source, R.id.gesture_view, "field 'gesture_view'", GestureView.class);
    target.gestureContainer = Utils.findRequiredViewAsType(source, R.id.video_player_gesture_container, "field 'gestureContainer'", RelativeLayout.class);
    target.imgGesture = Utils.findRequiredViewAsType(source, R.id.video_player_gesture_type_icon, "field 'imgGesture'", ImageView.class);
    target.tvGesture = Utils.findRequiredViewAsType(source, R.id.video_player_gesture_type_tip, "field 'tvGesture'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_eyescare, "field 'btEyesCare' and method 'onClick'");
    target.btEyesCare = Utils.castView(view, R.id.ib_eyescare, "field 'btEyesCare'", ImageButton.class);
    eyesCareButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Bound as a plain View with no cast, so any view type under this id is accepted.
    target.vEyesCare = Utils.findRequiredView(source, R.id.v_EyesCare, "field 'vEyesCare'");
    target.rl_widget_container = Utils.findRequiredViewAsType(source, R.id.rl_widget_container, "field 'rl_widget_container'", RelativeLayout.class);
    // Bound for the click only. The description names just the method because no target field
    // receives this view.
    view = Utils.findRequiredView(source, R.id.landscape_ib_play_next, "method 'onClick'");
    nextButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoViewControl target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this first is what makes a second unbind fail with the exception above.
    this.target = null;

    target.rlContaner = null;
    target.videoView = null;
    target.video_title_layout = null;
    target.video_bottom_layout = null;
    target.net_status_view = null;
    target.tvSpeed = null;
    target.tvLastVideo = null;
    target.lvSpeed = null;
    target.rlSpeed = null;
    target.videoPic = null;
    target.status_bar_height = null;
    target.net_speed_view = null;
    target.gesture_view = null;
    target.gestureContainer = null;
    target.imgGesture = null;
    target.tvGesture = null;
    target.btEyesCare = null;
    target.vEyesCare = null;
    target.rl_widget_container = null;

    // Removing the listeners drops the anonymous handlers, each of which holds target. Without
    // this, the views would keep calling onClick on a control whose fields are now null.
    speedButton.setOnClickListener(null);
    speedButton = null;
    eyesCareButton.setOnClickListener(null);
    eyesCareButton = null;
    nextButton.setOnClickListener(null);
    nextButton = null;
  }
}
