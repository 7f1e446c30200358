/*
 * Stand-in for SmartRefreshLayout 1.1's RefreshState, reduced to the states the stand-in layout
 * passes through (no drag states, since no gesture is tracked).
 */
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None,
    Refreshing,
    Loading
}
