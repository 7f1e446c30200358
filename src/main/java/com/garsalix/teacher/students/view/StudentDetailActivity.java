/*
 * Shows one student's profile header above a tabbed pager of that student's records, and fades the
 * title bar from transparent to white as the header scrolls away. onCreate binds the views, makes
 * room for a translucent status bar and registers on EventBus. initView then reads the class and
 * student ids from the Intent and builds the presenter and pager, and loadData passes both ids to
 * the presenter. showStudentDetail fills the header and installs the scroll listener, while
 * showPageError places the error container below the bar. Login events and refreshes call loadData
 * again.
 */
package com.garsalix.teacher.students.view;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.graphics.ColorUtils;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chinaums.pppay.util.o;
import com.garsalix.teacher.R;
import com.garsalix.teacher.TeacherApplication;
import com.garsalix.teacher.bean.students.MyStudentDetailBean;
import com.garsalix.teacher.bean.students.MyStudentDetailInfo;
import com.garsalix.teacher.common.base.BaseActivity;
import com.garsalix.teacher.common.base.error.BaseErrorView;
import com.garsalix.teacher.common.util.AppRes;
import com.garsalix.teacher.common.util.statusbar.StatusBarCompat;
import com.garsalix.teacher.common.view.custom.CommonHeadBar;
import com.garsalix.teacher.eventbus.RefreshEvent;
import com.garsalix.teacher.eventbus.base.my.LoginSuccessEvent;
import com.garsalix.teacher.contract.student.StudentDetailContract;
import com.garsalix.teacher.student.presenter.StudentDetailPresenter;
import com.garsalix.teacher.students.adapter.SignClassAdapter;

import lib.image.loader.ImageLoader;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 学生详情
 */
public class StudentDetailActivity extends BaseActivity implements StudentDetailContract.StudentDetailView{
    private static final String TAG = StudentDetailActivity.class.getSimpleName();
    /*    头布局    */
    @BindView(R.id.tv_student_name)
    TextView tvStudentName;
    @BindView(R.id.tv_school_address)
    TextView tvAddress;

    @BindView(R.id.iv_head_student)
    ImageView ivHeadStudent;
    @BindView(R.id.iv_sex)
    ImageView ivSex;
    @BindView(R.id.tv_student_number)
    TextView tvStudentNumber;
    @BindView(R.id.tv_registration_time)
    TextView tvRegistrationTime;
    @BindView(R.id.tv_in_school)
    TextView tvInSchool;
    @BindView(R.id.tv_telephone)
    TextView tvTelephone;

    /* intent参数 */
    public static final String EXTRA_STUDENT_ID = "STUDENTID";
    /**
     * EXTRA_STUDENT_ID above and this key name the long extras that initView reads; a missing
     * extra gives an id of 0.
     */
    public static final String EXTRA_CLASS_ID = "CLASSID";
    private long classId ;
    private long studentId;
    private StudentDetailContract.StudentTimeView presenter;

    @BindView(R.id.title)
    CommonHeadBar rl_title;

    @BindView(R.id.coordinator_layout)
    CoordinatorLayout coordinator_layout;

    @BindView(R.id.tab_layout)
    TabLayout tab_layout;

    @BindView(R.id.viewPager)
    ViewPager viewPager;//标志栏切换列表

    @BindView(R.id.app_bar)
    AppBarLayout appBar;

    @BindView(R.id.rl_middle_layout)
    RelativeLayout rl_middle_layout;

    @BindView(R.id.top_layout)
    ConstraintLayout top_layout;

    @BindView(R.id.error_container)
    RelativeLayout error_container;

    private MyStudentDetailInfo studentInfo;

    private SignClassAdapter adapter;
    private Unbinder unbinder;
    private Intent intent;
    /**
     * Recomputed on every app bar offset change; it is the scroll distance over which the title
     * goes from alpha 0 to alpha 1.
     */
    private int scrollRange;

    private void initView(){

        // The container becomes the error host and shows Loading until data arrives, and the
        // header starts fully transparent.
        setupErrorView(error_container);
        showPageError(BaseErrorView.ErrorType.Loading);
        updateHeaderAlpha(0.0f);

        rl_title.setOnHeadBarClickListener(new CommonHeadBar.OnHeadBarClickListener() {
            @Override
            public void onButtonClick(CommonHeadBar.ButtonType buttonType) {
                if (buttonType.equals(CommonHeadBar.ButtonType.Back)){
                    finish();
                }
            }
        });

        intent = getIntent();
        classId = getIntent().getLongExtra(EXTRA_CLASS_ID,0);
        studentId = getIntent().getLongExtra(EXTRA_STUDENT_ID,0);

        presenter = new StudentDetailPresenter(this);
        // The adapter receives studentId, so the ids must be read before this line runs.
        adapter = new SignClassAdapter(this.getSupportFragmentManager(), StudentDetailActivity.this, studentId);
        viewPager.setAdapter(adapter);

        // setupWithViewPager creates one tab per adapter page. The task posted below runs after
        // that and replaces each tab's content with the adapter's own view for the same index.
        tab_layout.setupWithViewPager(viewPager);
        //使用自定义的tab视图替换
        tab_layout.post(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < tab_layout.getTabCount(); i++) {
                    TabLayout.Tab tab = tab_layout.getTabAt(i);
                    View tabView = adapter.createTabView(i);
                    if(tab != null){
                        tab.setCustomView(tabView);
                    }
                }
            }
        });

        tab_layout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Keeps the pager in step when a tab is tapped; unselect and reselect need no
                // action.
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void loadData(){
        presenter.showStudentTime(classId,studentId);
    }
    //显示基本信息并显示头部背景的渐变色
    @Override
    public void showStudentDetail(MyStudentDetailBean bean){
        // A bean whose value is null leaves the page unchanged, including its Loading state.
        studentInfo = bean.value;
        if(studentInfo != null){
            if(studentInfo.headPic != null){
                ImageLoader.with(this).placeholder(R.drawable.default_portrait)
                        .backgroundColor(getResources().getColor(R.color.white))
                        .roundedCorners(4, getResources().getColor(R.color.white))
                        .failureImage(R.drawable.default_portrait, true)
                        .load(studentInfo.headPic)
                        .into(ivHeadStudent);
            }

            // Sex 1 picks the male label and 2 the female one; any other value leaves the icon as
            // it is.
            if (studentInfo.sex == 1) {
                ivSex.setImageResource(R.drawable.lable_man);
            } else if (studentInfo.sex == 2) {
                ivSex.setImageResource(R.drawable.lable_woman);
            }
            tvStudentName.setText(studentInfo.studentName);
            tvAddress.setText(studentInfo.schoolName);
            tvStudentNumber.setText(studentInfo.studentCode);
            // Only the text before the first space is shown, so a date and time separated by a
            // space show just the date part. A value with no space is shown whole.
            if(studentInfo.startTime!=null&&studentInfo.startTime.length()>0){
                String[] strings = studentInfo.startTime.split(" ");
                tvRegistrationTime.setText(strings[0]);
            }
            tvTelephone.setText(studentInfo.mobile);
            tvInSchool.setText(studentInfo.currentSchool);
            // Hides the Loading view and resets the title bar to transparent, because
            // showPageError had made it opaque.
            error_container.setVisibility(View.GONE);
            updateHeaderAlpha(0f);
            appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                @Override
                public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                    //可滚动的距离 = middleLayout的顶部减去状态栏和标题栏的高度
                    scrollRange = rl_middle_layout.getTop() - StatusBarCompat.getStatusBarHeight(StudentDetailActivity.this)-rl_title.getHeight();
                    // The offset is 0 when the bar is expanded and grows negative as it collapses.
                    // For example, a middle top of 600, a status bar of 60 and a title of 120 give
                    // a range of 420. An offset of -210 then gives alpha 0.5, and any distance
                    // past 420 is capped at 1.
                    float scrollDistance = Math.abs(verticalOffset);
                    float alpha = Math.min(1f, scrollDistance / scrollRange);
                    updateHeaderAlpha(alpha);
                    o.b(TAG, "alpha present : " + alpha + "==current distance： " + scrollDistance
                            +"==can scroll distance:" + scrollRange);
                }
            });

        }

    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_detail);
        StatusBarCompat.translucentStatusBar(this);
        // The content view must be set before bind, and the views must be bound before the title's
        // layout params are touched.
        unbinder = ButterKnife.bind(this);

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)rl_title.getLayoutParams();
        // Pushes the head bar down by the status bar height so it sits below the translucent
        // status bar rather than under it.
        params.setMargins(0,StatusBarCompat.getStatusBarHeight(this),0,0);
        rl_title.requestLayout();

        coordinator_layout.scrollTo(0, StatusBarCompat.getStatusBarHeight(this));
        // Registered before the first load so that a LoginSuccessEvent can reload the page;
        // onDestroy undoes this.
        EventBus.getDefault().register(this);

        // initView must run first, because it reads the ids and creates the presenter that
        // loadData calls.
        initView();
        loadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
        presenter.onDestroyPresenter();
    }

    @Subscribe
    public void onEvent(LoginSuccessEvent mLoginSuccessEvent) {
        // 登录成功
        loadData();
    }

    @Override protected void onRefreshData() {
        super.onRefreshData();
        loadData();
        // After reloading itself, posts a RefreshEvent tagged with this class's simple name and
        // true for other subscribers.
        RefreshEvent event = RefreshEvent.build(StudentDetailActivity.class.getSimpleName(), true);
        EventBus.getDefault().post(event);
    }

    private void updateHeaderAlpha(float alpha) {
        // Above half opacity the dark back icon is used; at exactly 0.5 the white icon stays.
        if(alpha > 0.5){
            rl_title.getLeftBtn().setImageResource(R.drawable.icon_nav_return);
        }else{
            rl_title.getLeftBtn().setImageResource(R.drawable.icon_teacherhome_return_white);
        }

        // Alpha 0 gives the transparent_white background with white text, and alpha 1 gives a
        // white background with black text; 0.5 blends each colour halfway. The status bar takes
        // the same colour and is switched to light mode on every call.
        int headerBgColor = ColorUtils.blendARGB(AppRes.getColor(R.color.transparent_white), Color.WHITE, alpha);
        int textColor = ColorUtils.blendARGB(Color.WHITE, Color.BLACK, alpha);
        rl_title.setContainerColor(headerBgColor);
        rl_title.getTitleTextView().setTextColor(textColor);
        StatusBarCompat.setStatusBarColor(this, headerBgColor);
        StatusBarCompat.StatusBarLightMode(this);
    }
    @Override
    public void showPageError(BaseErrorView.ErrorType errorType) {
        error_container.setVisibility(View.VISIBLE);
        // Posted to the main handler so that the title bar has been measured before its height is
        // read; before layout that height may still be 0.
        TeacherApplication.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                //错误contain的相对顶端位置
                int headerHeight = rl_title.getHeight() + StatusBarCompat.getStatusBarHeight(StudentDetailActivity.this);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)error_container.getLayoutParams();
                // A top margin equal to the status bar plus the title height puts the error view
                // just below the header, and the header is then made fully opaque above it.
                params.setMargins(0, headerHeight, 0, 0);
                error_container.requestLayout();
                setupErrorView(errorType);
                updateHeaderAlpha(1.0f);
            }
        });
    }

}
