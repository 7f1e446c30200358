/*
 * Models a response as nested immutable data classes: Value carries a list of Record entries, a
 * supervise class id and one VideoResource.
 */
package com.garsalix.teacher.bean.qualityteacher

import com.garsalix.teacher.common.base.BaseData

/**
 * 质检老师 ~
 */
data class QualityTeacherBean(val value: Value) : BaseData() {
    data class Value(val recordList: List<Record>, val superviseClassId: Int, val videoResource: VideoResource) {
        /**
         * Each record holds its violation details; videoTime and violationDegree stay as strings
         * and are not parsed.
         */
        data class Record(val picUrl: String, val remark: String, val superviseScore: Int, val superviseType: Int,
                          val videoTime: String, val violation: Int, val violationDegree: String, val violationTypeDesc: String)

        data class VideoResource(val host: String, val path: String)
    }
}
