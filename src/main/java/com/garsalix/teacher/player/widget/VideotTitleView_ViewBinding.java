/*
 * Connects VideotTitleView to its layout. It puts the status-bar spacer, back button, title text
 * and title bar into the view's fields and forwards debounced back-button clicks to onViewClicked.
 * Only the back button gets a listener, so it alone is kept, and unbind clears every field and
 * detaches that listener. Each lookup is required, so binding fails if an id is missing from the
 * inflated layout.
 */
package com.garsalix.teacher.player.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.teacher.R;
import com.garsalix.teacher.common.util.statusbar.StatusBarHeightView;

public class VideotTitleView_ViewBinding implements Unbinder {
  private VideotTitleView target;

  private View viewBackBtn;

  @UiThread
  public VideotTitleView_ViewBinding(VideotTitleView target) {
    this(target, target);
  }

  @UiThread
  public VideotTitleView_ViewBinding(final VideotTitleView target, View source) {
    this.target = target;

    View view;
    target.statusBarHeight = Utils.findRequiredViewAsType(source, R.id.status_bar_height, "field 'statusBarHeight'", StatusBarHeightView.class);
    // The back button is found once, cast into its field, given the listener and kept in
    // viewBackBtn for unbind.
    view = Utils.findRequiredView(source, R.id.video_player_back_btn, "field 'videoPlayerBackBtn' and method 'onViewClicked'");
    target.videoPlayerBackBtn = Utils.castView(view, R.id.video_player_back_btn, "field 'videoPlayerBackBtn'", ImageButton.class);
    viewBackBtn = view;
    // Debounced so quick repeated taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.videoPlayerTitle = Utils.findRequiredViewAsType(source, R.id.video_player_title, "field 'videoPlayerTitle'", TextView.class);
    target.videoPlayerTitleBar = Utils.findRequiredViewAsType(source, R.id.video_player_title_bar, "field 'videoPlayerTitleBar'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideotTitleView target = this.target;
    // Unbinding twice throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarHeight = null;
    target.videoPlayerBackBtn = null;
    target.videoPlayerTitle = null;
    target.videoPlayerTitleBar = null;

    viewBackBtn.setOnClickListener(null);
    viewBackBtn = null;
  }
}
