/*
 * Stand-in for the codbking calendar's com.codbking.calendar.CalendarLayout (no registry serves the
 * calendar view): the frame around the month pages and the content below them.
 */
package com.codbking.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CalendarLayout extends FrameLayout {

    public CalendarLayout(Context context) {
        super(context);
    }

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
