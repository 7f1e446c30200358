/*
 * Both touch entry points short-circuit on scrollEnabled. While it is false, the pager neither
 * steals touches from its pages nor handles its own, so all taps go to the page content.
 */
package com.garsalix.teacher.common.view.viewpagerscroller;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * ViewPager whose horizontal swipe is off unless enabled; pages then change only through
 * setCurrentItem.
 */
public class NoScrollHorizontalViewPager extends ViewPager {

    private boolean scrollEnabled = false;

    public NoScrollHorizontalViewPager(Context context) {
        super(context);
    }

    public NoScrollHorizontalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollEnabled(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Because of the && order, the superclass never sees the event while swiping is disabled.
        return scrollEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scrollEnabled && super.onTouchEvent(ev);
    }
}
