/*
 * Stand-in for SmartRefreshLayout 1.1's RefreshKernel, the handle a header gets in onInitialized.
 * The app never calls into it, so it has no members here.
 */
package com.scwang.smartrefresh.layout.api;

public interface RefreshKernel {
}
