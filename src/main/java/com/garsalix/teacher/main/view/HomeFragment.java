/*
 * Runs the teacher home screen. It inflates and binds its layout once, then on each resume,
 * pull-to-refresh or login event calls loadData, which asks HomePresenter for statistics, panels
 * and the class list. The presenter answers through the HomeContract.HomeView callbacks, which
 * fill the counters, the panel pager and up to three reminder rows, and end the refresh.
 * showDataStatistics then starts a second request for that month's effective class hours. Rows and
 * buttons open other screens through ViewUtility, and the scan button gets camera permission
 * before it starts a QR scan.
 */
package com.garsalix.teacher.main.view;

import android.Manifest;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.garsalix.teacher.R;
import com.garsalix.teacher.bean.UserInfoDetail;
import com.garsalix.teacher.bean.classes.ClassesBean;
import com.garsalix.teacher.bean.classes.ListBean;
import com.garsalix.teacher.bean.home.DataStatisticsBean;
import com.garsalix.teacher.bean.home.EffectiveClassHoursBean;
import com.garsalix.teacher.bean.home.PanelBean;
import com.garsalix.teacher.classes.view.ClassScheduleSignActivity;
import com.garsalix.teacher.common.base.BaseFragment;
import com.garsalix.teacher.common.base.adapter.HeaderFooterAdapter;
import com.garsalix.teacher.common.base.error.BaseErrorView;
import com.garsalix.teacher.common.util.AppRes;
import com.garsalix.teacher.common.util.ClickUtils;
import com.garsalix.teacher.common.util.DigitUtils;
import com.garsalix.teacher.common.util.Session;
import com.garsalix.teacher.common.util.ViewUtility;
import com.garsalix.teacher.common.util.ViewUtils;
import com.garsalix.teacher.common.view.recyclerview.RecyclerViewForScrollView;
import com.garsalix.teacher.common.view.widget.DividerItemDecoration;
import com.garsalix.teacher.contract.HomeContract;
import com.garsalix.teacher.eventbus.base.my.LoginSuccessEvent;
import com.garsalix.teacher.eventbus.base.my.LogoutEvent;
import com.garsalix.teacher.main.adapter.HomePagerAdapter;
import com.garsalix.teacher.main.adapter.RemindAdapter;
import com.garsalix.teacher.main.widget.PannelViewPagerIndicator;
import com.garsalix.teacher.notification.view.ClassNotificationActivity;
import com.garsalix.teacher.presenter.HomePresenter;
import com.garsalix.teacher.qrcode.view.ScanQRCodeActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 主Fragment
 *
 */
public class HomeFragment extends BaseFragment implements HomeContract.HomeView, OnRefreshLoadMoreListener, EasyPermissions.PermissionCallbacks {
    /**
     * Request code for the camera permission; onPermissionsGranted starts the scan only when it
     * receives this code.
     */
    private static final int REQUEST_CAMERA = 1;
    private static final String CAMERA_PERMISSION_TIP = "申请打开相机拍照权限";
    /**
     * Powers of two; FLAG_THIRD and FLAG_FOURTH are the values showPanel passes to setPanels.
     */
    public static final int FLAG_SECOND = 2;
    public static final int FLAG_THIRD = 4;
    public static final int FLAG_FOURTH = 8;
    @BindView(R.id.panel_viewpager)
    ViewPager panel_viewpager;
    @BindView(R.id.tv_done_course)
    TextView tv_done_course;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.tv_not_sign_course)
    TextView tv_not_sign_course;
    @BindView(R.id.tv_return_course)
    TextView tv_return_course;
    @BindView(R.id.more_course)
    TextView mMoreCourse;
    @BindView(R.id.emptyLL)
    RelativeLayout emptyLL;
    @BindView(R.id.rl_course_feed_back)
    RelativeLayout rl_course_feed_back;
    @BindView(R.id.has_done_class)
    RelativeLayout has_done_class;
    @BindView(R.id.sign_class)
    RelativeLayout sign_class;
    @BindView(R.id.exit_class)
    RelativeLayout exit_class;
    @BindView(R.id.remindContain)
    RelativeLayout mRemindContain;
    @BindView(R.id.llSignTop)
    RelativeLayout llSignTop;
    @BindView(R.id.remindRecyclerView)
    RecyclerViewForScrollView mRemindRecyclerView;
    @BindView(R.id.indicator)
    PannelViewPagerIndicator indicator;
    @BindView(R.id.error_contain)
    FrameLayout mErrorContain;
    @BindView(R.id.nestedScrollView)
    NestedScrollView mNestedScrollView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.remindHintTV)
    TextView mRemindHintTV;
    @BindView(R.id.loginOrLoadTV)
    TextView mLoginOrLoadTV;

    /**
     * Created once in onCreateView and null before that, which is why onDestroy checks it.
     */
    private HomePresenter presenter;
    private HomePagerAdapter pagerAdapter;
    private RemindAdapter remindAdapter;
    /**
     * Kept across onCreateView calls so the layout, listeners, EventBus registration and presenter
     * are set up only the first time.
     */
    private ViewGroup rootView;
    private Unbinder unbinder;

    /**
     * Must run after ButterKnife has bound the fields, since every line here uses them. It sets up
     * the loading page, the refresh listener, the panel pager, the reminder list and the click
     * listeners.
     */
    private void initView() {
        setupErrorView(mErrorContain);
        // The loading page stays until showContent hides it through showPanel, or until loadData
        // hides it on the logged-out path.
        showPageError(BaseErrorView.ErrorType.Loading);
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(this);
        // Only pull-to-refresh is used, so the empty onLoadMore is never needed.
        mSmartRefreshLayout.setEnableLoadMore(false);
        pagerAdapter = new HomePagerAdapter(getActivity());
        panel_viewpager.setAdapter(pagerAdapter);
        mRemindRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // With nested scrolling off, the list moves with the surrounding NestedScrollView instead
        // of scrolling on its own.
        mRemindRecyclerView.setNestedScrollingEnabled(false);
        remindAdapter = new RemindAdapter();
        mRemindRecyclerView.setAdapter(remindAdapter);
        remindAdapter.setOnItemClickListener(new HeaderFooterAdapter.OnItemClickListener2<ListBean>() {
            @Override
            public void onItemClick(View view, int position, ListBean Item) {
                // A tapped reminder opens the detail screen for that item's classId.
                ViewUtility.skipToClassDetailActivity(getActivity(), Item.classId);
            }
        });
        mRemindRecyclerView.addItemDecoration(new DividerItemDecoration(getActivity().getApplicationContext(), 1, (int) AppRes.getDimension(R.dimen.y12), AppRes.getColor(R.color.cl_ffffff),true));

        // This listener and sign_class both log the "Sign_in" event and open the sign screen. This
        // one passes NEW_TAB_TITLE and uses a plain listener; sign_class passes NONE_TAB_TITLE.
        llSignTop.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(getActivity(), "Sign_in");
                ViewUtility.skipToClassScheduleSignActivity(getActivityContext(), ClassScheduleSignActivity.NEW_TAB_TITLE);
            }
        });
        rl_course_feed_back.setOnClickListener(new ClickUtils.SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                ViewUtility.skipToCourseFeedbackActivity(getActivityContext());
            }
        });
        has_done_class.setOnClickListener(new ClickUtils.SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                ViewUtility.skipToTeachersSalarieActivity(getActivityContext());
            }
        });
        sign_class.setOnClickListener(new ClickUtils.SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                MobclickAgent.onEvent(getActivity(), "Sign_in");
                ViewUtility.skipToClassScheduleSignActivity(getActivityContext(), ClassScheduleSignActivity.NONE_TAB_TITLE);
            }
        });
        exit_class.setOnClickListener(new ClickUtils.SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                ViewUtility.skipToClassNotificationActivity(getActivityContext(), ClassNotificationActivity.WAIT_QUIT_TITLE);
            }
        });
    }

    /**
     * When logged in, requests statistics, panels and the class list. When logged out, it hides
     * the pager, shows the login prompt, ends the refresh and hides the loading view.
     */
    private void loadData() {
        // A null user from Session is treated as logged out.
        UserInfoDetail userInfo = Session.initInstance().getUserInfo();
        if (userInfo != null) {
            //数据统计
            presenter.loadData();
            // The panels are requested for the user's city.
            presenter.loadPanel(userInfo.cityId);
            //近期课程
            presenter.loadClasses(1, Integer.MAX_VALUE, userInfo.userId);
        } else {
            //未登录
            panel_viewpager.setVisibility(View.GONE);
            mRemindHintTV.setText(getResources().getString(R.string.schedule_list_un_login_msg));
            mLoginOrLoadTV.setText(getResources().getString(R.string.login_right_now));
            // No presenter request is made in this branch, so the refresh must be ended here or
            // its spinner would keep going.
            mSmartRefreshLayout.finishRefresh();
            // Removes the loading page that initView showed, so the login prompt can be seen.
            hideErrorView();
        }
    }

    /**
     * Shows the pager and reminder area and hands the panel values to the adapter. Only after that
     * are the indicator attached and its page count read, so the count matches the new panels.
     */
    @Override
    public void showPanel(PanelBean bean) {
        panel_viewpager.setVisibility(View.VISIBLE);
        mRemindContain.setVisibility(View.VISIBLE);
        pagerAdapter.setPanels(bean.value, FLAG_THIRD, FLAG_FOURTH);
        indicator.setViewPager(panel_viewpager);
        indicator.setPageCount(pagerAdapter.getPageCount());
        mSmartRefreshLayout.finishRefresh();
        // Also shows the reminder list and hides the error or loading page.
        showContent();
    }

    @Override
    protected int getErrorViewTopMargin() {
        // The error view is pushed down by the y84 dimension.
        return (int) getActivity().getResources().getDimension(R.dimen.y84);
    }

    @Override
    public void showClassList(ClassesBean bean) {
        // After onDestroy unbinds, the bound fields are null, so a late callback must not use
        // them.
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void showDataStatistics(DataStatisticsBean.ValueBean bean) {
        // Counts above 99 are capped: 150 unsent sign-ins show "99", while 42 shows "42". The
        // refund counter below follows the same rule.
        if (bean.getNotSignCourseNum() > 99) {
            ViewUtils.setText(tv_not_sign_course, "99");
        } else {
            String text = String.valueOf(bean.getNotSignCourseNum());
            ViewUtils.setText(tv_not_sign_course, text);
        }
        if (bean.getWaitRefundClassNum() > 99) {
            ViewUtils.setText(tv_return_course, "99");
        } else {
            String text = String.valueOf(bean.getWaitRefundClassNum());
            ViewUtils.setText(tv_return_course, text);
        }
        // The month label and the hours request use the same year and month from this bean.
        tvMonth.setText(bean.getSalaryMonth() + "月");
        loadSalaryStatistics(bean.getSalaryYear(), bean.getSalaryMonth());
    }

    @Override
    public void showPanelData(PanelBean bean) {
        // This callback replaces the pager, reminders and indicator with the error page, then ends
        // the refresh.
        showLoadError();
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void showEmptyState() {
        // Resets the three counters to "0".
        ViewUtils.setText(tv_done_course, "0");
        ViewUtils.setText(tv_not_sign_course, "0");
        ViewUtils.setText(tv_return_course, "0");
    }

    private void loadSalaryStatistics(int year, int month) {
        // When logged out, no hours are requested and tv_done_course keeps its current text.
        UserInfoDetail userInfo = Session.initInstance().getUserInfo();
        if (userInfo != null) {
            presenter.loadEffectiveClassHours(userInfo.userId, year, month);
        }
    }

    private void showContent() {
        panel_viewpager.setVisibility(View.VISIBLE);
        mRemindContain.setVisibility(View.VISIBLE);
        mRemindRecyclerView.setVisibility(View.VISIBLE);
        hideErrorView();
    }

    @OnClick(R.id.test)
    void clickScanQRCode() {
        // If camera permission is already held, the scan starts at once. Otherwise EasyPermissions
        // asks for it, onRequestPermissionsResult forwards the answer, and onPermissionsGranted
        // starts the scan.
        if (EasyPermissions.hasPermissions(getActivityContext(), Manifest.permission.CAMERA)) {
            startQrScan();
        } else {
            // Request one permission
            EasyPermissions.requestPermissions(
                    this,
                    CAMERA_PERMISSION_TIP,
                    REQUEST_CAMERA,
                    Manifest.permission.CAMERA);
        }
    }

    /**
     * 开启扫描二维码
     */
    private void startQrScan() {
        // forSupportFragment starts the scan from this fragment rather than from its activity.
        com.google.zxing.integration.android.IntentIntegrator scanIntegrator = com.google.zxing.integration.android.IntentIntegrator.forSupportFragment(this);
        scanIntegrator.setOrientationLocked(false);
        scanIntegrator.setCaptureActivity(ScanQRCodeActivity.class);
        scanIntegrator.setRequestCode(2);
        scanIntegrator.initiateScan();

    }

    @Override
    public void showEffectiveClassHours(EffectiveClassHoursBean.ValueBean bean) {
        // Totals above 99 show "99" at the larger x54 size. Smaller totals are formatted by
        // DigitUtils and shrink to x36 when longer than two characters. For example, a result of
        // "12.5" uses x36, while "8" stays at x54.
        String totalCourseHour = bean.getTotalCourseHour();
        if (!TextUtils.isEmpty(totalCourseHour)) {
            float total = Float.valueOf(totalCourseHour);
            if (total > 99) {
                tv_done_course.setTextSize(TypedValue.COMPLEX_UNIT_PX, AppRes.getDimension(R.dimen.x54));
                ViewUtils.setText(tv_done_course, "99");
            } else {
                String text = DigitUtils.getPointDigit(totalCourseHour, 1, false);
                if (text.length() > 2) {
                    tv_done_course.setTextSize(TypedValue.COMPLEX_UNIT_PX, AppRes.getDimension(R.dimen.x36));
                } else {
                    tv_done_course.setTextSize(TypedValue.COMPLEX_UNIT_PX, AppRes.getDimension(R.dimen.x54));
                }
                ViewUtils.setText(tv_done_course, text);
            }
        } else {
            // A null or empty total shows "0".
            ViewUtils.setText(tv_done_course, "0");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only the first call inflates the layout, registers on EventBus and creates the
        // presenter; later calls reuse rootView. This keeps the single register matched by the
        // single unregister in onDestroy.
        if (rootView == null) {
            rootView = (ViewGroup) inflater.inflate(R.layout.fragment_main, null);
            unbinder = ButterKnife.bind(this, rootView);
            EventBus.getDefault().register(this);
            presenter = new HomePresenter(this);
            initView();
        }
        // Binds on every call, the first one included, so unbinder always holds the latest binding
        // for onDestroy to release.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinding sets the bound view fields to null, which the null checks in the presenter
        // callbacks depend on.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
        if (presenter != null) {
            presenter.onDestroyPresenter();
        }
    }

    @Subscribe
    public void onEvent(LoginSuccessEvent loginsuc) {
        loadData();
        reportLoginEvent();
    }

    @Subscribe
    public void onEvent(LogoutEvent logoutEvent) {
        // Logout only resets the prompt texts; data already on screen is not cleared here.
        mRemindHintTV.setText(getResources().getString(R.string.schedule_list_un_login_msg));
        mLoginOrLoadTV.setText(getResources().getString(R.string.login_right_now));
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh reloads everything that loadData requests.
        loadData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }

    @Override
    protected void onRefreshData() {
        // onResume calls this, so every resume sends a fresh set of presenter requests.
        super.onRefreshData();
        loadData();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume picks up a login or logout that happened on another screen.
        onRefreshData();
    }

    @OnClick({R.id.more_course, R.id.loginOrLoadTV})
    public void onViewClicked(View view) {
        // Both targets open the class schedule when logged in and the login screen otherwise; only
        // more_course logs the "Home_More" event.
        switch (view.getId()) {
            case R.id.more_course:
                if (Session.initInstance().isLogin()) {
                    MobclickAgent.onEvent(getActivity(), "Home_More");
                    ViewUtility.skipToMyClassScheduleActivity(getActivity());
                } else {
                    ViewUtility.skipToLoginActivity(getActivity());
                }
                break;
            case R.id.loginOrLoadTV:
                if (Session.initInstance().isLogin()) {
                    ViewUtility.skipToMyClassScheduleActivity(getActivity());
                } else {
                    ViewUtility.skipToLoginActivity(getActivity());
                }
                break;
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> list) {
        // Only the camera request started by clickScanQRCode leads to a scan.
        if (requestCode == REQUEST_CAMERA) {
            startQrScan();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> list) {

    }

    @Override
    public void showClassDetail(ClassesBean bean) {
        // A null value, a null list or an empty list all lead to the empty state below.
        if (bean.value != null && bean.value.list != null && bean.value.list.size() > 0) {
            emptyLL.setVisibility(View.GONE);
            mRemindRecyclerView.setVisibility(View.VISIBLE);
            // Only three rows are shown. With five items, the first three appear and the more
            // button becomes visible; with two, both appear and the button is made invisible, so
            // it still takes up its space.
            if (bean.value.list.size() > 3) {
                mMoreCourse.setVisibility(View.VISIBLE);
                List<ListBean> subList = bean.value.list.subList(0, 3);
                // Clearing before appending stops rows from building up over repeated refreshes.
                remindAdapter.clear();
                remindAdapter.appendData(subList);
            } else {
                remindAdapter.clear();
                remindAdapter.appendData(bean.value.list);
                mMoreCourse.setVisibility(View.INVISIBLE);
            }
        } else {
            mMoreCourse.setVisibility(View.INVISIBLE);
            mRemindRecyclerView.setVisibility(View.GONE);
            emptyLL.setVisibility(View.VISIBLE);
            // The empty state also changes the action text, which onViewClicked uses to open the
            // schedule for a logged-in user.
            mRemindHintTV.setText(getResources().getString(R.string.recently_no_class));
            mLoginOrLoadTV.setText(getResources().getString(R.string.look_schedule));
        }
        if (mSmartRefreshLayout != null) {
            // The refresh is ended on both the filled and the empty path.
            mSmartRefreshLayout.finishRefresh();
        }
    }

    private void reportLoginEvent() {
        // Sends an analytics event named by the user id, carrying the id and login mobile. Any
        // exception thrown while building or sending it, such as from a null user, is printed and
        // then ignored.
        if (Session.initInstance().isLogin()) {
            UserInfoDetail userInfo = Session.initInstance().getUserInfo();
            try {
                Map<String, Object> map = new HashMap<>();
                map.put("userId", String.valueOf(userInfo.userId));
                map.put("mobile", userInfo.loginMobile);
                MobclickAgent.onEventObject(getActivity(), String.valueOf(userInfo.userId), map);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void showLoadError() {
        // Hides the pager, reminder area, list and indicator, then shows the Error page in their
        // place.
        ViewUtils.goneView(panel_viewpager,
                mRemindContain,
                mRemindRecyclerView,
                indicator);
        setupErrorView(BaseErrorView.ErrorType.Error);
    }


}
