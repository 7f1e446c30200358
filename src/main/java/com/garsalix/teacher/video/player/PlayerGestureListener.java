package com.garsalix.teacher.video.player;

import android.view.MotionEvent;

import com.garsalix.teacher.player.base.PlayerController;

/**
 * 播放器手势监听接口
 */
public interface PlayerGestureListener extends PlayerController {

    /**
     * Mirrors GestureDetector callbacks, plus the vertical drags on the left half (brightness) and
     * the right half (volume) of the view.
     */
    void onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY);

    void onLongPress(MotionEvent e);

    void onShowPress(MotionEvent e);

    void onDoubleTap(MotionEvent e);

    void onDoubleTapEvent(MotionEvent e);

    void onDown(MotionEvent e);

    void onSingleTapUp(MotionEvent e);

    void onSingleTapConfirmed(MotionEvent e);

    void onLeftVerticalScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY);

    void onRightVerticalScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY);
}
