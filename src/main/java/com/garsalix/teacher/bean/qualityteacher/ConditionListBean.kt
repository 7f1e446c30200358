/*
 * Wraps one Value that holds grade names, subject names and teachers, each in its own mutable
 * list.
 */
package com.garsalix.teacher.bean.qualityteacher

import com.garsalix.teacher.common.base.BaseData

data class ConditionListBean(val value: Value) : BaseData() {
  data class Value(
      val gradeNameList: MutableList<String>,
      val subjectNameList: MutableList<String>,
      val teacherList: MutableList<Teacher>
  ) {
    /**
     * nameInitials is the only var here, so it can be reassigned after construction.
     */
    data class Teacher(
        val id: Long,
        val teacherName: String,
        var nameInitials: String
    )
  }
}
