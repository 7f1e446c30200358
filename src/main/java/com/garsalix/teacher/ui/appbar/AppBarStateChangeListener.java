/*
 * Turns the AppBarLayout's raw vertical offset into three states and reports only changes of
 * state. Every offset first goes to onLayoutChanged, and then onStateChanged fires when the state
 * differs from the last one stored. Subclasses supply both callbacks.
 */
package com.garsalix.teacher.ui.appbar;

import android.support.design.widget.AppBarLayout;

public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {
    private static final String TAG = "AppBarStateChangeListen";
    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    /**
     * Starts as IDLE, so a first offset in mid-scroll raises no state callback, while a first
     * offset of 0 reports EXPANDED.
     */
    private State currentState = State.IDLE;

    /**
     * 获取AppbarLayout的状态
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {

        onLayoutChanged(appBarLayout);

        // With a total scroll range of 300, an offset of 0 is expanded, -300 or beyond is
        // collapsed, and -150 is idle. A range of 0 still resolves to expanded at offset 0.
        if (offset == 0) {
            if (currentState != State.EXPANDED) {
                onStateChanged(appBarLayout, State.EXPANDED);
            }
            currentState = State.EXPANDED;
        } else if (Math.abs(offset) >= appBarLayout.getTotalScrollRange()) {
            if (currentState != State.COLLAPSED) {
                onStateChanged(appBarLayout, State.COLLAPSED);
            }
            currentState = State.COLLAPSED;
        } else {
            if (currentState != State.IDLE) {
                onStateChanged(appBarLayout, State.IDLE);
            }
            currentState = State.IDLE;
        }
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);
    public abstract void onLayoutChanged(AppBarLayout appBarLayout);
}
