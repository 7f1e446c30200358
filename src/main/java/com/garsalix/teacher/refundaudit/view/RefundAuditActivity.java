/*
 * Presents the refund reviews as two tabs, a first-review and a second-review stage, each a page
 * of a ViewPager whose fragments the pager adapter builds from a list of stage types kept parallel
 * to the tab list. initTabs fills both lists and initPager hands them to the adapter, so initTabs
 * has to run first. A tap on a tab moves the pager and a swipe of the pager moves the tab, so the
 * two always show the same stage.
 */
package com.garsalix.teacher.refundaudit.view;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.garsalix.teacher.binding.RefundAuditBinding;
import com.garsalix.teacher.common.base.BaseActivity;
import com.garsalix.teacher.common.view.tab.tablayout.entity.OnTabSelectListener;
import com.garsalix.teacher.common.view.tab.tablayout.entity.TabEntity;
import com.garsalix.teacher.common.view.tab.tablayout.entity.TabEntity2;
import com.garsalix.teacher.refundaudit.adapter.RefundAuditPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 退费审核: one RefunAuditListFragment per review stage (first review, second review).
 */
public class RefundAuditActivity extends BaseActivity {

    private RefundAuditBinding binding;
    private ArrayList<TabEntity> tabEntries;
    private List<Integer> tabTypes;
    private RefundAuditPagerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = RefundAuditBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // initPager reads tabEntries and tabTypes, which initTabs creates; calling them the other
        // way round would pass null lists to the adapter.
        initTabs();
        initPager();
    }

    private void initTabs() {
        tabEntries = new ArrayList<>();
        tabTypes = new ArrayList<>();
        // Tabs and review stages are parallel lists in the pager adapter.
        tabEntries.add(new TabEntity2("初审", 0, 0));
        tabTypes.add(RefunAuditListFragment.TYPE_FIRST_REVIEW);
        tabEntries.add(new TabEntity2("复审", 0, 0));
        tabTypes.add(RefunAuditListFragment.TYPE_SECOND_REVIEW);

        binding.tabLayout.setTabData(tabEntries);
        binding.tabLayout.setCurrentTab(0);
        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                binding.viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    private void initPager() {
        adapter = new RefundAuditPagerAdapter(getSupportFragmentManager(), tabEntries, tabTypes);
        binding.viewPager.setAdapter(adapter);
        // The limit equals the tab count (2 here), so both stage fragments stay alive and keep
        // their lists while the user switches tabs.
        binding.viewPager.setOffscreenPageLimit(tabEntries.size());
        binding.viewPager.setCurrentItem(0);
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Mirrors onTabSelect: a swipe updates the tab strip the same way a tap updates
                // the pager.
                binding.tabLayout.setCurrentTab(position);
            }
        });
    }
}
