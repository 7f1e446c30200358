/*
 * Stand-in for the codbking calendar's com.codbking.calendar.CalendarView (no registry serves the
 * calendar view): one month page. It computes the month's grid of 6 weeks from Sunday, with the
 * trailing days of the previous month and the leading days of the next, builds each cell through
 * the app's adapter, and reports a tapped cell to the listener (CalendarView.b).
 */
package com.codbking.calendar;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CalendarView extends ViewGroup {

    /** OnItemClickListener: a = a cell was selected by a tap, or as the selected cell of a new page. */
    public interface b {
        void a(View before, View now, int oldPosition, d_2 newDay, d_2 oldDay, boolean pageChanged,
               int newPosition, boolean update);
    }

    private static final int COLUMNS = 7;
    private static final int ROWS = 6;

    private final List<d_2> days;
    private b listener;
    private int selected;

    CalendarView(Context context, int year, int month, com.codbking.calendar.b adapter, List<String> scheduleDates) {
        super(context);
        days = monthGrid(year, month);
        int[] today = g_2.f(new Date());
        selected = -1;
        for (int i = 0; i < days.size(); i++) {
            final d_2 day = days.get(i);
            day.e = scheduleDates.contains(String.format(Locale.US, "%d-%02d-%02d", day.a, day.b, day.c));
            if (day.h == 0 && (selected < 0 && day.c == 1 || day.a == today[0] && day.b == today[1] && day.c == today[2])) {
                // today when the page shows this month, else the 1st
                selected = i;
            }
            View cell = adapter.a(null, this, day);
            final int position = i;
            cell.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(position);
                }
            });
            addView(cell);
        }
    }

    /** The 42 days shown for month (1 to 12) of year, starting on the Sunday on or before the 1st. */
    private static List<d_2> monthGrid(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        calendar.add(Calendar.DAY_OF_MONTH, -(calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY));
        List<d_2> days = new ArrayList<>(COLUMNS * ROWS);
        for (int i = 0; i < COLUMNS * ROWS; i++) {
            int y = calendar.get(Calendar.YEAR);
            int m = calendar.get(Calendar.MONTH) + 1;
            int flag = y * 12 + m < year * 12 + month ? -1 : (y == year && m == month ? 0 : 1);
            days.add(new d_2(y, m, calendar.get(Calendar.DAY_OF_MONTH), flag));
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        return days;
    }

    void setListener(b listener) {
        this.listener = listener;
    }

    private void select(int position) {
        int old = selected;
        selected = position;
        if (listener != null) {
            listener.a(old >= 0 ? getChildAt(old) : null, getChildAt(position), old, days.get(position),
                    old >= 0 ? days.get(old) : null, false, position, false);
        }
    }

    /** Tells the listener which cell is selected when this page becomes the current one. */
    void notifyPageSelected() {
        if (listener != null && selected >= 0) {
            listener.a(null, getChildAt(selected), -1, days.get(selected), null, true, selected, false);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int itemWidth = width / COLUMNS;
        int itemHeight = 0;
        int widthSpec = MeasureSpec.makeMeasureSpec(itemWidth, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(widthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            itemHeight = Math.max(itemHeight, child.getMeasuredHeight());
        }
        if (itemHeight == 0) {
            itemHeight = itemWidth;
        }
        int heightSpec = MeasureSpec.makeMeasureSpec(itemHeight, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(widthSpec, heightSpec);
        }
        setMeasuredDimension(width, itemHeight * ROWS);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int left = (i % COLUMNS) * child.getMeasuredWidth();
            int top = (i / COLUMNS) * child.getMeasuredHeight();
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }
}
