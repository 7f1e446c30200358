/*
 * Declares the MVP contract for the quality-inspection screen, where the Presenter's three
 * requests correspond to Model methods of the same names. The Model returns each result through a
 * KtRequestCallback, and the View gets the data or an ErrorType. Unlike the Presenter's version,
 * the Model's getTeacherSchool takes a teacherId, and only the Model declares destory.
 */
package com.garsalix.teacher.mastermain.contract

import com.garsalix.teacher.bean.qualityteacher.ConditionListBean
import com.garsalix.teacher.bean.qualityteacher.QualityInspectionCourseBean
import com.garsalix.teacher.bean.qualityteacher.TeacherSchoolBean
import com.garsalix.teacher.common.base.BaseView
import com.garsalix.teacher.common.base.BaseMarker
import com.garsalix.teacher.common.base.basemvp.MvpPresenter
import com.garsalix.teacher.common.base.error.BaseErrorView.ErrorType
import com.garsalix.teacher.net.KtRequestCallback

// 质检数据获取协议
interface MasterQualityContract {
    // View interface extends baseView
    interface View : BaseView<Any> {
        /**
         * Gets the school list together with a currentDate string, both passed through as given.
         */
        fun shwoTeacherSchoolData(data: List<TeacherSchoolBean.Value.School>, currentDate: String)
        //课程列表回调
        fun showListData(list: List<QualityInspectionCourseBean.Value.ListBean>)
        fun showListDataError(errorType: ErrorType)
        //课程条件回调
        fun showConditionListData(conditionList: ConditionListBean.Value)
        /**
         * The error callback still takes a ConditionListBean.Value, so the View has condition data
         * to show even when the request fails.
         */
        fun showConditionListDataError(errorType: ErrorType, conditionList: ConditionListBean.Value)
        fun showNoSchoolData()

    }

    // Presenter interface
    interface Presenter : MvpPresenter<View> {

        fun getTeacherSchool()
        /**
         * Takes the same arguments as Model.getListData except the callback; the module treats the
         * tag text for grade and subject, and -1 for the numeric filters, as "leave this filter
         * out".
         */
        fun getListData(schoolId:Long, classDate:String, gradeName:String, subjectName:String, teacherId:Long,
                        inspectStatus:Int, scoreSort:Int, pageNum:Int, pageSize:Int)
        fun getConditionList(schoolId:Long, classDate:String)
    }

    //Model interface
    interface Model : BaseMarker {

        fun destory()
        fun getTeacherSchool(teacherId: Long, callback: KtRequestCallback<TeacherSchoolBean>)
        fun getListData(schoolId:Long, classDate:String, gradeName:String, subjectName:String, teacherId:Long,
                        inspectStatus:Int, scoreSort:Int, pageNum:Int, pageSize:Int,
                        callback: KtRequestCallback<QualityInspectionCourseBean>)
        fun getConditionList(schoolId:Long, classDate:String, callback: KtRequestCallback<ConditionListBean>)
    }
}
