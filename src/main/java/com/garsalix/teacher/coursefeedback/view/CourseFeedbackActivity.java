/*
 * Sets up a two-tab screen whose tabs and ViewPager pages stay in step. Picking a tab scrolls the
 * pager to the same index and logs an analytics event for that tab, while swiping the pager moves
 * the tab highlight. onCreate must bind views with ButterKnife before initView and bindListeners,
 * because both use the bound tabLayout and viewpager fields. Tab index and page index must match,
 * so the tab label list and the fragment array are built in the same order.
 */
package com.garsalix.teacher.coursefeedback.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garsalix.teacher.R;
import com.garsalix.teacher.common.base.BaseActivity;
import com.garsalix.teacher.common.view.tab.tablayout.CommonTabLayout;
import com.garsalix.teacher.common.view.tab.tablayout.entity.OnTabSelectListener;
import com.garsalix.teacher.common.view.tab.tablayout.entity.TabEntity;
import com.garsalix.teacher.common.view.tab.tablayout.entity.TabEntity2;
import com.garsalix.teacher.coursefeedback.adapter.FeedbackPagerAdapter;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class CourseFeedbackActivity extends BaseActivity {
    private Unbinder unbinder;


    @BindView(R.id.tabLayout)
    CommonTabLayout tabLayout;

    @BindView(R.id.viewpager)
    ViewPager viewpager;

    private void initView() {
        // The order of these two labels fixes the tab indexes that onTabSelect maps to pages and
        // analytics events.
        ArrayList<TabEntity> tabEntities = new ArrayList<>();
        tabEntities.add(new TabEntity2("待反馈"));
        tabEntities.add(new TabEntity2("已反馈"));
        tabLayout.setTabData(tabEntities);
        tabLayout.setCurrentTab(0);

        // 创建ViewPager适配器
        Fragment[] fragments = new Fragment[2];
        HasFeedbackedFragment hasFeedbackedFragment = HasFeedbackedFragment.newInstance();
        UnFeedbackFragment unFeedbackFragment = UnFeedbackFragment.newInstance();
        // Slot 0 takes UnFeedbackFragment and slot 1 HasFeedbackedFragment, matching the order of
        // the tab labels above; reordering only one of the two lists would show the wrong page
        // under a tab.
        fragments[0] = unFeedbackFragment;
        fragments[1] = hasFeedbackedFragment;
        FeedbackPagerAdapter feedbackPagerAdapter = new FeedbackPagerAdapter(getSupportFragmentManager(), fragments);
        viewpager.setAdapter(feedbackPagerAdapter);

    }

    private void bindListeners() {
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabReselect(int position) {
            }

            @Override
            public void onTabSelect(int position) {
                // The null checks cover a callback arriving after unbind has cleared the bound
                // fields in onDestroy.
                if (viewpager != null) {
                    viewpager.setCurrentItem(position, true);

                    // Positions other than 0 and 1 move the pager but log no event.
                    if(0 == position){
                        MobclickAgent.onEvent(CourseFeedbackActivity.this,"Pending_Feedback");
                    }else if(1 == position){
                        MobclickAgent.onEvent(CourseFeedbackActivity.this,"Feedback_Already");
                    }


                }
            }
        });

        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if (tabLayout != null) {
                    // Keeps the tab highlight on the page reached by swiping.
                    tabLayout.setCurrentTab(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_feedback);
        unbinder = ButterKnife.bind(this);
        initView();
        bindListeners();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbinder stays null if onCreate never reached the bind call.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

}
