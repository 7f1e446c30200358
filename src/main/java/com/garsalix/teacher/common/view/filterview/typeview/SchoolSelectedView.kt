/*
 * A LinearLayout that shows schools in a spaced grid with single choice. Clicking a school updates
 * schoolChecked on every item in the adapter and redraws the grid. It then forwards the click to
 * the listener set through setOnItemSelectedListener. showView replaces the displayed schools, and
 * gone and visible switch the view's visibility.
 */
package com.garsalix.teacher.common.view.filterview.typeview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.garsalix.teacher.R
import com.garsalix.teacher.bean.qualityteacher.TeacherSchoolBean
import com.garsalix.teacher.binding.SelectedViewBinding
import com.garsalix.teacher.common.base.adapter.HeaderFooterAdapter
import com.garsalix.teacher.common.extensions.init
import com.garsalix.teacher.common.ktbase.listener.OnItemClickListener
import com.garsalix.teacher.common.util.AppRes
import com.garsalix.teacher.common.util.DeviceUtils
import com.garsalix.teacher.common.view.filterview.adapter.TeacherSchoolAdapter
import com.garsalix.teacher.common.view.widget.GridItemDecoration

class SchoolSelectedView : LinearLayout {

    private lateinit var selectedAdapter: TeacherSchoolAdapter
    private var selectedListener: OnItemClickListener<TeacherSchoolBean.Value.School>? = null

    private lateinit var binding: SelectedViewBinding

    /**
     * Every constructor calls initView, so binding and selectedAdapter are set before any public
     * method can use them.
     */
    constructor(mContext: Context) : super(mContext, null) {
        initView(mContext)
    }

    constructor(mContext: Context, attrs: AttributeSet) : super(mContext, attrs, 0) {
        initView(mContext)
    }

    constructor(mContext: Context, attrs: AttributeSet, defStyleAttr: Int) : super(mContext
            , attrs, defStyleAttr) {
        initView(mContext)
    }

    private fun initView(mContext: Context) {
        // Passing true attaches the inflated layout directly to this view.
        binding = SelectedViewBinding.inflate(LayoutInflater.from(mContext), this, true)
        selectedAdapter = TeacherSchoolAdapter()
        binding.rvContent.setHasFixedSize(true)
        binding.rvContent.init(selectedAdapter, 3)
        // All spacing values are given in dp and converted to pixels for the current screen
        // density.
        binding.rvContent.addItemDecoration(GridItemDecoration(mContext,
                DeviceUtils.dip2px(mContext, 15f),
                DeviceUtils.dip2px(mContext, 15f),
                DeviceUtils.dip2px(mContext, 15f),
                DeviceUtils.dip2px(mContext, 15f),
                DeviceUtils.dip2px(mContext, 10f),
                DeviceUtils.dip2px(mContext, 32f),
                AppRes.getColor(R.color.white)))
        selectedAdapter.setOnItemClickListener(object : HeaderFooterAdapter.OnItemClickListener2<TeacherSchoolBean.Value.School> {
            override fun onItemClick(view: View?, i: Int, school: TeacherSchoolBean.Value.School?) {
                // A null school fails here, before any flags change.
                val schoolId = school!!.schoolId
                //单选：只勾选被点击的学校
                for (index in 0 until selectedAdapter.data.size) {
                    selectedAdapter.data[index].schoolChecked = schoolId == selectedAdapter.data[index].schoolId
                }
                selectedAdapter.notifyDataSetChanged()
                // Runs after the redraw, and only if a listener is set. view must be non-null.
                selectedListener?.itemClicked(view!!, school, i)
            }

        })
    }

    /**
     * Writes visibility only when it differs from the current value, and visible below does the
     * same.
     */
    fun gone(){
        if(visibility!=View.GONE){
            visibility = View.GONE
        }
    }

    fun visible(){
        if(visibility!=View.VISIBLE){
            visibility = View.VISIBLE
        }
    }

    /**
     * Checked state comes from the schoolChecked flags already on the passed items.
     */
    fun showView(list: List<TeacherSchoolBean.Value.School>) {
        selectedAdapter.setData(list)
    }

    fun setOnItemSelectedListener(listener: OnItemClickListener<TeacherSchoolBean.Value.School>) {
        this.selectedListener = listener
    }
}
