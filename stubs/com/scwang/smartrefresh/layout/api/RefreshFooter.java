/*
 * Stand-in for SmartRefreshLayout 1.1's RefreshFooter (pull-up footer view).
 */
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter extends RefreshInternal {

    /** Shows or leaves the "no more data" state; returns whether the footer supports it. */
    boolean setNoMoreData(boolean noMoreData);
}
