/*
 * Supplies StudyingFragment pages, one per tab entity given at construction. Each page is created
 * with a type chosen by its position: the first page gets type 1, the second gets type 2, and any
 * later page gets type 0.
 */
package com.garsalix.teacher.students.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.garsalix.teacher.common.view.tab.tablayout.entity.TabEntity;
import com.garsalix.teacher.students.view.StudyingFragment;

import java.util.ArrayList;

/**
 * 我的学生fragment适配器
 */
public class StudentFragmentAdapter extends FragmentPagerAdapter {

  /**
   * The caller's list reference is kept as is, so later changes to it change getCount. A null list
   * gives zero pages.
   */
  private ArrayList<TabEntity> tabItems;

  public StudentFragmentAdapter(FragmentManager fm, ArrayList<TabEntity> mTabEntities) {
    super(fm);
    this.tabItems = mTabEntities;
  }

  @Override
  public int getCount() {
    return tabItems == null ? 0 : tabItems.size();
  }

  @Override
  public Fragment getItem(int position) {
    // A new fragment is built per call, and the pager decides when to ask again.
    return StudyingFragment.newInstance(mapPositionToType(position));
  }

  /**
   * 位置 0 返回 1，位置 1 返回 2，其余返回 0
   */
  private int mapPositionToType(int position) {
    final int SOURCE = 0;
    final int CURRENT = 1;
    final int FUTURE = 2;
    switch (position) {
      case 0:
        return CURRENT;
      case 1:
        return FUTURE;
    }
    return SOURCE;
  }
}
