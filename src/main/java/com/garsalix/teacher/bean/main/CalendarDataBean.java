/*
 * Describes one calendar cell: flags for validity, clicking and course display, date strings, and
 * a Date value, with no base class.
 */
package com.garsalix.teacher.bean.main;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class CalendarDataBean {
    public boolean isValid;
    public boolean isClick;
    public boolean isShowCourse;
    public String calendarDate;

    @SerializedName("classDate")
    public String classDate;

    public Date date;
}
