/*
 * Stand-in for the codbking calendar's CalendarUtil, which the app calls by its short name
 * com.codbking.calendar.g_2 (no registry serves the calendar view).
 */
package com.codbking.calendar;

import java.util.Calendar;
import java.util.Date;

public class g_2 {

    /** The date as {year, month (1 to 12), day of month}. */
    public static int[] f(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return new int[]{calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH)};
    }
}
