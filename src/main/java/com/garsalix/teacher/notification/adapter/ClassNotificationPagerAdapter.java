/*
 * Supplies one ClassNotificationFragment per pager tab and passes it the notice category for that
 * position. The page count follows the tab list, and positions 0 to 3 map to categories 1 to 4.
 */
package com.garsalix.teacher.notification.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.garsalix.teacher.common.view.tab.tablayout.entity.TabEntity;
import com.garsalix.teacher.notification.view.ClassNotificationFragment;

import java.util.ArrayList;

public class ClassNotificationPagerAdapter extends FragmentPagerAdapter {
  private ArrayList<TabEntity> tabs;

  public ClassNotificationPagerAdapter(FragmentManager fm, ArrayList<TabEntity> data) {
    super(fm);
    this.tabs = data;
  }

  @Override public int getCount() {
    // A null tab list gives an empty pager.
    return tabs == null ? 0 : tabs.size();
  }

  /**
   * FragmentPagerAdapter calls this only when the manager holds no fragment for the position yet.
   */
  @Override public Fragment getItem(int position) {
    return ClassNotificationFragment.newInstance(typeForPosition(position));
  }

  private int typeForPosition(int position) {
    // Positions past 3 leave type at 0, which matches no category constant.
    int type = 0;
    switch (position) {
      case 0:
        type = ClassNotificationAdapter.TYPE_ADJUSTMENT;
        break;
      case 1:
        type = ClassNotificationAdapter.TYPE_TRANSFER;
        break;
      case 2:
        type = ClassNotificationAdapter.TYPE_RETIRED;
        break;
      case 3:
        type = ClassNotificationAdapter.TYPE_PENDING_QUIT;
        break;
    }
    return type;
  }
}
