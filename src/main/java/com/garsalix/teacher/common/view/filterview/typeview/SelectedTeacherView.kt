/*
 * Shows a scrollable list of teachers with sticky section headers and a side index bar, and tracks
 * which teacher is selected. Data comes in through showView, which hands the selected id and the
 * rows to the adapter. A row click marks that teacher in the adapter and then forwards the click
 * to the outside listener. Touching the index bar scrolls the list to the first teacher with those
 * initials, and scrolling the list moves the bar's highlight to the initials of the top visible
 * row, so the two stay in step.
 */
package com.garsalix.teacher.common.view.filterview.typeview

import android.content.Context
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.garsalix.teacher.bean.qualityteacher.ConditionListBean
import com.garsalix.teacher.binding.SelectedTeacherBinding
import com.garsalix.teacher.common.extensions.init
import com.garsalix.teacher.common.ktbase.listener.OnItemClickListener
import com.garsalix.teacher.common.view.filterview.adapter.SelectedTeacherAdapter
import com.garsalix.teacher.common.view.index.WaveSideBar

import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration

class SelectedTeacherView:LinearLayout {

    //上下文对象
    private lateinit var mContext: Context
    //ViewBinding
    private lateinit var binding: SelectedTeacherBinding
    //选择老师的ID
    var selectedTeacherId:Long=-1
    //老师列表的Adapter
    private lateinit var adapter: SelectedTeacherAdapter
    /**
     * Built from the adapter so the sticky header library can ask it for each row's header. It is
     * added to the list before init is called on the list.
     */
    private lateinit var headersDecoration: StickyRecyclerHeadersDecoration
    //选中老师的监听事件
    private var listener: OnItemClickListener<ConditionListBean.Value.Teacher>? = null

    /**
     * Each constructor routes to initView, so the binding, adapter and listeners exist however the
     * view is created. This one passes no attributes.
     */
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
        this.mContext=mContext
        //初始化视图绑定
        binding = SelectedTeacherBinding.inflate(LayoutInflater.from(mContext), this, true)
        //初始化列表Adapter
        adapter= SelectedTeacherAdapter()
        adapter.setOnItemClickListener(object : OnItemClickListener<ConditionListBean.Value.Teacher> {
            override fun itemClicked(view: View, item: ConditionListBean.Value.Teacher, position: Int) {
                this@SelectedTeacherView.listener?.itemClicked(view, item, position)
            }
        })
        headersDecoration= StickyRecyclerHeadersDecoration(adapter)
        binding.teacherList.addItemDecoration(headersDecoration)
        binding.teacherList.init(adapter)
        binding.teacherList.setOnClickListener { }
        //item监听
        adapter.setOnItemClickListener(object : OnItemClickListener<ConditionListBean.Value.Teacher> {
            // The adapter's selection is updated before the outside listener is called. That
            // listener is read from the field when the click happens, so one set later through
            // setOnItemSelectedListener still gets the callback.
            override fun itemClicked(view: View, item: ConditionListBean.Value.Teacher, position: Int) {
                adapter.setSelectedTeacherId(item.id)
                //回调
                listener?.itemClicked(view, item, position)
            }
        })
        //老师列表右侧的侧边栏滑动监听
        binding.selectBar.setOnSelectIndexItemListener(object : WaveSideBar.OnSelectIndexItemListener {
            // Scrolls to the teacher whose initials match the touched index. The loop stops at
            // the first match, so the first matching teacher is the one left at the top.
            override fun onSelectIndexItem(s: String?) {
                val data = this@SelectedTeacherView.adapter.data
                val size = data.size
                // Linear scan in adapter order. If no teacher has the touched initials, the list
                // stays where it is.
                for (i in 0 until size) {
                    if (data[i].nameInitials.equals(s)) {
                        val layoutManager = binding.teacherList.getLayoutManager() as LinearLayoutManager
                        layoutManager.scrollToPositionWithOffset(i, 0)// 第二个参数为距离上边界有多少偏移量，如果需要距离上边界为0，可填写0
                        break
                    }
                }
            }
        })
        //老师列表的滑动事件
        binding.teacherList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Runs on every scroll step, so the bar's index follows whichever teacher is currently
            // the first visible row.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                //获取布局管理器
                val layoutManager = binding.teacherList.getLayoutManager() as LinearLayoutManager
                //获取当前显示的第一个条目数
                val findFirstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                //取出当前老师item
                val teacher = this@SelectedTeacherView.adapter.data[findFirstVisibleItemPosition]
                //设置当前滚动到的item的首字符
                binding.selectBar.setIndex(teacher.nameInitials)

            }

        })
    }
    //外部老师选择完成事件的监听（也就是内部监听事件的回调）
    public fun setOnItemSelectedListener(mlistener: OnItemClickListener<ConditionListBean.Value.Teacher>) {
        // The field is only read when a click happens, so this can be called before or after
        // showView.
        listener = mlistener
    }

    /**
     * Stores the selected id and passes it to the adapter before handing over the rows. It then
     * asks the list to replay its layout animation on the next layout pass.
     */
    fun showView(data: List<ConditionListBean.Value.Teacher>,teacherId:Long) {
        selectedTeacherId=teacherId
        adapter.setSelectedTeacherId(selectedTeacherId)
        adapter.addData(data)
        binding.teacherList.scheduleLayoutAnimation()
    }


}
