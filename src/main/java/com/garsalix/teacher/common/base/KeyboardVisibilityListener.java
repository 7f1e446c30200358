/*
 * Watches the layout passes of an activity's content view and reports soft keyboard changes by
 * comparing each new height with the first measured height. The first nonzero height is stored as
 * the full height and produces no callback. Each later change in height calls the listener with
 * the difference from that full height. Changes that arrive while no listener is set are dropped.
 */
package com.garsalix.teacher.common.base;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 键盘监听器
 */
public class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {

  private KeyboardStateListener listener;
  private View contentView;

  private int lastHeight;
  private int fullHeight;

  public KeyboardVisibilityListener(Activity activity) {
    // With a null activity no view is found and no layout listener is registered, so
    // onGlobalLayout never runs.
    if (activity == null) {
      return;
    }
    this.contentView = findContentView(activity);
    if (contentView != null) registerLayoutListener();
  }

  /**
   * 注册布局变化监听
   */
  private void registerLayoutListener() {
    contentView.getViewTreeObserver().addOnGlobalLayoutListener(this);
  }

  private View findContentView(Activity activity) {
    return activity.findViewById(android.R.id.content);
  }

  /**
   * 设置软键盘监听
   *
   * @param listener 监听回调
   */
  public void setKeyboardStateListener(KeyboardStateListener listener) {
    this.listener = listener;
  }

  /**
   * 布局发生变化后进行回调
   */
  @Override
  public void onGlobalLayout() {
    int height = contentView.getHeight();

    // 布局尚未测量完成时忽略
    if (height == 0) return;

    boolean lastHeightDiffers = lastHeight != height;
    boolean firstTime = lastHeight == 0;
    if (lastHeightDiffers) {
      if (firstTime) {
        fullHeight = height;
      }
      lastHeight = height;
    }

    // 首次测量只记录完整高度，不回调
    if (!lastHeightDiffers || firstTime) {
      return;
    }

    // Example: a full height of 1800 and a current height of 1100 give 700, which is reported as
    // visible. Returning to 1800 gives 0, which is reported as hidden.
    int heightDiff = fullHeight - height;
    boolean isVisible = heightDiff != 0;

    if (listener != null) {
      listener.onKeyboardStateChanged(isVisible, heightDiff);
    }
  }

  public interface KeyboardStateListener {
    /**
     * 软键盘状态监听
     *
     * @param isVisible  可见状态
     * @param heightDiff 布局变化的高度差值
     */
    void onKeyboardStateChanged(boolean isVisible, int heightDiff);
  }
}
