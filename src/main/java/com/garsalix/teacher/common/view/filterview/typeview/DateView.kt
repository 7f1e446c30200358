package com.garsalix.teacher.common.view.filterview.typeview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.CalendarView
import android.widget.LinearLayout
import com.garsalix.teacher.common.ktbase.listener.OnItemClickListener
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Month calendar for picking one day. showView takes the reference date ("yyyy-MM-dd"), shows its
 * month with that day selected and allows no later day; a tapped day is reported to the listener
 * as "yyyy-MM-dd" with its day of month as position.
 */
class DateView : LinearLayout {

    /**
     * The reference date is parsed and every picked day is formatted in this one pattern, so both
     * sides share the "yyyy-MM-dd" format.
     */
    private lateinit var calendarView: CalendarView
    private var selectedListener: OnItemClickListener<String>? = null
    private val format = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)

    constructor(mContext: Context) : super(mContext, null) {
        initView(mContext)
    }

    constructor(mContext: Context, attrs: AttributeSet) : super(mContext, attrs, 0) {
        initView(mContext)
    }

    constructor(mContext: Context, attrs: AttributeSet, defStyleAttr: Int) : super(mContext, attrs, defStyleAttr) {
        initView(mContext)
    }

    private fun initView(mContext: Context) {
        orientation = VERTICAL
        calendarView = CalendarView(mContext)
        addView(calendarView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        // CalendarView passes a 0-based month, which Calendar.set takes as is.
        calendarView.setOnDateChangeListener { view, year, month, dayOfMonth ->
            val calendar = Calendar.getInstance()
            calendar.set(year, month, dayOfMonth)
            // Position is the 1-based day of month, e.g. a tap on the 5th reports 5.
            selectedListener?.itemClicked(view, format.format(calendar.time), dayOfMonth)
        }
    }

    //外部日期选择完成事件的监听
    fun setOnItemSelectedListener(listener: OnItemClickListener<String>) {
        selectedListener = listener
    }

    fun showView(referenceDate: String) {
        try {
            // The reference day becomes both the latest pickable day and the selected day.
            val time = format.parse(referenceDate)!!.time
            calendarView.maxDate = time
            calendarView.date = time
        } catch (e: ParseException) {
            // An unreadable date leaves the calendar on today.
        }
        // The view is shown even when the date could not be read.
        visibility = View.VISIBLE
    }

    fun hide() {
        visibility = View.GONE
    }
}
