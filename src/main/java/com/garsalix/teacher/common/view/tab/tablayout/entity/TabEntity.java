package com.garsalix.teacher.common.view.tab.tablayout.entity;

import android.support.annotation.DrawableRes;

/**
 * Describes one tab: its title and two drawable resource ids, one for the selected state and one
 * for the unselected state.
 */
public interface TabEntity {
    /**
     * 标题
     *
     * @return 返回一个值获取或设置的种标题
     */
    String getTabTitle();

    /**
     * 对应的未选中的图标
     *
     * @return 返回一个int类型的值， 表示tab对应的未选中的图标
     */
    @DrawableRes
    int getTabUnselectedIcon();

    /**
     * 对应选中的图标
     *
     * @return 返回一个int类型的值， 表示tab对应的选中的图标
     */
    @DrawableRes
    int getTabSelectedIcon();
}
