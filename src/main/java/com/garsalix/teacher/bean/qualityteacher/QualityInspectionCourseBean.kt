/*
 * Models one page of a paged result: page numbers, counts and navigation flags, plus a list of
 * per-class records, nested as wrapper, page and item types.
 */
package com.garsalix.teacher.bean.qualityteacher

import com.garsalix.teacher.common.base.BaseData

/**
 * The whole page sits under the single value property, beside whatever BaseData adds.
 */
data class QualityInspectionCourseBean(val value : Value) : BaseData() {
    /**
     * Every page number and count here is a Double, so callers must convert it, for example with
     * toInt(), before using it as an index or loop bound.
     */
    data class Value(
        val endRow : Double,
        val firstPage : Double,
        val hasNextPage : Boolean,
        val hasPreviousPage : Boolean,
        val isFirstPage : Boolean,
        val isLastPage : Boolean,
        val lastPage : Double,
        val list : List<ListBean>,
        val navigatePages : Double,
        val navigatepageNums : List<Double>,
        val nextPage : Double,
        val orderBy : String,
        val pageNum : Double,
        val pageSize : Double,
        val pages : Double,
        val prePage : Double,
        val size : Double,
        val startRow : Double,
        val total : Double
    ) {
        /**
         * Start time, end time and violationScore stay raw Strings and are not parsed here.
         */
        data class ListBean(
            val classCourseId : Double,
            val classCourseName : String,
            val classSource : Long,
            val classStartTime : String,
            val classEndTime : String,
            val violationScore : String,
            val courseSeries : Int,
            val superviseClassId : Long,
            val superviseStatus : Int,
            val teacherId : Double,
            val teacherName : String,
            val videoResourceId : String,
            val videoResourceUrl : String,
            val violation : Int
        )
    }
}
