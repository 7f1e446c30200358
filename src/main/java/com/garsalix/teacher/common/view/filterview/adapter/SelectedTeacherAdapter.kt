/*
 * Shows teachers as a list with sticky headers, grouped by the first character of each teacher's
 * nameInitials. At most one teacher is marked as chosen, matched by id. setSelectedTeacherId
 * stores that id and rebinds every row, and bindViewHolder compares each row's id against it.
 */
package com.garsalix.teacher.common.view.filterview.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.garsalix.teacher.bean.qualityteacher.ConditionListBean
import com.garsalix.teacher.binding.SelectedTeacherHeaderBinding
import com.garsalix.teacher.binding.SelectedTeacherItemBinding
import com.garsalix.teacher.common.ktbase.adapter.BaseNormalAdapter
import com.garsalix.teacher.common.ktbase.adapter.ViewHolder
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter

/**
 * Rows come from the base adapter's data, and headers are supplied through
 * StickyRecyclerHeadersAdapter, which groups rows by getHeaderId.
 */
class SelectedTeacherAdapter : BaseNormalAdapter<SelectedTeacherItemBinding
        , ConditionListBean.Value.Teacher>(), StickyRecyclerHeadersAdapter<ViewHolder<SelectedTeacherHeaderBinding>> {

    // Starts at -1L, so no row is marked until setSelectedTeacherId is called, unless some item
    // has id -1.
    private var selectedTeacherId = -1L

    //按姓名首字母分组
    override fun getHeaderId(position: Int) = data[position]
        .nameInitials.toCharArray()[0].toLong()

    // Rebinds every row so the old choice is cleared and the new one shown in the same pass.
    fun setSelectedTeacherId(teacherId: Long) {
        this.selectedTeacherId = teacherId
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun bindViewHolder(viewHolder: ViewHolder<SelectedTeacherItemBinding>, item: ConditionListBean.Value.Teacher, position: Int) {
        viewHolder.viewBinding {
            teacherName.text = item.teacherName
            // Both branches set the name and the checkbox, because recycled rows keep the state
            // left by earlier bindings.
            when {
                selectedTeacherId == item.id -> {
                    teacherName.isSelected = true
                    checkBox.isChecked = true
                }
                else -> {
                    teacherName.isSelected = false
                    checkBox.isChecked = false
                }
            }
        }
    }

    override fun getViewBinding(inflater: LayoutInflater,
                                parent: ViewGroup): SelectedTeacherItemBinding {
        return SelectedTeacherItemBinding.inflate(inflater, parent, false)
    }

    // The header shows the row's full nameInitials, while getHeaderId groups rows by its first
    // character only.
    override fun onBindHeaderViewHolder(holder: ViewHolder<SelectedTeacherHeaderBinding>, position: Int) {
        holder.viewBinding {
            indexView.text = data[position].nameInitials
        }
    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup)
            : ViewHolder<SelectedTeacherHeaderBinding> {
        return ViewHolder(SelectedTeacherHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

}
