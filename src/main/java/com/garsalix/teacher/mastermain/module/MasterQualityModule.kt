/*
 * Builds signed GET request URLs for the three quality-inspection endpoints and runs them, handing
 * each parsed bean to the caller's KtRequestCallback. Each URL comes from String.format over an
 * ApiUrls template. getListData also appends optional filter parameters. Every request is tagged
 * with this module instance, and destory passes that same instance to b.p().e.
 */
package com.garsalix.teacher.mastermain.module

import android.text.TextUtils
import com.garsalix.teacher.bean.qualityteacher.ConditionListBean
import com.garsalix.teacher.bean.qualityteacher.QualityInspectionCourseBean
import com.garsalix.teacher.bean.qualityteacher.TeacherSchoolBean
import com.garsalix.teacher.config.ApiUrls
import com.garsalix.teacher.mastermain.contract.MasterQualityContract
import com.garsalix.teacher.net.KtRequestCallback
import com.garsalix.teacher.net.SignedGetRequest
import g.i.a.b

// mastermain的质检模块实现
class MasterQualityModule : MasterQualityContract.Model{
    override fun getListData(schoolId: Long,
                             classDate: String,
                             gradeName: String,
                             subjectName: String,
                             teacherId: Long,
                             inspectStatus: Int,
                             scoreSort: Int,
                             pageNum: Int,
                             pageSize: Int,
                             callback: KtRequestCallback<QualityInspectionCourseBean>) {
        // The template's format specifiers must take schoolId, classDate, pageNum and pageSize in
        // that order, and it must already contain a query string, because the filters below are
        // appended starting with "&".
        var requestURL = String.format(ApiUrls.QUALITY_INSPECTION_COURSE_URL, schoolId, classDate, pageNum, pageSize)
        var sb = StringBuffer()
        // "不限" and -1 mean no filter
        if(!TextUtils.equals("不限", gradeName)) {
            sb.append("&gradeName=$gradeName")
        }
        if(!TextUtils.equals("不限", subjectName)) {
            sb.append("&subjectName=$subjectName")
        }
        if(-1L != teacherId) {
            sb.append("&teacherId=$teacherId")
        }
        if(-1 != inspectStatus) {
            sb.append("&inspectStatus=$inspectStatus")
        }
        if(-1 != scoreSort) {
            sb.append("&scoreSort=$scoreSort")
        }
        requestURL += sb.toString()
        // Uses the instance itself as the tag, the same object that destory passes on.
        SignedGetRequest(requestURL, QualityInspectionCourseBean::class.java)
                .setTag(this@MasterQualityModule)
                .execute(callback)
    }

    override fun getConditionList(schoolId: Long, classDate: String, callback: KtRequestCallback<ConditionListBean>) {
        var requestURL = String.format(ApiUrls.CONDITION_LIST_URL, schoolId, classDate)
        SignedGetRequest(requestURL, ConditionListBean::class.java)
                .setTag(this@MasterQualityModule)
                .execute(callback)
    }

    /**
     * Passes this module, the object set as the tag on every request made here, to b.p().e.
     */
    override fun destory() {
        b.p().e(this@MasterQualityModule)
    }

    override fun getTeacherSchool(teacherId: Long, callback: KtRequestCallback<TeacherSchoolBean>) {
        val requestURL = String.format(ApiUrls.TEACHER_SCHOOL_URL, teacherId)
        SignedGetRequest(requestURL, TeacherSchoolBean::class.java)
                .setTag(this@MasterQualityModule)
                .execute(callback)
    }

}
