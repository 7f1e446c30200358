/*
 * A LinearLayout that inflates its own layout and shows one option panel at a time inside
 * binding.viewContainer, forwarding the user's pick to a listener the caller registered. The
 * subject, class, filter and teacher panels are built new on every call and replace everything in
 * the container. The school and date panels are built once, cached in fields, and shown or hidden
 * in turn. Callers must set the condition data, the school list and the needed listeners before
 * calling a show method, because those lateinit fields throw when read unset.
 */
package com.garsalix.teacher.common.view.filterview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.garsalix.teacher.bean.qualityteacher.ConditionListBean
import com.garsalix.teacher.bean.qualityteacher.TeacherSchoolBean
import com.garsalix.teacher.binding.SelectedViewContainerBinding
import com.garsalix.teacher.common.extensions.gone
import com.garsalix.teacher.common.extensions.visible
import com.garsalix.teacher.common.ktbase.listener.OnItemClickListener
import com.garsalix.teacher.common.view.filterview.typeview.DateView
import com.garsalix.teacher.common.view.filterview.typeview.SchoolSelectedView
import com.garsalix.teacher.common.view.filterview.typeview.SelectedTeacherView
import com.garsalix.teacher.common.view.filterview.typeview.SelectedView

class SelecteContainerView : LinearLayout {

    private lateinit var mContext: Context
    private lateinit var binding: SelectedViewContainerBinding

    /**
     * 选中的数据
     */
    private lateinit var selectedData: String
    /**
     * Shared by the subject and class panels, so one callback receives picks from both.
     */
    private lateinit var selectedListener: OnItemClickListener<String>

    private lateinit var selectedDateListener: OnItemClickListener<String>
    /**
     * 条件数据
     */
    private lateinit var conditionData: ConditionListBean.Value

    /**
     * Receives the entries of filterList picked in the filter panel.
     */
    private lateinit var selectedFilterrListener:OnItemClickListener<String>

    private lateinit var selectedTeacherListener:OnItemClickListener<ConditionListBean.Value.Teacher>

    private lateinit var selectedSchoolListener: OnItemClickListener<TeacherSchoolBean.Value.School>

    /**
     * Must hold at least one school before showSchoolView runs, because index 0 is read when no
     * school has been picked yet.
     */
    private lateinit var schoolList: List<TeacherSchoolBean.Value.School>

    /*筛选*/
    private val filterList= listOf<String>("不限","未质检","已质检","质检扣分升序","质检扣分降序")

    /**
     * 记录选中的学校view
     */
    private var schoolSelectedView: SchoolSelectedView?=null
    /**
     * The last school picked in the school panel, or the first school of schoolList by default; it
     * is what a container tap reports.
     */
    private var selectedSchoolBean: TeacherSchoolBean.Value.School? = null
    /*日期view*/
    private var dateView: DateView?=null

    companion object {
        const val CLASS = 0
        const val SUBJECT = 1
        const val TEACHER = 2
        const val FILTER=3
        const val SCHOOL = 4
        const val DATE = 5
    }

    /**
     * Each constructor ends in initView, so the binding exists before any show method can run.
     */
    constructor(mContext: Context) : super(mContext, null) {
        initView(mContext)
    }

    constructor(mContext: Context, attrs: AttributeSet) : super(mContext, attrs, 0) {
        initView(mContext)
    }

    constructor(mContext: Context, attrs: AttributeSet, defStyleAttr: Int)
            : super(mContext, attrs, defStyleAttr) {
        initView(mContext)
    }

    /*************************************对外方法**********************************************************/
    /**
     * 设置筛选的监听
     */
    fun selectedFilterListener(listener: OnItemClickListener<String>) {
        this.selectedFilterrListener=listener
    }

    /**
     * 设置老师筛选回掉
     */
    fun selectedTeacherListener(listener: OnItemClickListener<ConditionListBean.Value.Teacher>) {
        this.selectedTeacherListener = listener
    }


    /*初始化数据*/
    fun setConditionList(data: ConditionListBean.Value) {
        // Read by showSubjectView, showTeacherView and showClassView, so it must be set before any
        // of them is called.
        conditionData = data
    }

    /**
     * 设置日期选择的监听
     */
    fun setDateSelectedListener(listener: OnItemClickListener<String>) {
        this.selectedDateListener = listener
    }

    /**
     * 设置选择的回调方法
     */
    fun setOnItemSelectedListener(listener: OnItemClickListener<String>) {
        this.selectedListener = listener
    }

    fun setSchooSelectedListener(listener:OnItemClickListener<TeacherSchoolBean.Value.School> ) {
        this.selectedSchoolListener=listener
    }

    fun setSchoolData(data:List<TeacherSchoolBean.Value.School>) {
        schoolList=data

    }
    /**
     * 科目选择
     */
    fun showSubjectView(selectedSubjectName: String) {
        val container = binding.viewContainer
        val selectedView = SelectedView(context)
        // This also detaches the cached school and date panels, which is why showSchoolView and
        // showDateView re-add them when their parent is null.
        container.removeAllViews()
        container.addView(selectedView)
        // The passed name is handed to the panel along with the subject list, as its current
        // choice.
        selectedView.showView(conditionData.subjectNameList, selectedSubjectName)
        selectedView.setOnItemSelectedListener(object : OnItemClickListener<String> {
            override fun itemClicked(view: View, item: String, position: Int) {
                selectedListener.itemClicked(view, item, position)
            }
        })
    }

    /**
     * 老师视图
     */
    fun showTeacherView(selectedTeacherId: Long) {
        val container = binding.viewContainer
        val selectedView = SelectedTeacherView(context)
        container.removeAllViews()
        container.addView(selectedView)

        // The current teacher is passed by id rather than by name, unlike the string panels.
        selectedView.showView(conditionData.teacherList, selectedTeacherId)
        selectedView.setOnItemSelectedListener(object : OnItemClickListener<ConditionListBean.Value.Teacher> {
            override fun itemClicked(view: View, item: ConditionListBean.Value.Teacher, position: Int) {
                selectedTeacherListener.itemClicked(view,item,position)
            }
        })
        // A click listener makes the panel clickable, so taps on it are handled by the panel
        // rather than passed up to this container's click listener.
        selectedView.setOnClickListener { print("") }
    }
    /**
     * 条件视图
     */
    fun showFilterView(selectfilterName: String) {
        val container = binding.viewContainer
        val selectedView = SelectedView(context)
        container.removeAllViews()
        container.addView(selectedView)
        // The choices come from the fixed filterList rather than from conditionData, so this panel
        // works without setConditionList.
        selectedView.showView(filterList, selectfilterName)
        selectedView.setOnItemSelectedListener(object : OnItemClickListener<String> {
            override fun itemClicked(view: View, item: String, position: Int) {
                selectedFilterrListener.itemClicked(view,item,position)
            }
        })
    }


    /**
     * 校区选择
     */
    fun showSchoolView() {
        // Hides the date panel first, so the two cached panels are never shown together.
        dateView?.hide()
        if (null == selectedSchoolBean) {
            // Throws IndexOutOfBoundsException on an empty schoolList; once set, this default is
            // kept across calls.
            selectedSchoolBean = schoolList[0]
        }
        val container = binding.viewContainer
        // The school panel is built once and reused, so the school the user picked survives close
        // and reopen; later calls re-attach it if needed and make it visible again.
        if (null==schoolSelectedView){
            schoolSelectedView=SchoolSelectedView(context)
            container.addView(schoolSelectedView)
            schoolSelectedView?.showView(schoolList)
            schoolSelectedView?.setOnItemSelectedListener(object : OnItemClickListener<TeacherSchoolBean.Value.School> {
                override fun itemClicked(view: View, item: TeacherSchoolBean.Value.School, position: Int) {
                    selectedSchoolBean=item
                    if (selectedSchoolListener!= null) {
                        // The callback receives binding.contentLayout as its view, not the tapped
                        // row.
                        selectedSchoolListener.itemClicked(binding.contentLayout, item, position)
                    }
                }
            })
        }else{
            // The parent is null after one of the rebuilt panels has cleared the container;
            // re-adding restores the same instance with its selection.
            if (null == schoolSelectedView?.parent) container.addView(schoolSelectedView)
            schoolSelectedView?.visible()
        }
            // The listener is replaced on every call, so the last of showSchoolView or
            // showDateView decides what a tap does. Each tap flips this container between visible
            // and gone, then reports the current school with position -1, which tells it apart
            // from a row pick at position 0 or above.
            this.setOnClickListener {
                if (this.getVisibility() == View.VISIBLE) {
                    this.gone()

                } else {
                    this.visible()
                }
                if (selectedSchoolListener != null) {
                    selectedSchoolListener.itemClicked(binding.contentLayout, selectedSchoolBean!!, -1)
                }
            }


    }

    /**
     * 班级选择
     */
    fun showClassView(selectedClassName: String) {
        val container = binding.viewContainer
        val selectedView = SelectedView(context)
        container.removeAllViews()
        container.addView(selectedView)
        selectedView.showView(conditionData.gradeNameList, selectedClassName)
        selectedView.setOnItemSelectedListener(object : OnItemClickListener<String> {
            override fun itemClicked(view: View, item: String, position: Int) {
                selectedListener.itemClicked(view, item, position)
            }
        })
    }
    /**
     * 日期选择
     */
    fun showDateView(mSelectedData:String) {
        // Kept so that a later container tap can report this value.
        this.selectedData=mSelectedData
        // Hides the school panel so only the date panel shows.
        schoolSelectedView?.gone()
        val container = binding.viewContainer
        if (null==dateView){
            dateView=DateView(context)
            container.addView(dateView)
            // The date goes into the DateView only when the panel is first built. Later calls
            // update selectedData but reuse the panel as it is.
            dateView?.showView(selectedData)
            dateView?.setOnItemSelectedListener(object:OnItemClickListener<String>{
                override fun itemClicked(view: View, item: String, position: Int) {

                    // Dates picked inside the panel go straight to the caller and do not change
                    // selectedData.
                    selectedDateListener.itemClicked(view, item, position)
                }

            })
        }else{
            if (null == dateView?.parent) container.addView(dateView)
            dateView?.visible()
        }
            this.setOnClickListener {
                if (this.getVisibility() == View.VISIBLE) {
                    this.gone()

                } else {
                    this.visible()
                }
                if (selectedDateListener != null) {
                    // Reports the date from the latest showDateView call with position -1,
                    // whatever the DateView shows.
                    selectedDateListener.itemClicked(binding.contentLayout, selectedData, -1)
                }
            }

    }

    private fun initView(mContext: Context) {
        this.mContext=mContext
        // With attachToParent set to true, the inflated layout goes in as a child of this
        // LinearLayout; both binding.viewContainer and binding.contentLayout come from it.
        binding = SelectedViewContainerBinding.inflate(LayoutInflater.from(this.mContext), this, true)

    }
}
