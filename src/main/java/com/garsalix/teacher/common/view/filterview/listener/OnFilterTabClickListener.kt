/*
 * Callback that receives the FilterTabView that was clicked.
 */
package com.garsalix.teacher.common.view.filterview.listener

import com.garsalix.teacher.common.view.filterview.FilterTabView

interface OnFilterTabClickListener {

    fun itemFilterClicked(view : FilterTabView)

}
