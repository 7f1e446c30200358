/*
 * A SeekBar whose touch handling can be switched off through setCanTouch. While canTouch is false,
 * onTouchEvent returns false without passing the event to SeekBar, so dragging neither moves the
 * thumb nor fires the change listener.
 */
package com.garsalix.teacher.player.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SeekBar;

public class PlayerSeekBar extends SeekBar {
    private boolean canTouch = true;

    public PlayerSeekBar(Context context) {
        super(context);
    }

    public PlayerSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PlayerSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override // android.widget.AbsSeekBar, android.view.View
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false for the down event means this view receives no further events of that
        // gesture.
        return this.canTouch ? super.onTouchEvent(ev) : false;
    }

    public void setCanTouch(boolean canTouch) {
        this.canTouch = canTouch;
    }
}
