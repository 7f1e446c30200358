/*
 * Callback for a tap on a list item, giving the clicked view, the item and its position.
 */
package com.garsalix.teacher.common.ktbase.listener

import android.view.View

interface OnItemClickListener<T> {
  fun itemClicked(view: View, item: T, position: Int)
}
