/*
 * Stand-in for the codbking calendar's com.codbking.calendar.CalendarDateView (no registry serves
 * the calendar view): a ViewPager of month pages (CalendarView). o(adapter, pages, todayPage) shows
 * `pages` months, the current month at index todayPage; each page builds its day cells through the
 * adapter. A tapped day, and the selected day of a page that becomes current, go to the listener.
 */
package com.codbking.calendar;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CalendarDateView extends ViewPager {

    private final List<String> scheduleDates = new ArrayList<>();
    private CalendarView.b listener;
    private MonthAdapter monthAdapter;
    /** True while o() sets the pages up, so that no page change is reported then. */
    private boolean building;

    public CalendarDateView(Context context) {
        this(context, null);
    }

    public CalendarDateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                CalendarView page = monthAdapter == null ? null : monthAdapter.pages.get(position);
                if (!building && page != null) {
                    page.notifyPageSelected();
                }
            }
        });
    }

    /** The days (yyyy-MM-dd) to mark as scheduled on the pages built from now on. */
    public void setUserScheduleDateList(List<String> dates) {
        scheduleDates.clear();
        scheduleDates.addAll(dates);
    }

    public void setOnItemClickListener(CalendarView.b listener) {
        this.listener = listener;
        if (monthAdapter != null) {
            for (int i = 0; i < monthAdapter.pages.size(); i++) {
                monthAdapter.pages.valueAt(i).setListener(listener);
            }
        }
    }

    /** Drops the month pages, before o() builds them again. */
    public void m() {
        monthAdapter = null;
        setAdapter(null);
    }

    /** Shows pageCount month pages built by adapter, with the current month at index todayPage. */
    public void o(b adapter, int pageCount, int todayPage) {
        building = true;
        monthAdapter = new MonthAdapter(adapter, pageCount, todayPage);
        setAdapter(monthAdapter);
        setCurrentItem(todayPage, false);
        building = false;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            // the pager adds its month pages while it measures: add them first
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            // as tall as the tallest month page
            int childWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
            int height = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                child.measure(MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                height = Math.max(height, child.getMeasuredHeight());
            }
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height + getPaddingTop() + getPaddingBottom(),
                    MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private class MonthAdapter extends PagerAdapter {

        final SparseArray<CalendarView> pages = new SparseArray<>();
        private final b cellAdapter;
        private final int pageCount;
        private final int todayPage;

        MonthAdapter(b cellAdapter, int pageCount, int todayPage) {
            this.cellAdapter = cellAdapter;
            this.pageCount = pageCount;
            this.todayPage = todayPage;
        }

        @Override
        public int getCount() {
            return pageCount;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Calendar month = Calendar.getInstance();
            month.set(Calendar.DAY_OF_MONTH, 1);
            month.add(Calendar.MONTH, position - todayPage);
            CalendarView page = new CalendarView(container.getContext(), month.get(Calendar.YEAR),
                    month.get(Calendar.MONTH) + 1, cellAdapter, scheduleDates);
            page.setListener(listener);
            container.addView(page);
            pages.put(position, page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
            pages.remove(position);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
