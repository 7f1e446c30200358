/*
 * Shows the lesson-check home page as four tabs over a ViewPager: waiting, passed, not passed and
 * not uploaded. The tab layout and the pager each follow the other. Picking a tab moves the pager
 * and logs an analytics event for that tab, and swiping the pager highlights the matching tab. The
 * tabs are built before the pager because the adapter is handed the same tab list.
 */
package com.garsalix.teacher.verifyteacher.view;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garsalix.teacher.R;
import com.garsalix.teacher.common.base.BaseActivity;
import com.garsalix.teacher.common.view.custom.CommonHeadBar;
import com.garsalix.teacher.common.view.tab.tablayout.CommonTabLayout;
import com.garsalix.teacher.common.view.tab.tablayout.entity.TabEntity2;
import com.garsalix.teacher.common.view.tab.tablayout.entity.OnTabSelectListener;
import com.garsalix.teacher.common.view.tab.tablayout.entity.TabEntity;
import com.garsalix.teacher.verifyteacher.adapter.VerifyAdapter;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

/**
 * 备课检查首页
 */
public class VerifyActivity extends BaseActivity {

    @BindView(R.id.headBar)
    CommonHeadBar headBar;
    @BindView(R.id.tabLayout)
    CommonTabLayout mTabLayout;
    @BindView(R.id.viewPager)
    ViewPager mViewpager;
    private Unbinder unbinder;
    /**
     * Tabs in display order; a tab's index is also its pager page and decides which analytics
     * event is logged.
     */
    private ArrayList<TabEntity> tabEntries;
    private VerifyAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preparing_lessons);
        unbinder = ButterKnife.bind(this);
        initView();
    }

    /**
     * 初始化视图
     */
    private void initView() {
        // Order matters: initPager hands tabEntries to the adapter, so the list must exist first.
        initTabs();
        initPager();
    }

    /**
     * 初始化tab
     */
    private void initTabs() {
        tabEntries = new ArrayList<>();
        tabEntries.add(new TabEntity2(getString(R.string.wait_check),0,0));
        tabEntries.add(new TabEntity2(getString(R.string.already_passed),0,0));
        tabEntries.add(new TabEntity2(getString(R.string.not_passed),0,0));
        tabEntries.add(new TabEntity2(getString(R.string.not_upload),0,0));

        mTabLayout.setTabData(tabEntries);
        // Tab and pager both start at index 0, so the highlighted tab matches the first page.
        mTabLayout.setCurrentTab(0);
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Positions 0 to 3 match the four tabs added above; any other position only moves
                // the pager.
                mViewpager.setCurrentItem(position);
                if (position == 0){
                    MobclickAgent.onEvent(VerifyActivity.this, "To_audited");
                }else if (position == 1){
                    MobclickAgent.onEvent(VerifyActivity.this, "Have_passed");
                }else if (position == 2){
                    MobclickAgent.onEvent(VerifyActivity.this, " Not_pass");
                }else if (position == 3){
                    MobclickAgent.onEvent(VerifyActivity.this, " Not_uploaded");
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    /**
     * 初始化pager
     */
    private void initPager() {
        // The null check keeps a repeated call from adding a second adapter and listener.
        if (adapter == null) {
            adapter = new VerifyAdapter(getSupportFragmentManager(), tabEntries);
            mViewpager.setAdapter(adapter);
            mViewpager.setCurrentItem(0);
            // A limit of 4 is at least the number of other pages, so all four pages stay alive
            // when off screen.
            mViewpager.setOffscreenPageLimit(4);
            mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                @Override
                public void onPageScrollStateChanged(int arg0) {
                }

                @Override
                public void onPageScrolled(int position, float arg1, int arg2) {
                }

                @Override
                public void onPageSelected(int position) {
                    // Keeps the tab highlight in step after a swipe.
                    mTabLayout.setCurrentTab(position);
                    mViewpager.setCurrentItem(position);
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound head bar, tab layout and pager fields.
        unbinder.unbind();
        if (presenter != null) {
            presenter.onDestroyPresenter();
        }
    }
}
