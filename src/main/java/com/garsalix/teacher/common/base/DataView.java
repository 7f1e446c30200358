package com.garsalix.teacher.common.base;

/**
 * Description: 数据视图基类
 */
public interface DataView<T> extends BaseView<T> {

	/**
	 * 下拉刷新数据
	 */
	void refreshContent();

	/**
	 * 清空数据
	 */
	void clearContent();

	/**
	 * 设置是否刷新
	 * @param isRefresh 是否刷新
	 */
	void setRefreshing(boolean isRefresh);

	/**
	 * Sets the margins.
	 * @param left   the left
	 * @param top    the top
	 * @param right  the right
	 * @param bottom the bottom
	 */
	void setMargins(int left, int top, int right, int bottom);
}
