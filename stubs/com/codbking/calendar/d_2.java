/*
 * Stand-in for the codbking calendar's CalendarBean, which the app calls by its short name
 * com.codbking.calendar.d_2 (no registry serves the calendar view): one day cell of a month page.
 */
package com.codbking.calendar;

public class d_2 {

    /** Year. */
    public int a;
    /** Month, 1 to 12. */
    public int b;
    /** Day of the month. */
    public int c;
    /** Whether the day is in the schedule list (the app's cell builder sets it again). */
    public boolean e;
    /** The day as yyyy-MM-dd (the app's cell builder writes it). */
    public String f;
    /** Whether the day belongs to the month the page shows. */
    public boolean g;
    /** -1 for a day of the previous month, 0 for the page's month, 1 for the next month. */
    public int h;

    public d_2(int year, int month, int day, int monthFlag) {
        a = year;
        b = month;
        c = day;
        h = monthFlag;
        g = monthFlag == 0;
    }
}
