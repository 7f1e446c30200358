/*
 * Callback with no arguments, fired when a selected item is clicked.
 */
package com.garsalix.teacher.common.view.filterview.listener

interface OnSelectedItemClickListener {
    /**
     * 条目点击
     */
    fun onSelectedItemClicked()
}
