/*
 * Stand-in for SmartRefreshLayout 1.1's RefreshHeader (pull-down header view).
 */
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader extends RefreshInternal {

    void onPulling(float percent, int offset, int height, int maxDragHeight);

    void onReleasing(float percent, int offset, int height, int maxDragHeight);
}
