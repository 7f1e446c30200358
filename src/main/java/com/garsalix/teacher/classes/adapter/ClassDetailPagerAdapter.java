/*
 * Pager adapter for a class detail screen that builds each page's fragment from the class id
 * passed in. Position 0 gives the members fragment and position 1 the schedule fragment.
 */
package com.garsalix.teacher.classes.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.garsalix.teacher.classes.view.ClassMembersFragment;
import com.garsalix.teacher.classes.view.ClassScheduleFragment;
import com.garsalix.teacher.common.view.tab.tablayout.entity.TabEntity;

import java.util.ArrayList;
import java.util.List;

public class ClassDetailPagerAdapter extends FragmentPagerAdapter {

	private List<TabEntity> tabs;
	private int classId;

	public ClassDetailPagerAdapter(FragmentManager fm, ArrayList<TabEntity> tabStrings, int
			classId) {
		super(fm);
		tabs = tabStrings;
		this.classId = classId;
	}

	@Override
	public int getCount() {
		// The page count follows the tab list, with 0 for a null list.
		return tabs == null ? 0 : tabs.size();
	}

	@Override
	public Fragment getItem(int position) {
		switch (position) {
			case 0:
				return ClassMembersFragment.newInstance(classId);
			case 1:
				return ClassScheduleFragment.newInstance(classId);
			// Positions past 1 have no fragment, so the tab list should not hold more than two
			// entries.
			default:
				return null;
		}
	}
}
