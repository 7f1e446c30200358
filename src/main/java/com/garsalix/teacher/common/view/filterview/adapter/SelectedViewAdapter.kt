/*
 * A single-choice list of strings whose choice is remembered by value rather than by index. Each
 * bind looks up the stored name again, so the mark follows the string when data is reordered. It
 * disappears when the string is removed.
 */
package com.garsalix.teacher.common.view.filterview.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.garsalix.teacher.binding.SelectedItemBinding
import com.garsalix.teacher.common.ktbase.adapter.BaseNormalAdapter
import com.garsalix.teacher.common.ktbase.adapter.ViewHolder

class SelectedViewAdapter : BaseNormalAdapter<SelectedItemBinding, String>() {

    private var mSelectedPositon = -1
    var setSelectedName = ""

    /**
     * selectedPosition must be a valid index into data, or the lookup throws. The stored position
     * is overwritten on the next bind.
     */
    fun setSelectedItem(selectedPosition: Int) {
        this.mSelectedPositon = selectedPosition
        setSelectedName = data[selectedPosition]
        notifyDataSetChanged()
    }

    override fun bindViewHolder(viewHolder: ViewHolder<SelectedItemBinding>, item: String, position: Int) {
        //每次根据已选名称重新计算选中的下标
        mSelectedPositon = data.indexOf(setSelectedName)
        viewHolder.viewBinding {
            nameText.text = item
            nameText.isSelected = position == mSelectedPositon
            checkBox.isChecked = position == mSelectedPositon
        }
    }

    override fun getViewBinding(inflater: LayoutInflater, parent: ViewGroup): SelectedItemBinding {
        return SelectedItemBinding.inflate(inflater, parent, false)
    }
}
