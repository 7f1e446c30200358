/*
 * Models a school-list response whose Value pairs a date string with School entries.
 */
package com.garsalix.teacher.bean.qualityteacher

import com.garsalix.teacher.common.base.BaseData

/**
 * 获取老师所在学校
 */
data class TeacherSchoolBean(val value: Value) : BaseData() {
    data class Value(val currentDate: String, val schoolList: List<School>) {
        data class School(

                var schoolChecked: Boolean,
                val schoolId: Long,
                val schoolName: String
        )
    }
}
