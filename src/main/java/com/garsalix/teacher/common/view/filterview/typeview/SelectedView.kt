/*
 * Shows a list of strings with one marked as selected and reports picks to an outside listener.
 * The view registers itself as the adapter's click listener. Each row click first moves the
 * adapter's selection to that position, then forwards the same view, string and position outward.
 */
package com.garsalix.teacher.common.view.filterview.typeview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.garsalix.teacher.binding.SelectedViewBinding
import com.garsalix.teacher.common.extensions.init
import com.garsalix.teacher.common.ktbase.listener.OnItemClickListener
import com.garsalix.teacher.common.view.filterview.adapter.SelectedViewAdapter

class SelectedView : LinearLayout, OnItemClickListener<String> {

    //ViewBinding
    private lateinit var binding: SelectedViewBinding

    //列表Adapter
    private lateinit var selectedAdapter: SelectedViewAdapter
    //选中的监听事件
    private var selectedListener: OnItemClickListener<String>? = null

    constructor(mContext: Context) : super(mContext, null) {
        initView(mContext)
    }

    constructor(mContext: Context, attrs: AttributeSet) : super(mContext, attrs, 0) {
        initView(mContext)
    }

    constructor(mContext: Context, attrs: AttributeSet, defStyleAttr: Int) : super(mContext, attrs, defStyleAttr) {
        initView(mContext)
    }

    private fun initView(mContext: Context) {
        //初始化视图绑定
        binding = SelectedViewBinding.inflate(LayoutInflater.from(mContext), this, true)
        //初始化列表Adapter
        selectedAdapter = SelectedViewAdapter()
        //点击事件
        selectedAdapter.setOnItemClickListener(this)
        // Tells the RecyclerView that adapter changes do not change its own size, so it can skip
        // re-measuring itself when the data is reset.
        binding.rvContent.setHasFixedSize(true)
        binding.rvContent.init(selectedAdapter)
    }
    //外部选择完成事件的监听（也就是内部监听事件的回调）
    public fun setOnItemSelectedListener(listener: OnItemClickListener<String>) {
        // Read at click time, so replacing it takes effect on the next click.
        selectedListener = listener
    }
    public fun showView(list: List<String>, selectedName: String) {
        // The selected name is handed to the adapter before resetData supplies the new list.
        selectedAdapter.setSelectedName = selectedName
        selectedAdapter.resetData(list)
    }

    /**
     * Selection is kept by position, not by string, so duplicate strings in the list remain
     * distinguishable. With no outside listener set, the click only updates the adapter.
     */
    override fun itemClicked(view: View, item: String, position: Int) {
        selectedAdapter.setSelectedItem(position)
        //当前选择事件的回调
        selectedListener?.itemClicked(view, item, position)
    }

}
