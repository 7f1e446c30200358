/*
 * Keeps a fixed list of fragments in one container and switches between them by showing one and
 * hiding the rest, so every fragment stays added and keeps its state. The constructor adds each
 * fragment hidden and then selects tab 0. Later, setCurrentTab shows the chosen index and stores
 * it for getCurrentTab and getCurrentFragment.
 */
package com.garsalix.teacher.common.view.tab.tablayout.util;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import java.util.ArrayList;

public class FragmentChangeManager {

    private FragmentManager fragmentManager;
    private int containerId;
    private ArrayList<Fragment> fragments;

    public FragmentChangeManager(FragmentManager fm, int containerId, ArrayList<Fragment> fragments) {
        this.fragmentManager = fm;
        this.containerId = containerId;
        this.fragments = fragments;
        addFragments();
    }

    private void addFragments() {
        FragmentTransaction fragmentTransaction;
        Fragment mfragment;
        // Each fragment gets its own transaction, and is added and hidden in the same commit, so
        // it never shows before a tab is chosen.
        for(int i = 0; i<fragments.size(); i++) {
            // 开启事务
            fragmentTransaction = fragmentManager.beginTransaction();
            // 第一次启动需要添加
            mfragment = fragments.get(i);
            fragmentTransaction.add(containerId, mfragment);
            // 隐藏
            fragmentTransaction.hide(mfragment);
            // 提交
            fragmentTransaction.commit();
        }
        // 当前tab
        setCurrentTab(0);
    }

    /**
     * Throws IndexOutOfBoundsException when the list is empty or the stored index falls outside
     * it.
     */
    public Fragment  getCurrentFragment() {
        return fragments.get(currentTab);
    }

    /**
     * 当前的Tab索引
     */
    private int currentTab;

    public int getCurrentTab() {
        return currentTab;
    }

    public void setCurrentTab(int position) {
        FragmentTransaction transaction;
        Fragment fragment;
        // An index outside the list hides every fragment, yet it is still stored as currentTab.
        for(int i = 0; i < fragments.size(); i++) {
            transaction = fragmentManager.beginTransaction();
            fragment = fragments.get(i);

            if(i == position) {
                transaction.show(fragment);
            } else {
                transaction.hide(fragment);
            }
            // 提交
            transaction.commit();
        }
        currentTab = position;
    }
}
