/*
 * Serves a fixed array of fragments as pager pages, one page per element in array order; a null
 * array gives no pages.
 */
package com.garsalix.teacher.classes.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class ClassScheduleSignPagerAdapter extends FragmentPagerAdapter {

    private Fragment[] fragments;

    public ClassScheduleSignPagerAdapter(FragmentManager fm, Fragment[] fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        if (fragments == null) {
            return 0;
        } else {
            return fragments.length;
        }
    }

    @Override
    public Fragment getItem(int position) {
        // The position is not range-checked here; the pager asks only for positions below
        // getCount.
        return fragments[position];
    }
}
