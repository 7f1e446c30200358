package com.garsalix.teacher.common.view.tab.tablayout.entity;

/**
 * Both callbacks receive the zero-based tab index. Reselect is the case where the tab already
 * selected is tapped again.
 */
public interface OnTabSelectListener {
    /**
     * TAB选中回调
     *
     * @param position 切换的TAB索引位置
     */
    void onTabSelect(int position);

    /**
     * TAB重复回调
     *
     * @param position 重复点击的TAB索引位置
     */
    void onTabReselect(int position);
}
