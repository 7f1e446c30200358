/*
 * Shows one class's header details and a two-tab pager of class members and lesson list, loading
 * the header through ClassDetailPresenter. onCreate binds views, registers for events, creates the
 * presenter and reads the class id before it builds the tabs and requests the detail, because both
 * of those steps need the id and the presenter. The presenter answers through showDetail or
 * showDetailError. A successful login event or the base refresh hook asks again for the same
 * class, and onDestroy undoes the binding, the event registration and the presenter.
 */
package com.garsalix.teacher.classes.view;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.garsalix.teacher.R;
import com.garsalix.teacher.bean.classes.ClassDetailBean;
import com.garsalix.teacher.classes.adapter.ClassDetailPagerAdapter;
import com.garsalix.teacher.common.base.BaseActivity;
import com.garsalix.teacher.common.base.error.BaseErrorView;
import com.garsalix.teacher.common.util.statusbar.StatusBarCompat;
import com.garsalix.teacher.common.view.EduTeacherTitle;
import com.garsalix.teacher.common.view.tab.tablayout.CommonTabLayout;
import com.garsalix.teacher.common.view.tab.tablayout.entity.OnTabSelectListener;
import com.garsalix.teacher.common.view.tab.tablayout.entity.TabEntity2;
import com.garsalix.teacher.common.view.tab.tablayout.entity.TabEntity;
import com.garsalix.teacher.eventbus.base.my.LoginSuccessEvent;
import com.garsalix.teacher.classes.contract.ClassDetailContract;
import com.garsalix.teacher.presenter.classes.ClassDetailPresenter;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ClassDetailActivity extends BaseActivity implements ClassDetailContract.View2 {
    public static final String CLASS_ID = "class_id";

    /**
     * Read from the CLASS_ID extra, or -1 when that extra is absent, and passed unchanged to the
     * pager adapter and to every detail request.
     */
    private int classId;

    private ClassDetailPresenter presenter;

    @BindView(R.id.rootView)
    RelativeLayout mRootView;
    @BindView(R.id.title)
    EduTeacherTitle mTitle;
    @BindView(R.id.class_date)
    TextView mClassDate;
    @BindView(R.id.campus_name)
    TextView mCampusName;
    @BindView(R.id.tabLayout)
    CommonTabLayout mTabLayout;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    private Unbinder unbinder;

    private void initView() {
        // Places the error view below a top area equal to the x84 dimension plus the status bar
        // height, then shows the loading state until the presenter answers.
        int top = (int) getResources().getDimension(R.dimen.x84) + StatusBarCompat.getStatusBarHeight(this);
        setupErrorView(mRootView, top);
        setupErrorView(BaseErrorView.ErrorType.Loading);

        ArrayList<TabEntity> tabEntities = new ArrayList<>();
        tabEntities.add(new TabEntity2("班级成员", 0, 0));
        tabEntities.add(new TabEntity2("课次列表", 0, 0));

        mTabLayout.setTabData(tabEntities);
        mTabLayout.setCurrentTab(0);
        // The tabs and the pager stay in step both ways: a tab tap moves the pager here, and a
        // swipe moves the tab in onPageSelected below. Each tap also logs an analytics event named
        // for its tab.
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                if (position == 0)
                    MobclickAgent.onEvent(ClassDetailActivity.this, "Class_students");
                else if (position == 1)
                    MobclickAgent.onEvent(ClassDetailActivity.this, "Class_schedule");

                mViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // Built after the tabs, so it receives the same entity list along with the class id read
        // in onCreate.
        ClassDetailPagerAdapter classDetailPagerAdapter = new ClassDetailPagerAdapter(getSupportFragmentManager(), tabEntities, classId);
        mViewPager.setAdapter(classDetailPagerAdapter);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mTabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void loadDetail() {
        presenter.requestDetail(classId);
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }


    @Override
    public void showDetailError() {
        // The presenter calls this when the detail fails to load; the Error state offers a retry.
        setupErrorView(BaseErrorView.ErrorType.Error);
    }

    @Override
    public void showDetail(ClassDetailBean data) {
        hideErrorView();
        // Expects data and its value to be present. The title tag and text change only for
        // non-empty names; otherwise the previous title stays. Date and campus are joined as
        // start~end and campus-classroom, so a null part shows as the text null.
        ClassDetailBean.ValueBean value = data.value;
        if (!TextUtils.isEmpty(value.subjectName))
            mTitle.setTvTitleTag(value.subjectName);
        if (!TextUtils.isEmpty(value.className))
            mTitle.setTvTitleText(value.className);
        String classTime = "" + value.startTime + "~" + value.endTime;
        mClassDate.setText(String.valueOf(classTime));
        String campus = value.campusName + "-" + value.classroomName;
        mCampusName.setText(String.valueOf(campus));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_detail);
        unbinder = ButterKnife.bind(this);

        // Registering lets onEvent request the detail again after a login; onDestroy undoes it.
        EventBus.getDefault().register(this);

        presenter = new ClassDetailPresenter(this);
        classId = getIntent().getIntExtra(CLASS_ID, -1);
        initView();
        loadDetail();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields and the back listener; the binding throws if it is unbound
        // twice.
        unbinder.unbind();

        EventBus.getDefault().unregister(this);

        presenter.onDestroyPresenter();
    }

    @Subscribe
    public void onEvent(LoginSuccessEvent event) {
        loadDetail();
    }

    @Override
    protected void onRefreshData() {
        super.onRefreshData();
        presenter.requestDetail(classId);
    }
}
