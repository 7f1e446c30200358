package com.garsalix.teacher.video.player;

import android.view.MotionEvent;

import com.garsalix.teacher.player.base.PlayerController;

/**
 * 播放器手势监听接口
 */
public interface PlayerGestureListener extends PlayerController {

    /**
     * Mirrors GestureDetector callbacks, plus onScrollEnd which reports the total distances once
     * scrolling finishes.
     */
    void onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY);

    void onLongPress(MotionEvent e);

    void onShowPress(MotionEvent e);

    void onDoubleTap(MotionEvent e);

    void onDoubleTapEvent(MotionEvent e);

    void onDown(MotionEvent e);

    void onSingleTapUp(MotionEvent e);

    void onSingleTapConfirmed(MotionEvent e);

    void onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);

    /**
     * Distances here are totals for the whole gesture, not per-event deltas.
     */
    void onScrollEnd(MotionEvent e1, MotionEvent e2, float xDistance, float yDistance);
}
