/*
 * Builds the two student tabs and keeps the tab strip and pager in step in both directions.
 * onCreate creates the tab list, then a pager adapter that reuses that same list, then a
 * StudentsPresenter whose count request returns through onItemChanged. The presenter is released
 * in onDestroy.
 */
package com.garsalix.teacher.students.view;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.garsalix.teacher.bean.UserInfoDetail;
import com.garsalix.teacher.binding.ActivityMyStudentsBinding;
import com.garsalix.teacher.common.base.BaseActivity;
import com.garsalix.teacher.common.util.Session;
import com.garsalix.teacher.common.view.tab.tablayout.entity.OnTabSelectListener;
import com.garsalix.teacher.common.view.tab.tablayout.entity.TabEntity;
import com.garsalix.teacher.common.view.tab.tablayout.entity.TabEntity2;
import com.garsalix.teacher.contract.student.StudentContract;
import com.garsalix.teacher.student.presenter.StudentsPresenter;
import com.garsalix.teacher.students.adapter.StudentFragmentAdapter;

import java.util.ArrayList;

/**
 * 我的学生: the counts of current and history students on top, and one StudyingFragment per tab
 * (current students, history students).
 */
public class MyStudentsActivity extends BaseActivity implements StudentContract.StudentCountView {

    private ActivityMyStudentsBinding binding;
    private ArrayList<TabEntity> tabEntries;
    private StudentFragmentAdapter adapter;
    private StudentsPresenter studentsPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyStudentsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initTabs();
        initPager();

        // The presenter is created after the views are bound, because the count it reports is
        // written into the binding in onItemChanged.
        studentsPresenter = new StudentsPresenter(this);
        loadCounts();
    }

    private void loadCounts() {
        UserInfoDetail userInfo = Session.initInstance().getUserInfo();
        // Without a logged-in user no request is made, and both counts keep whatever the layout
        // shows.
        if (userInfo != null) {
            // The model formats this value into getStudentNumber?teacherId=.
            studentsPresenter.showErrorCode((int) userInfo.userId);
        }
    }

    private void initTabs() {
        tabEntries = new ArrayList<>();
        // Same order as StudentFragmentAdapter: position 0 = current students, 1 = history.
        tabEntries.add(new TabEntity2("我的学生", 0, 0));
        tabEntries.add(new TabEntity2("历史学生", 0, 0));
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
        adapter = new StudentFragmentAdapter(getSupportFragmentManager(), tabEntries);
        binding.viewPager.setAdapter(adapter);
        // Keeping as many offscreen pages as there are tabs (2) holds both student lists in
        // memory, so switching tabs does not rebuild them.
        binding.viewPager.setOffscreenPageLimit(tabEntries.size());
        binding.viewPager.setCurrentItem(0);
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the tab strip in step when the user swipes the pager instead of tapping a
                // tab.
                binding.tabLayout.setCurrentTab(position);
            }
        });
    }

    /**
     * Receives the counts from StudentsPresenter: current students first, history students second.
     */
    @Override
    public void onItemChanged(int nowStudents, int historyStudents) {
        // Each call replaces the previous texts, so a later count simply overwrites the header.
        binding.studentsCount.setText(String.valueOf(nowStudents));
        binding.historyStudentsCount.setText(String.valueOf(historyStudents));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the presenter made in onCreate; the null check skips this when it was never
        // created.
        if (studentsPresenter != null) {
            studentsPresenter.onDestroyPresenter();
        }
    }
}
