/*
 * Supplies one class-list page per tab, and each page is built with a list type chosen from its
 * position. The page count follows the size of the tab list; the tab contents are not read here.
 */
package com.garsalix.teacher.classes.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.garsalix.teacher.classes.view.MyClassesListFragment;
import com.garsalix.teacher.common.view.tab.tablayout.entity.TabEntity;

import java.util.ArrayList;

public class MyClassesPagerAdapter extends FragmentPagerAdapter {

    private ArrayList<TabEntity> tabs;

    public MyClassesPagerAdapter(FragmentManager fm, ArrayList<TabEntity> tabs) {
        super(fm);
        this.tabs = tabs;
    }

    @Override
    public int getCount() {
        if (tabs == null) {
            return 0;
        } else {
            return tabs.size();
        }
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when no fragment exists yet for the position, so
        // each page is created once while the fragment manager keeps it.
        return MyClassesListFragment.newInstance(getTypeForPosition(position));
    }

    // Maps a tab position to the class list type
    private int getTypeForPosition(int position) {
        int category = 0;

        // Positions 0, 1 and 2 give types 1, 2 and 3; any other position, such as a fourth tab,
        // gives 0.
        switch (position) {
            case 0:
                category = 1;
                break;
            case 1:
                category = 2;
                break;
            case 2:
                category = 3;
                break;
            default:
                break;
        }
        return category;
    }
}
