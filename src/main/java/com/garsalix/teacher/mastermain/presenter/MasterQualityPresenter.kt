/*
 * Loads the data for a quality-inspection screen through a model and passes each result, or an
 * error state, to the view. onCreateView creates the model and right away asks for the logged-in
 * teacher's schools. getConditionList and getListData reuse the same model, so they depend on
 * onCreateView having run first. Each request wraps its success and error lambdas in a
 * KtRequestCallback. Failures become NoData while the device is connected and NetworkNotAvailable
 * when it is not; failed school loads always become showNoSchoolData.
 */
package com.garsalix.teacher.mastermain.presenter

import android.os.Bundle
import com.garsalix.teacher.TeacherApplication
import com.garsalix.teacher.bean.qualityteacher.ConditionListBean
import com.garsalix.teacher.bean.qualityteacher.QualityInspectionCourseBean
import com.garsalix.teacher.bean.qualityteacher.TeacherSchoolBean
import com.garsalix.teacher.common.base.basemvp.BasePresenter
import com.garsalix.teacher.common.base.error.BaseErrorView.ErrorType
import com.garsalix.teacher.common.util.NetworkUtils
import com.garsalix.teacher.common.util.Session
import com.garsalix.teacher.mastermain.contract.MasterQualityContract
import com.garsalix.teacher.mastermain.module.MasterQualityModule
import com.garsalix.teacher.net.KtRequestCallback

class MasterQualityPresenter : BasePresenter<MasterQualityContract.View>(), MasterQualityContract.Presenter {
    /**
     * Each fallback list holds only the "不限" entry, so filters still offer an unrestricted choice
     * when the server gives nothing usable.
     */
    private var nameDefaultList: MutableList<String> = mutableListOf("不限")
    private var subjectDefaultList: MutableList<String> = mutableListOf("不限")
    private var teacherDefaultList: MutableList<ConditionListBean.Value.Teacher> = mutableListOf(
        ConditionListBean.Value.Teacher(-1L, "不限老师", "#")
    )
    /**
     * Handed to the view on every failed condition request. The same instance is passed each time
     * rather than a fresh copy.
     */
    private var defaultConditionData: ConditionListBean.Value = ConditionListBean.Value(
        nameDefaultList, subjectDefaultList, teacherDefaultList
    )
    override fun getConditionList(schoolId: Long, classDate: String) {
        model.getConditionList(schoolId, classDate, KtRequestCallback(successCallBack = {
            if (it.isSuccess) {
                // "不限" (no restriction) entries go first in each filter list
                it.value.gradeNameList.add(0, "不限")
                // Added at index 0 like the grade entry, so a successful response lists the
                // unrestricted option before the server's subjects.
                it.value.subjectNameList.add(0, "不限")
                // The teacher entry gets id -1L, which sets the unrestricted option apart from the
                // real teachers.
                it.value.teacherList.add(0, ConditionListBean.Value.Teacher(-1L, "不限老师", "#"))
                view.showConditionListData(it.value)
            } else {
                // A response that is not a success still gives the view defaultConditionData, so
                // the filters are never left empty.
                view.showConditionListDataError(ErrorType.NoData, defaultConditionData)
            }
        }, errorCallBack = {
            if (NetworkUtils.isConnected(TeacherApplication.getAppContext())) {
                view.showConditionListDataError(ErrorType.NoData, defaultConditionData)
            } else {
                view.showConditionListDataError(ErrorType.NetworkNotAvailable, defaultConditionData)
            }
        }))
    }

    override fun getListData(
        schoolId: Long,
        classDate: String,
        gradeName: String,
        subjectName: String,
        teacherId: Long,
        inspectStatus: Int,
        scoreSort: Int,
        pageNum: Int,
        pageSize: Int
    ) {
        model.getListData(
            schoolId,
            classDate,
            gradeName,
            subjectName,
            teacherId,
            inspectStatus,
            scoreSort,
            pageNum,
            pageSize,
            KtRequestCallback(successCallBack = {
                if (it.isSuccess) {
                    // Only the record list is forwarded; any other fields of the response value
                    // are dropped.
                    view.showListData(it.value.list)
                } else {
                    view.showListDataError(ErrorType.NoData)
                }
            }, errorCallBack = {
                if (NetworkUtils.isConnected(TeacherApplication.getAppContext())) {
                    view.showListDataError(ErrorType.NoData)
                } else {
                    view.showListDataError(ErrorType.NetworkNotAvailable)
                }
            })
        )
    }

    override fun getTeacherSchool() {
        // The teacher id comes from the current session user, so this call needs a signed-in
        // session.
        val teacherId = Session.initInstance().userInfo.userId
        model.getTeacherSchool(teacherId, KtRequestCallback(successCallBack = {
            if (it.isSuccess) {
                // An empty school list is treated the same as a failed request.
                if (it.value.schoolList.isNotEmpty()) {
                    view.shwoTeacherSchoolData(it.value.schoolList, it.value.currentDate)
                } else {
                    view.showNoSchoolData()
                }
            } else {
                view.showNoSchoolData()
            }
        }, errorCallBack = {
            view.showNoSchoolData()
        }
        ))
    }

    /**
     * 初始化时调用
     */
    override fun onCreateView() {
        super.onCreateView()
        // The model must be assigned before getTeacherSchool runs, because reading a lateinit
        // field before it is set throws.
        model = MasterQualityModule()
        getTeacherSchool()
    }

    /**
     * 页面销毁时调用
     */
    override fun onDestroyPresenter() {
        // This reads the lateinit model, so it also requires that onCreateView has run.
        model.destory()
    }

    override fun onCreate(savedInstanceState: Bundle?) {}

    private lateinit var model: MasterQualityContract.Model
}
