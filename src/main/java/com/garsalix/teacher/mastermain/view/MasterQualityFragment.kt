/*
 * Shows a paged list of quality-inspection courses for a chosen school and date, narrowed by
 * grade, subject, teacher and a filter option, and opens a course's detail screen on tap. Loading
 * runs as a chain through the presenter: the school list comes first, and its callback sets the
 * school and date and requests the condition lists. That callback then fills the tab bar and loads
 * page one of the list. The hasSchoolDate and hasConditionList flags record how far the chain got,
 * so onRefreshData resumes from the first missing step. Selection state lives in fields that every
 * list request reads, and pageNum tells showListData whether to replace or append rows.
 */
package com.garsalix.teacher.mastermain.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.garsalix.teacher.R
import com.garsalix.teacher.bean.qualityteacher.ConditionListBean
import com.garsalix.teacher.bean.qualityteacher.QualityInspectionCourseBean
import com.garsalix.teacher.bean.qualityteacher.TeacherSchoolBean
import com.garsalix.teacher.binding.FragmentMasterQualityBinding
import com.garsalix.teacher.common.base.basemvp.BaseMvpFragment
import com.garsalix.teacher.common.base.error.BaseErrorView.ErrorType
import com.garsalix.teacher.common.extensions.allVisable
import com.garsalix.teacher.common.extensions.gone
import com.garsalix.teacher.common.extensions.init
import com.garsalix.teacher.common.extensions.visible
import com.garsalix.teacher.common.ktbase.listener.OnItemClickListener
import com.garsalix.teacher.common.util.AppRes
import com.garsalix.teacher.common.util.MyLogger
import com.garsalix.teacher.common.util.ViewUtility
import com.garsalix.teacher.common.util.ViewUtils
import com.garsalix.teacher.common.view.filterview.listener.RefreshListener
import com.garsalix.teacher.common.view.widget.DividerItemDecoration
import com.garsalix.teacher.main.adapter.QualityFragmentAdapter
import com.garsalix.teacher.mastermain.contract.MasterQualityContract
import com.garsalix.teacher.mastermain.presenter.MasterQualityPresenter

class MasterQualityFragment : BaseMvpFragment<MasterQualityContract.View, MasterQualityContract.Presenter>(), MasterQualityContract.View {
    private lateinit var binding: FragmentMasterQualityBinding
    private var hasConditionList = false
    private var hasSchoolDate = false
    /**
     * Stays -1 until shwoTeacherSchoolData takes the id of the first school.
     */
    private var selectedSchoolId = -1L
    private var selectedClassName = "不限"
    private var selectedSubjectName = "不限"
    private var selectedteacherId = -1L
    /**
     * inspectStatus and scoreSort are derived from filterName by getFilterCondition; -1 in either
     * means that part of the query is unrestricted.
     */
    private var inspectStatus = -1
    private var scoreSort = -1
    private var filterName = "不限"
    /**
     * selectedDate is the query date in dash form. serviceTime keeps the date first received from
     * the presenter, and the date picker always opens with it, even after the user picks another
     * date.
     */
    private var selectedDate = ""
    private var serviceTime = ""
    private lateinit var adapter: QualityFragmentAdapter
    private val nameList = listOf("年级", "科目", "教师", "筛选")
    /**
     * 1-based page index: refreshData resets it to 1, onLoadMore raises it before each request,
     * and showListData reads it to choose between replacing and appending rows.
     */
    private var pageNum = 1
    private val pageSize = 20

    /**
     * Takes the first grade, subject and teacher as the default selection, so each of the three
     * lists must hold at least one entry or the indexing throws. Each tab's click handler only
     * updates the selection shown in its tab and collapses it. The list is reloaded only by the
     * refresh listener, which copies all four values back and calls refreshData.
     */
    private fun initConditionView(conditionList: ConditionListBean.Value) {
        selectedClassName = conditionList.gradeNameList[0]
        selectedSubjectName = conditionList.subjectNameList[0]
        selectedteacherId = conditionList.teacherList[0].id
        binding.apply {
            expandTabView.setSelectedClassName(selectedClassName)
            expandTabView.setSelectedSubjectName(selectedSubjectName)
            expandTabView.setSelectedFilterName(filterName)
            expandTabView.setSelectedTeacherId(selectedteacherId)
            expandTabView.setConditionList(conditionList)
            expandTabView.setNameList(nameList)
            expandTabView.setClassCallBack { _, item, _ ->
                selectedClassName = item
                binding.expandTabView.setSelectedClassName(selectedClassName)
                binding.expandTabView.closeExpand(true)
            }
            expandTabView.setSubjectListener(object : OnItemClickListener<String> {
                override fun itemClicked(view: View, item: String, position: Int) {
                    selectedSubjectName = item
                    binding.expandTabView.setSelectedSubjectName(selectedSubjectName)
                    binding.expandTabView.closeExpand(true)
                }

            })
            expandTabView.setFilterListener(object : OnItemClickListener<String> {
                override fun itemClicked(view: View, item: String, position: Int) {
                    filterName = item
                    // Updates inspectStatus and scoreSort at once, though refreshData derives them
                    // again from filterName before each first-page request.
                    getFilterCondition(filterName)
                    binding.expandTabView.setSelectedFilterName(filterName)
                    binding.expandTabView.closeExpand(true)
                }
            })
            expandTabView.selectedTeacherListener(object : OnItemClickListener<ConditionListBean.Value.Teacher> {
                override fun itemClicked(view: View, item: ConditionListBean.Value.Teacher, position: Int) {
                    selectedteacherId = item.id
                    binding.expandTabView.setSelectedTeacherId(selectedteacherId)
                    binding.expandTabView.closeExpand(true)
                }
            })
            // The values passed here overwrite all four selection fields, so what the tab view
            // reports wins over the per-tab click handlers above.
            expandTabView.setRefreshDataListener(object : RefreshListener {
                override fun refresh(className: String, subjectName: String, teacherId: Long, filterName: String) {
                    MyLogger.d(MasterQualityFragment::class.simpleName, "className:${className}subjectName:${subjectName}teacherId:${teacherId}filterName:${this@MasterQualityFragment.filterName}")
                    this@MasterQualityFragment.selectedClassName = className
                    this@MasterQualityFragment.selectedSubjectName = subjectName
                    this@MasterQualityFragment.selectedteacherId = teacherId
                    this@MasterQualityFragment.filterName = filterName
                    refreshData()
                }
            })
        }
    }

    private fun refreshSchoolDate() {
        mPresenter.getTeacherSchool()
    }

    // Maps the chosen filter option to the inspection status and score sort sent with the list query
    fun getFilterCondition(filter: String) {
        // Example: "质检扣分降序" gives scoreSort 2 and inspectStatus -1, while "已质检" gives
        // inspectStatus 1 and scoreSort -1. A string matching no branch leaves both fields as they
        // were.
        when (filter) {
            "质检扣分升序" -> {
                scoreSort = 1
                inspectStatus = -1
            }
            "质检扣分降序" -> {
                scoreSort = 2
                inspectStatus = -1
            }
            "不限" -> {
                inspectStatus = -1
                scoreSort = -1
            }
            "已质检" -> {
                inspectStatus = 1
                scoreSort = -1
            }
            "未质检" -> {
                inspectStatus = 0
                scoreSort = -1
            }
        }
    }

    override fun inflateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMasterQualityBinding.inflate(layoutInflater)
        return binding.container
    }

    override fun initView() {
        setupErrorView(binding.errorContainer)
        setupErrorView(ErrorType.Loading)
        // Tapping a row passes that row's class, video, source, course name, violation and status
        // fields to the detail screen; nothing in this fragment changes on return.
        adapter = QualityFragmentAdapter().apply {
            setOnItemClickListener(object : OnItemClickListener<QualityInspectionCourseBean.Value.ListBean> {
                override fun itemClicked(view: View, item: QualityInspectionCourseBean.Value.ListBean, position: Int) {
                    ViewUtility.skipToQualityTeacherActivity(view.context,
                            item.superviseClassId,
                            item.videoResourceId,
                            item.classSource,
                            item.classCourseName,
                            item.violation,
                            item.superviseStatus)
                }
            })
        }
        // Assigned on the class, so the text shown when no more data exists changes for every
        // ClassicsFooter, not only this fragment's.
        ClassicsFooter.REFRESH_FOOTER_NOTHING = getString(R.string.footer_finish)
        binding.let {
            // Pull-to-refresh restarts at page one through refreshData. Load-more advances pageNum
            // first, so showListData treats its result as an appended page.
            it.smr.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout?) {
                    it.smr.setNoMoreData(false)
                    refreshData()
                }

                override fun onLoadMore(refreshLayout: RefreshLayout?) {
                    pageNum++
                    loadMoreData()
                }

            })
            it.rvContent.init(adapter)
            val d = DividerItemDecoration(context, 1, AppRes.getDimension(R.dimen.y28).toInt(), AppRes.getColor(R.color.cl_fff8f8f8), true)
            it.rvContent.addItemDecoration(d)
        }
    }

    fun loadMoreData() {
        mPresenter.getListData(selectedSchoolId, selectedDate, selectedClassName, selectedSubjectName, selectedteacherId, inspectStatus, scoreSort, pageNum, pageSize)
    }

    /**
     * Resumes the load chain at the first step not yet done: with no school data the schools are
     * fetched, with schools but no conditions the conditions are fetched, and otherwise page one
     * of the list is reloaded.
     */
    override fun onRefreshData() {
        super.onRefreshData()
        if (!hasSchoolDate) {
            refreshSchoolDate()
        } else if (!hasConditionList) {
            refreshConditionListData()
        } else refreshData()
    }


    /**
     * Uses the current school and date, and its result arrives in showConditionListData or
     * showConditionListDataError. It is called again whenever the school or date changes, since
     * the condition lists depend on both.
     */
    fun refreshConditionListData() {
        mPresenter.getConditionList(selectedSchoolId, selectedDate)
    }

    /**
     * Resets paging and the no-more-data state before asking for page one. It also recomputes
     * inspectStatus and scoreSort from filterName, because the refresh listener sets filterName
     * without doing so.
     */
    fun refreshData() {
        pageNum = 1
        binding.smr.setNoMoreData(false)
        getFilterCondition(filterName)
        mPresenter.getListData(selectedSchoolId, selectedDate, selectedClassName, selectedSubjectName, selectedteacherId, inspectStatus, scoreSort, pageNum, pageSize)
    }

    /**
     * Setting the flag first means a later onRefreshData skips straight to reloading the list.
     */
    override fun showConditionListData(conditionList: ConditionListBean.Value) {
        hasConditionList = true
        initConditionView(conditionList)
        refreshData()
    }

    /**
     * The flag is cleared so the next onRefreshData asks for conditions again. The tabs are still
     * filled from the data passed in, so its grade, subject and teacher lists must not be empty.
     */
    override fun showConditionListDataError(type: ErrorType, conditionData: ConditionListBean.Value) {
        hasConditionList = false
        binding.errorContainer.visible()
        showPageError(type)
        initConditionView(conditionData)

    }

    /**
     * Example: after a refresh pageNum is 1, so a non-empty result replaces the rows and an empty
     * one shows the NoData page. After two load-mores pageNum is 3, so rows are appended, and an
     * empty result marks the footer as having no more data while leaving the rows in place.
     */
    override fun showListData(list: List<QualityInspectionCourseBean.Value.ListBean>) {
        if (pageNum == 1) {
            if (list.isEmpty()) {
                showListDataError(ErrorType.NoData)
                return
            }
            adapter.resetData(list)
            binding.smr.finishRefresh()
        } else {
            if (list.isEmpty()) {
                binding.smr.finishLoadMoreWithNoMoreData()
                return
            }
            adapter.addData(list)
            binding.smr.finishLoadMore()
        }
        // Reached only when rows were shown, so the error page is hidden only after a non-empty
        // result.
        binding.errorContainer.gone()
    }

    /**
     * Ends both refresh and load-more, since the error may come from either kind of request.
     */
    override fun showListDataError(type: ErrorType) {
        binding.smr.finishRefresh()
        binding.smr.finishLoadMore()
        binding.errorContainer.visible()
        showPageError(type)
    }

    /**
     * Clearing the flag makes the next onRefreshData request schools again. The school and date
     * header stays hidden while no school exists.
     */
    override fun showNoSchoolData() {
        hasSchoolDate = false
        showPageError(ErrorType.NoData)
        ViewUtils.goneView(binding.tvSchoolName, binding.location, binding.tvDate, binding.ivCalendar)
    }

    /**
     * The first school becomes the selection, so data must not be empty. currentDate sets both the
     * query date and serviceTime, and the header shows it with slashes. Both picker click handlers
     * are set here, so the pickers open only after schools have loaded, and the call at the end
     * continues the load chain.
     */
    override fun shwoTeacherSchoolData(data: List<TeacherSchoolBean.Value.School>, currentDate: String) {
        hasSchoolDate = true
        selectedSchoolId = data[0].schoolId
        selectedDate = currentDate
        serviceTime = currentDate
        allVisable(binding.tvSchoolName, binding.location, binding.tvDate, binding.ivCalendar)
        binding.tvSchoolName.text = data[0].schoolName
        binding.tvDate.text = selectedDate.replace("-", "/")
        // Marks the first school as checked before handing the list to the picker, so the default
        // choice shows as selected.
        data[0].schoolChecked = true
        binding.schoolDataContainer.setSchoolData(data)

        // The school picker and the date picker share schoolDataContainer. The selected states
        // mark which header item is active, and the expand tab is collapsed so only one panel is
        // open. The school listener is set again each time the picker opens.
        binding.tvSchoolName.setOnClickListener {
            binding.apply {
                schoolDataContainer.visible()
                location.isSelected = true
                tvSchoolName.isSelected = true
                tvDate.isSelected = false
                ivCalendar.isSelected = false
                expandTabView.closeExpand(false)
                schoolDataContainer.showSchoolView()
                schoolDataContainer.setSchooSelectedListener(object : OnItemClickListener<TeacherSchoolBean.Value.School> {
                    override fun itemClicked(view: View, item: TeacherSchoolBean.Value.School, position: Int) {
                        binding.schoolDataContainer.gone()
                        binding.tvSchoolName.isSelected = false
                        binding.location.isSelected = false
                        binding.tvDate.isSelected = false
                        binding.ivCalendar.isSelected = false
                        // A new school changes the condition lists, so they are fetched again, and
                        // that result reloads the list from page one.
                        binding.tvSchoolName.text = item.schoolName
                        this@MasterQualityFragment.selectedSchoolId = item.schoolId
                        refreshConditionListData()
                    }

                })
            }
        }
        binding.tvDate.setOnClickListener {
            binding.apply {
                schoolDataContainer.visible()
                ivCalendar.isSelected = true
                tvDate.isSelected = true
                location.isSelected = false
                tvSchoolName.isSelected = false
                expandTabView.closeExpand(false)
                schoolDataContainer.showDateView(serviceTime)
                schoolDataContainer.setDateSelectedListener(object : OnItemClickListener<String> {
                    override fun itemClicked(view: View, item: String, position: Int) {
                        binding.schoolDataContainer.gone()
                        binding.ivCalendar.isSelected = false
                        binding.tvDate.isSelected = false
                        binding.location.isSelected = false
                        binding.tvSchoolName.isSelected = false
                        // position -1: no date picked, take the date currently shown
                        if (position == -1) {
                            selectedDate = binding.tvDate.text.toString().replace("/", "-")
                        } else {
                            // Picked dates arrive in dash form: the header shows them with
                            // slashes, while selectedDate keeps the dash form used in queries.
                            val s = item.replace("-", "/")
                            binding.tvDate.text = s
                            selectedDate = item
                        }
                        refreshConditionListData()
                    }
                })
            }
        }
        refreshConditionListData()
    }

    override fun createPresenter(): MasterQualityContract.Presenter {
        return MasterQualityPresenter()
    }

}
