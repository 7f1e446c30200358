/*
 * Callback carrying the class name, subject name, teacher id and filter name for a refresh.
 */
package com.garsalix.teacher.common.view.filterview.listener

interface RefreshListener {
    fun refresh(className: String, subjectName: String, teacherId: Long, filterName: String)
}
