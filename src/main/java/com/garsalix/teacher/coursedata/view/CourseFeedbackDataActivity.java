/*
 * Screen that shows course feedback statistics: two percentage summaries at the top and a paged
 * list of per-teacher rows below. initView wires up the header, rank toggle, pull-to-refresh and
 * list, then loads page one. Every request goes through requestFeedback, using the date range,
 * page index and sort order held in fields. The presenter answers through showFeedback, which
 * replaces the list on page one and appends on later pages. A new date range arrives as a
 * FilterStudentEvent on EventBus, registered in initView and unregistered in onDestroy.
 */
package com.garsalix.teacher.coursedata.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.garsalix.teacher.R;
import com.garsalix.teacher.bean.coursefeedback.CourseFeedBackBean;
import com.garsalix.teacher.common.base.adapter2.MultiTypeAdapter;
import com.garsalix.teacher.common.base.adapter2.OnItemClickCallback;
import com.garsalix.teacher.common.base.basemvp.BaseMvpActivity;
import com.garsalix.teacher.common.base.error.BaseErrorView;
import com.garsalix.teacher.common.util.AppRes;
import com.garsalix.teacher.common.util.ClickUtils;
import com.garsalix.teacher.common.util.DateTimeUtils;
import com.garsalix.teacher.common.util.Session;
import com.garsalix.teacher.common.util.ViewUtility;
import com.garsalix.teacher.common.util.statusbar.StatusBarCompat;
import com.garsalix.teacher.common.view.custom.CommonHeadBar;
import com.garsalix.teacher.common.view.widget.DividerItemDecoration;
import com.garsalix.teacher.coursedata.FeedBackPercentView;
import com.garsalix.teacher.coursedata.b.CourseFeedbackContract;
import com.garsalix.teacher.coursedata.c.StudentFeedbackDelegate;
import com.garsalix.teacher.coursedata.d.CourseFeedbackPresenter;
import com.garsalix.teacher.coursefeedback.view.FeedbackFilterActivity;
import com.garsalix.teacher.eventbus.coursefeedback.FilterStudentEvent;

import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 课堂反馈
 */
public class CourseFeedbackDataActivity extends BaseMvpActivity<CourseFeedbackContract.CourseFeedbackView, CourseFeedbackPresenter> implements CourseFeedbackContract.CourseFeedbackView{
    /**
     * Holds the filter screen's simple class name, passed as the tag when that screen is opened.
     */
    public static final String TAG = FeedbackFilterActivity.class.getSimpleName();
    @BindView(R.id.course_percent)
    FeedBackPercentView coursePercent;
    @BindView(R.id.persion_percent)
    FeedBackPercentView persionPercent;
    @BindView(R.id.rl_header)
    RelativeLayout rl_header;

    @BindView(R.id.header)
    CommonHeadBar title;

    @BindView(R.id.tv_ranking)
    TextView tvRanking;
    @BindView(R.id.rl_fillter)
    RelativeLayout rlRank;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_default_error_view)
    RelativeLayout error_container;
    @BindView(R.id.iv_rank)
    ImageView ivRank;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * One-based page number; 1 means the next response replaces the list, and larger values
     * append.
     */
    private int pageIndex = 1;
    private int pageSize = 20;
    /**
     * The default range ends today; the start comes from getPastDate applied to the current date
     * with 7.
     */
    private String startDate = DateTimeUtils.getPastDate(new Date(),7);
    private String endDate = DateTimeUtils.getTimeStrYMD(System.currentTimeMillis());
    /**
     * Sort order sent to the server: 1 while the rank icon is enabled, 0 after it is toggled off.
     */
    private long rankOrder = 1;
    private List<CourseFeedBackBean.ValueBean.ListBean> feedbackList;
    private MultiTypeAdapter<CourseFeedBackBean.ValueBean.ListBean> adapter;

    public static void start(Context context) {
        Intent intent = new Intent(context, CourseFeedbackDataActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected Object getContentView() {
        return R.layout.activity_feed_back_data_layout;
    }

    @NonNull
    @Override
    protected CourseFeedbackPresenter createPresenter() {
        return new CourseFeedbackPresenter();
    }

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        setupErrorView(error_container);
        // Shows the loading state until the first response arrives.
        setupErrorView(BaseErrorView.ErrorType.Loading);

        applyLightHeader();

        title.setOnHeadBarClickListener(new CommonHeadBar.OnHeadBarClickListener() {
            @Override
            public void onButtonClick(CommonHeadBar.ButtonType buttonType) {
                if (buttonType.equals(CommonHeadBar.ButtonType.Back)) {
                    finish();
                }else  if (buttonType.equals(CommonHeadBar.ButtonType.filter)) {

                    // Opens the filter screen with the current range; a chosen range comes back
                    // through onFilterEvent.
                    ViewUtility.skipToFeedbackFilterActivity(getApplicationContext(),null,startDate,endDate,TAG);

                }
            }

        });

        rlRank.setOnClickListener(new ClickUtils.SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Each click flips the icon's enabled state and derives the sort order from it. It
                // then restarts from page one, so the list never mixes both orders.
                ivRank.setEnabled(!ivRank.isEnabled());
                if(ivRank.isEnabled()){
                    rankOrder = 1;
                }else{
                    rankOrder = 0;
                }

                reloadFirstPage();

            }
        });

        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableOverScrollDrag(false);
        refreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                reloadFirstPage();

            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page index advances before the request, so showFeedback sees the number of
                // the page being loaded.
                pageIndex++;
                requestFeedback();
            }
        });

        refreshLayout.setEnableFooterFollowWhenNoMoreData(true);

        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        // Vertical dividers of y2 thickness in the cl_fff2f2f2 colour, with no line drawn under
        // the last laid-out row.
        recyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL, (int) AppRes.getDimension(R.dimen.y2), AppRes.getColor(R.color.cl_fff2f2f2),false));
        adapter = new MultiTypeAdapter(new StudentFeedbackDelegate());
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickCallback<CourseFeedBackBean.ValueBean.ListBean>() {
            @Override
            public void onItemClick(CourseFeedBackBean.ValueBean.ListBean data, int pos) {

            }
        });
        reloadFirstPage();
    }

    private void requestFeedback() {
        // schoolId is read from the session's user info on every request.
        mPresenter.loadFeedback(startDate,endDate,pageIndex,pageSize, Session.initInstance().getUserInfo().schoolId,rankOrder);
    }

    private void reloadFirstPage(){
        // Resetting to 1 makes the next response replace the list instead of appending to it.
        pageIndex = 1;

        requestFeedback();
    }

    /**
     * Header style used while loading: white bar and status bar, black title, no top margin, right
     * button hidden.
     */
    public void applyLightHeader() {

        title.getLeftBtn().setImageResource(R.drawable.icon_nav_return);
        title.setContainerColor(Color.WHITE);
        title.getTitleTextView().setTextColor(Color.BLACK);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) title.getLayoutParams();
        params.setMargins(0, 0, 0, 0);
        title.requestLayout();
        StatusBarCompat.setStatusBarColor(this, Color.WHITE);
        StatusBarCompat.StatusBarLightMode(this);

        title.setRightButtonVisable(false);
    }

    /**
     * Header style used once data is shown. The status bar becomes translucent, and the
     * transparent bar is pushed down by the status bar height so it sits below it. The title turns
     * white and the right button becomes visible.
     */
    public void applyDarkHeader(){
        StatusBarCompat.translucentStatusBar(this);
        title.getLeftBtn().setImageResource(R.drawable.icon_teacherhome_return_white);
        title.setContainerColor(Color.TRANSPARENT);
        title.getTitleTextView().setTextColor(Color.WHITE);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) title.getLayoutParams();
        params.setMargins(0, StatusBarCompat.getStatusBarHeight(this), 0, 0);
        title.requestLayout();

        title.setRightButtonVisable(true);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onRefreshData() {
        reloadFirstPage();
    }

    @Subscribe
    public void onFilterEvent(FilterStudentEvent filterEvent) {
        // Only the dates change; the current sort order is kept when page one is reloaded.
        if (filterEvent == null) {
            return;
        }

        startDate = filterEvent.startTime;
        endDate = filterEvent.endTime;
        reloadFirstPage();
    }


    @Override
    public void showFeedback(CourseFeedBackBean.ValueBean response) {
        // Ignores the response if the adapter or refresh layout is not set up.
        if(adapter == null || refreshLayout == null){
            return;
        }
        int pages = response.getPages();
        feedbackList = response.getList();

        // Both summaries get "%" as their suffix; setData strips any sign already present in the
        // rate.
        coursePercent.setData(response.getClassroomResponseRate(),"%",AppRes.getString(R.string.course_rate));
        persionPercent.setData(response.getPersonTimeResponseRate(),"%",AppRes.getString(R.string.persion_back_rate));

        if (pageIndex == 1) {
            // An empty first page shows the no-data state and stops the refresh spinner. The
            // header keeps its light style because the method returns early.
            if (feedbackList.size() == 0) {

                showPageError(BaseErrorView.ErrorType.NoData);
                refreshLayout.finishRefresh();
                return;
            }
            adapter.setData(feedbackList);
            refreshLayout.finishRefresh();
            if (pages == 1) {
                // REFRESH_FOOTER_FINISH is a static field, so its text is set just before each
                // finish call to control what the footer shows.
                ClassicsFooter.REFRESH_FOOTER_FINISH = getString(R.string.common_footer_no_more_data);
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }

        // Later pages are appended; the footer shows "no more data" once the last page is in.
        if (pageIndex > 1) {
            adapter.addData(feedbackList);
        }
        // Example with pages 3: pages 1 and 2 end with the loading-complete text, and page 3 takes
        // the else branch, so the footer reports no more data.
        if (pageIndex < pages) {
            ClassicsFooter.REFRESH_FOOTER_FINISH = getString(R.string.loading_complete);
            refreshLayout.finishLoadMore();
        } else {
            ClassicsFooter.REFRESH_FOOTER_FINISH = getString(R.string.common_footer_no_more_data);
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // Removes the loading or error overlay and switches the header to its dark style.
        hidePageStateView();
        applyDarkHeader();
    }
}
