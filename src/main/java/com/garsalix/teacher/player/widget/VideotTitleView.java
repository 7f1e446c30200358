/*
 * Title bar overlay for the player with a back button, a title text and a status-bar spacer. Every
 * constructor path runs the three-argument constructor, which stores the context and then calls
 * initView. Back clicks go to a PlayerStateListener controller, with the callback chosen by the
 * current screen orientation. setTitleText and hideStatusBarHeight let callers change the title
 * and collapse the spacer.
 */
package com.garsalix.teacher.player.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garsalix.teacher.R;
import com.garsalix.teacher.common.util.ViewUtils;
import com.garsalix.teacher.common.util.statusbar.StatusBarHeightView;
import com.garsalix.teacher.player.base.BasePlayerWidgetView;
import com.garsalix.teacher.video.player.PlayerStateListener;

/**
 * @desc 标题栏
 */
public class VideotTitleView extends BasePlayerWidgetView<Object, PlayerStateListener> {
  @BindView(R.id.status_bar_height)
  StatusBarHeightView statusBarHeight;
  @BindView(R.id.video_player_back_btn)
  ImageButton videoPlayerBackBtn;
  @BindView(R.id.video_player_title)
  TextView videoPlayerTitle;
  @BindView(R.id.video_player_title_bar)
  RelativeLayout videoPlayerTitleBar;

  public VideotTitleView(Context context) {
    // Both shorter constructors chain to the three-argument one, so context setup and initView run
    // exactly once per creation.
    this(context, null);
  }

  public VideotTitleView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public VideotTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    this.context = context;
    initView();
  }

  @Override
  protected View getLayout() {
    // Inflated into this view; the layout supplies the spacer, back button, title and title bar
    // that are bound as fields.
    layout = LayoutInflater.from(context).inflate(R.layout.video_top_bottom_layout, this);
    return layout;
  }

  @OnClick({R.id.video_player_back_btn})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.video_player_back_btn:
        // Back uses different callbacks by orientation: onRotateClick() in landscape, onBackClick()
        // otherwise. There is no null check, so the controller must be set before any click.
        if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
          controller.onRotateClick();
        } else {
          controller.onBackClick();
        }
        break;
    }
  }

  public void setTitleText(String title) {
    ViewUtils.setText(videoPlayerTitle, title);
  }

  public void hideStatusBarHeight() {
    // Collapses the status-bar spacer through ViewUtils, removing the height it otherwise reserves
    // in the title bar.
    ViewUtils.goneView(statusBarHeight);
  }

  @Override
  public void setController(PlayerStateListener controller) {
    // Only passes through to the base; the stored controller is what onViewClicked calls.
    super.setController(controller);
  }
}
