/*
 * Shows a row of equal-width filter tabs above one shared drop-down container, and opens the
 * container with the panel chosen by the tapped tab's index. Each FilterTabView reports taps back
 * here through OnFilterTabClickListener. itemFilterClicked finds the tab's index, updates which
 * tab is selected and calls setExpandView. The selected class, subject, teacher id and filter name
 * change only through their setters. These four values are handed to the panels when they open and
 * to RefreshListener when the container closes with refresh. Picks made inside the container are
 * forwarded to the listeners registered from outside.
 */
package com.garsalix.teacher.common.view.filterview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.garsalix.teacher.bean.qualityteacher.ConditionListBean
import com.garsalix.teacher.binding.ExpandTabViewBinding
import com.garsalix.teacher.common.extensions.gone
import com.garsalix.teacher.common.extensions.isVisable
import com.garsalix.teacher.common.extensions.visible
import com.garsalix.teacher.common.ktbase.listener.OnItemClickListener
import com.garsalix.teacher.common.view.filterview.listener.OnFilterTabClickListener
import com.garsalix.teacher.common.view.filterview.listener.RefreshListener

open class ExpandTabView : LinearLayout, OnFilterTabClickListener {
    private var selectedClassName: String = ""
    private var selectedSubjectName: String = ""
    private var selectedFilterName: String = ""
    /**
     * Defaults to -1 until setSelectedTeacherId is called, and is passed unchanged to
     * showTeacherView and to refresh.
     */
    private var selectedTeacherId: Long = -1
    private val tabViews: ArrayList<FilterTabView> = ArrayList()
    private lateinit var mContext: Context
    /**
     * The tab opened last. closeExpand does not clear it, so a later tap on the same tab takes the
     * reopen path in itemFilterClicked.
     */
    private var selectedView: FilterTabView? = null
    /**
     * Index of the tapped tab in tabViews, which also serves as the panel type for setExpandView.
     * setNameList resets it to -1.
     */
    private var position: Int = -1
    private var refreshListener: RefreshListener? = null
    private var subjectListener: OnItemClickListener<String>? = null
    private var filterListener: OnItemClickListener<String>? = null
    /**
     * This is lateinit, so a teacher pick in panel 2 made before selectedTeacherListener is called
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var selectedTeacherListener: OnItemClickListener<ConditionListBean.Value.Teacher>
    private lateinit var viewBinding: ExpandTabViewBinding
    /**
     * This is lateinit, so a class pick in panel 0 made before setClassCallBack is called throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var classCallBack: (view: View, item: String, position: Int) -> Unit

    constructor(mContext: Context) : super(mContext, null) {
        initView(mContext)
    }

    constructor(mContext: Context, attrs: AttributeSet) : super(mContext, attrs, 0) {
        initView(mContext)
    }

    constructor(mContext: Context, attrs: AttributeSet, defStyleAttr: Int) : super(mContext, attrs, defStyleAttr) {
        initView(mContext)
    }

    private fun unSelectAll() {
        (0 until tabViews.size).mapNotNull { tabViews.get(it) }.forEach { it.isSelected = false }
    }

    /**
     * Hides the container and deselects every tab. When toRefresh is true, it also passes the four
     * stored selections to the refresh listener, if one is set.
     */
    fun closeExpand(toRefresh: Boolean) {
        val container = viewBinding.container
        container.gone()
        unSelectAll()
        if (toRefresh) {
            refreshListener?.refresh(selectedClassName, selectedSubjectName, selectedTeacherId, selectedFilterName)
        }
    }

    fun initView(context: Context) {
        mContext = context
        viewBinding = ExpandTabViewBinding.inflate(LayoutInflater.from(mContext), this, true)

        // A click that reaches the container view itself closes it and fires a refresh.
        viewBinding.container.setOnClickListener { closeExpand(true) }
    }

    /**
     * A first tap opens that tab's panel. A tap on the current tab reopens its panel only when the
     * container is hidden, and otherwise does nothing. A tap on another tab closes the container
     * without refresh and opens the new tab's panel.
     */
    override fun itemFilterClicked(view: FilterTabView) {
        (0 until tabViews.size).forEach {
            // Tabs are matched with equals. If the view is not in tabViews, position keeps its
            // previous value.
            if (view == tabViews.get(it)) {
                position = it
            }
        }

        if (selectedView == null) {
            view.isSelected = true
            selectedView = view
            setExpandView(position)
        } else {
            val sameSelectedView = view == selectedView
            if (sameSelectedView) {
                val containerLl = viewBinding.container
                if (!containerLl.isVisable()) {
                    view.isSelected = true
                    setExpandView(position)
                }
            } else {
                (0 until tabViews.size).forEach {
                    tabViews.get(it).isSelected = tabViews.get(it) === view
                }
                // closeExpand clears every tab's selection, including the one the loop above just
                // set, so the tapped tab has to be marked again afterwards.
                closeExpand(false)
                selectedView = view
                view.isSelected = true
                setExpandView(position)
            }
        }
    }

    fun selectedTeacherListener(listener: OnItemClickListener<ConditionListBean.Value.Teacher>) {
        selectedTeacherListener = listener
    }

    fun setClassCallBack(callBack: (view: View, item: String, position: Int) -> Unit) {
        classCallBack = callBack
    }

    fun setConditionList(data: ConditionListBean.Value) {
        viewBinding.container.setConditionList(data)
    }

    // Tab index: 0 class, 1 subject, 2 teacher, 3 filter
    open fun setExpandView(typeView: Int) {
        // The index must follow the tab order given to setNameList. A value of -1, or anything
        // above 3, matches no branch and leaves the container unchanged. Each branch installs a
        // new listener on the container for the panel it shows.
        when (typeView) {
            0 -> {
                val containerLl = viewBinding.container
                containerLl.visible()
                containerLl.showClassView(selectedClassName)
                containerLl.setOnItemSelectedListener(object : OnItemClickListener<String> {
                    override fun itemClicked(view: View, item: String, position: Int) {
                        classCallBack(view, item, position)
                    }
                })
            }

            1 -> {
                val containerLl = viewBinding.container
                containerLl.visible()
                containerLl.showSubjectView(selectedSubjectName)
                containerLl.setOnItemSelectedListener(object : OnItemClickListener<String> {
                    override fun itemClicked(view: View, item: String, position: Int) {
                        // If subjectListener is null, a subject pick does nothing. The same holds
                        // for filterListener in panel 3.
                        subjectListener?.itemClicked(view, item, position)
                    }
                })
            }

            2 -> {
                val containerLl = viewBinding.container
                containerLl.visible()
                containerLl.showTeacherView(selectedTeacherId)
                containerLl.selectedTeacherListener(object : OnItemClickListener<ConditionListBean.Value.Teacher> {
                    override fun itemClicked(view: View, item: ConditionListBean.Value.Teacher, position: Int) {
                        selectedTeacherListener.itemClicked(view, item, position)
                    }
                })
            }

            3 -> {
                val containerLl = viewBinding.container
                containerLl.visible()
                containerLl.showFilterView(selectedFilterName)
                containerLl.selectedFilterListener(object : OnItemClickListener<String> {
                    override fun itemClicked(view: View, item: String, position: Int) {
                        filterListener?.itemClicked(view, item, position)
                    }
                })
            }
        }
    }

    fun setFilterListener(listener: OnItemClickListener<String>) {
        this.filterListener = listener
    }

    /**
     * Rebuilds the tabs from scratch, and the list order decides which panel each tab opens. For
     * example, a three-name list gives tabs 0 to 2, so the filter panel never opens.
     */
    fun setNameList(list: List<String>) {
        viewBinding.tabContainer.removeAllViews()
        position = -1
        tabViews.clear()
        // A width of 0 with weight 1 splits the row evenly between all tabs. This one params
        // object is shared by every tab.
        val params = LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
        (0 until list.size).forEach {
            val tabView = FilterTabView(mContext)
            tabView.setText(list.get(it))
            // Every tab reports back to this view, and that is how itemFilterClicked receives it.
            tabView.setOnItemClickListener(this)
            tabViews.add(tabView)
            tabView.layoutParams = params
            viewBinding.tabContainer.addView(tabView)
        }
    }

    fun setRefreshDataListener(listener: RefreshListener) {
        refreshListener = listener
    }

    /**
     * Only stores the value. It is used the next time the class panel opens or a refresh fires.
     */
    fun setSelectedClassName(className: String) {
        this.selectedClassName = className
    }

    fun setSelectedFilterName(filterName: String) {
        this.selectedFilterName = filterName
    }

    fun setSelectedSubjectName(subjectName: String) {
        this.selectedSubjectName = subjectName
    }

    fun setSelectedTeacherId(teacherId: Long) {
        this.selectedTeacherId = teacherId
    }

    fun setSubjectListener(listener: OnItemClickListener<String>) {
        this.subjectListener = listener
    }

}
