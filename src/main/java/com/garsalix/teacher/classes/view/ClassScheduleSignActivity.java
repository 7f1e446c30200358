/*
 * Hosts three fragments in a view pager with a matching tab bar, and opens on the tab whose title
 * equals the JUMP_KEY intent extra. Two listeners keep the pager and the tab bar in step: a page
 * change selects the tab, and a tab tap moves the pager. An analytics event is logged for the
 * first page when the screen opens and on every later page selection.
 */
package com.garsalix.teacher.classes.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garsalix.teacher.R;
import com.garsalix.teacher.classes.adapter.ClassScheduleSignPagerAdapter;
import com.garsalix.teacher.common.base.BaseActivity;
import com.garsalix.teacher.common.util.AppRes;
import com.garsalix.teacher.common.view.custom.CommonHeadBar;
import com.garsalix.teacher.common.view.tab.tablayout.CommonTabLayout;
import com.garsalix.teacher.common.view.tab.tablayout.entity.OnTabSelectListener;
import com.garsalix.teacher.common.view.tab.tablayout.entity.TabEntity2;
import com.garsalix.teacher.common.view.tab.tablayout.entity.TabEntity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class ClassScheduleSignActivity extends BaseActivity {

	public static final String JUMP_KEY = "JUMP_KEY"; // 跳转点击项的key
	/**
	 * The tab titles are read from resources once, when the class is initialized, and the JUMP_KEY
	 * extra is compared against these exact strings.
	 */
	public static final String NEW_TAB_TITLE = AppRes.getString(R.string.class_schedule_sign_new);
	public static final String NONE_TAB_TITLE = AppRes.getString(R.string.class_schedule_sign_none);
	public static final String HISTORY_TAB_TITLE = AppRes.getString(R.string.class_schedule_sign_history);
	private String jumpKey;
	/**
	 * Stays 0 unless selectJumpTab finds a matching title, so an absent or unknown key opens the
	 * first tab.
	 */
	private int currentTabIndex; // 当前选项卡索引

	private Unbinder unbinder;

	@BindView(R.id.headBar)
	CommonHeadBar headBar;

	@BindView(R.id.tabLayout)
	CommonTabLayout tabLayout;

	@BindView(R.id.viewPager)
	ViewPager viewPager;

	private ArrayList<TabEntity> tabEntities;

	private void initViews() {
		jumpKey = getIntent().getStringExtra(JUMP_KEY);
		tabEntities = new ArrayList<>();
		// These entries must stay in the same order as the fragments array below, because tab
		// index and page index are used interchangeably.
		tabEntities.add(new TabEntity2(NEW_TAB_TITLE, 0, 0));
		tabEntities.add(new TabEntity2(NONE_TAB_TITLE, 0, 0));
		tabEntities.add(new TabEntity2(HISTORY_TAB_TITLE, 0, 0));
		tabLayout.setTabData(tabEntities);
		tabLayout.setCurrentTab(0);
		Fragment[] fragments = new Fragment[3];
		fragments[0] = ClassScheduleSignNewFragment.newInstance(0, 0, 1);
		fragments[1] = ClassScheduleSignNoneFragment.newInstance();
		fragments[2] = new ClassScheduleSignHistoryFragment();
		ClassScheduleSignPagerAdapter adapter = new ClassScheduleSignPagerAdapter(getSupportFragmentManager(), fragments);
		viewPager.setAdapter(adapter);
		// With three pages, a limit of 2 keeps every page's fragment alive once created, so
		// switching tabs does not recreate them.
		viewPager.setOffscreenPageLimit(2);

		// Logged here because the pager starts on page 0 and onPageSelected does not fire for that
		// initial page.
		MobclickAgent.onEvent(this, "Latest_Sign");
		viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageSelected(int position) {
				if (position == 0) {
					MobclickAgent.onEvent(ClassScheduleSignActivity.this, "Latest_Sign");
				} else {
					// Every page other than index 0 logs the same event.
					MobclickAgent.onEvent(ClassScheduleSignActivity.this, "History_Check");
				}
				tabLayout.setCurrentTab(position);
			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});
		tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
			@Override
			public void onTabSelect(int position) {
				viewPager.setCurrentItem(position);
			}

			@Override
			public void onTabReselect(int position) {

			}
		});
		// Runs after both listeners are attached, so a non-zero jump index also updates the tab
		// bar and logs through onPageSelected.
		selectJumpTab();
	}

	private void selectJumpTab() {
		for (int i = 0; i < tabEntities.size(); i++) {
			// The cast holds because initViews adds only TabEntity2 entries.
			TabEntity2 tabEntity = (TabEntity2) tabEntities.get(i);
			// A null jumpKey matches nothing, because equals(null) is false; if several titles
			// matched, the last one would win.
			if (tabEntity.getTabTitle().equals(jumpKey)) {
				currentTabIndex = i;
			}
		}
		if (viewPager != null) {
			viewPager.setCurrentItem(currentTabIndex);
		}
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_class_schedule_sign);
		unbinder = ButterKnife.bind(this);
		initViews();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (unbinder != null) {
			unbinder.unbind();
		}
	}

}
