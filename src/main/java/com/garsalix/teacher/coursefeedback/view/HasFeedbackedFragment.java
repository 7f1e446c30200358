/*
 * Shows a paged list of submitted class feedback with pull-to-refresh and load-more, filtered by
 * an optional start time, end time and student id. Each load calls
 * HasFeedbackPresenter.loadHasFeedback with pageIndex and a page size of 20. Results return
 * through showHasFeedback, which replaces the list for page 1 and appends for later pages. Filters
 * change through EventBus: FilterStudentEvent from FeedbackFilterActivity sets them and rebuilds
 * the title strip, RefreshEvent clears them, and both reload from page 1. The fragment registers
 * on the bus in onCreateView and unregisters in onDestroy.
 */
package com.garsalix.teacher.coursefeedback.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.garsalix.teacher.R;
import com.garsalix.teacher.bean.coursefeedback.HasFeedbackBean;
import com.garsalix.teacher.bean.coursefeedback.StudentBean;
import com.garsalix.teacher.common.base.BaseFragment;
import com.garsalix.teacher.common.base.adapter2.ItemEventListener;
import com.garsalix.teacher.common.base.adapter2.MultiTypeAdapter;
import com.garsalix.teacher.common.base.error.BaseErrorView;
import com.garsalix.teacher.common.util.DateTimeUtils;
import com.garsalix.teacher.common.util.ViewUtility;
import com.garsalix.teacher.eventbus.RefreshEvent;
import com.garsalix.teacher.eventbus.coursefeedback.FilterStudentEvent;
import com.garsalix.teacher.feedback.adapter.HasFeedbackItemDelegate;
import com.garsalix.teacher.feedback.contract.HasFeedbackContract;
import com.garsalix.teacher.feedback.presenter.HasFeedbackPresenter;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * FileName: HasFeedbackedFragment Description: 已提交的 提交代表完成
 */

public class HasFeedbackedFragment extends BaseFragment implements OnRefreshListener,OnLoadMoreListener,HasFeedbackContract.HasFeedbackView{
    /**
     * Passed as the jump tag when opening the filter screen, where FeedbackFilterActivity compares
     * it to decide whether the student row is shown.
     */
    public static final String TAG = HasFeedbackedFragment.class.getSimpleName();
    private Unbinder unbinder;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.iv_filter)
    TextView ivFilter;
    @BindView(R.id.ll_filter)
    RelativeLayout llFilter;
    @BindView(R.id.tv_tip)
    TextView tv_tip;

    @BindView(R.id.errorView)
    RelativeLayout errorView;
    @BindView(R.id.rl_feed_back_title)
    RelativeLayout rlFeedBackTitle;

    /*页数*/
    private int pageIndex = 1;

    private HasFeedbackPresenter presenter;
    private HasFeedbackItemDelegate listAdapter;
    private MultiTypeAdapter<HasFeedbackBean.ValueBean.ListBean> recyclerAdapter;
    /*开始时间*/
    private String startTime = "";
    /*结束时间*/
    private String endTime = "";
    /**
     * An empty value means no student filter; otherwise it holds the selected student's id as a
     * string.
     */
    private String studentId = "";

    /**
     * Rebuilt from scratch on each updateTitle call.
     */
    private StringBuffer titleBuilder;
    private String studentNameText;

    /**
     * Kept so the filter screen opens with the current student already selected.
     */
    private StudentBean.ValueBean filterStudent;

    /**
     * Wires the refresh and load-more callbacks to this fragment and shows the loading state.
     * Tapping an item opens its share URL in the web view screen with an empty title.
     */
    private void initView() {
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableAutoLoadMore(true);
        smartRefreshLayout.setOnRefreshListener(this);
        smartRefreshLayout.setOnLoadMoreListener(this);
        // The container must be registered first so that the following call can switch it to the
        // loading state, which stays until data arrives.
        setupErrorView(errorView);  // 设置错误图
        setupErrorView(BaseErrorView.ErrorType.Loading);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        listAdapter = new HasFeedbackItemDelegate();
        recyclerAdapter = new MultiTypeAdapter<HasFeedbackBean.ValueBean.ListBean>(listAdapter);
        recyclerView.setAdapter(recyclerAdapter);

        /*设置item点击监听*/
        listAdapter.setItemListener(new ItemEventListener<HasFeedbackBean.ValueBean.ListBean>() {
            @Override
            public void onItemEvent(View view, HasFeedbackBean.ValueBean.ListBean item, int position) {
                HasFeedbackBean.ValueBean.ListBean.ShareMessageBean shareMessage = item.getShareMessage();
                ViewUtility.skipToWebViewActivity(getActivity(),"",shareMessage.getShareUrl(),true);

            }
        });
    }

    /**
     * Creates the presenter on first use, then requests page pageIndex with 20 items and the
     * current filter strings as they are.
     */
    private void loadData() {
        if (presenter == null) {
            presenter = new HasFeedbackPresenter(this);
        }
        presenter.loadHasFeedback(pageIndex, 20, startTime, endTime, studentId);
    }

    public static HasFeedbackedFragment newInstance() {

        Bundle args = new Bundle();
        HasFeedbackedFragment fragment = new HasFeedbackedFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Only an event whose state is true clears the date and student-id filters and reloads from
     * page 1.
     */
    @Subscribe
    public void onRefreshEvent(RefreshEvent event) {
        if (event.isEventState()) {
            startTime = "";
            endTime = "";
            studentId = "";
            onRefresh(smartRefreshLayout);
        }
    }

    /*根据条件显示标题*/
    public void updateTitle() {
        // Example: with name S and start A but no end, the title is "S  A至" plus today's date from
        // DateTimeUtils.getYYMMDDTimeStr, followed by "的课堂反馈". With only end E and no name, it is
        // "截止至E" with no suffix. With nothing set, the text is empty and the strip is hidden.
        titleBuilder = new StringBuffer();
        if (!TextUtils.isEmpty(studentNameText)) {
            titleBuilder.append(studentNameText+"  ");
        }
        if (!TextUtils.isEmpty(startTime)) {
            titleBuilder.append(startTime);

            /*从startTime到现在*/
            if (!TextUtils.isEmpty(endTime)) {
                titleBuilder.append("至" + endTime);
            } else {
                String toDay = DateTimeUtils.getYYMMDDTimeStr(System.currentTimeMillis());
                titleBuilder.append("至" + toDay);
            }

            titleBuilder.append("的课堂反馈");
        }else {
            if (!TextUtils.isEmpty(endTime)) {
                titleBuilder.append("截止至"+ endTime);
            }
            if (!TextUtils.isEmpty(studentNameText)){
               titleBuilder.append("的课堂反馈");
            }

        }
        String tips = titleBuilder.toString();
        tv_tip.setText(tips);
        if (!TextUtils.isEmpty(tips)) {
            rlFeedBackTitle.setVisibility(View.VISIBLE);
        }else {
            rlFeedBackTitle.setVisibility(View.GONE);
        }
    }

    @Subscribe
    public void onFilterEvent(FilterStudentEvent event) {
        // Replaces all three filters at once. A null student clears both the id and the name, so
        // the title and the query drop the student together.
        if (event != null) {
            filterStudent = event.student;
            startTime = event.startTime;
            endTime = event.endTime;
            if(filterStudent == null){
                studentId = "";
                studentNameText = "";
            }else {
                // Appending an empty string turns the id into the string form that loadData passes
                // on.
                studentId = filterStudent.getStudentId() + "";
                studentNameText = filterStudent.getStudentName();
            }
            // The title is rebuilt before the reload, so it shows the new filter while page 1 is
            // loading.
            updateTitle();
            onRefresh(smartRefreshLayout);

        }
    }

    @Override
    public void finishRefresh() {    // 当获取数据为空的时候，调用，显示空态图
        setupErrorView(BaseErrorView.ErrorType.NoData, R.drawable
            .emptypage_no_homework, R.string.un_feed_back);
    }

    @Override
    public void showHasFeedback(List<HasFeedbackBean.ValueBean.ListBean> list, boolean hasMore) {
        // A result that arrives before initView or after the views are unbound returns without
        // touching any views.
        if(recyclerAdapter == null||smartRefreshLayout == null){
            return;
        }
        // Load-more stays enabled only while the latest result reports more pages.
        smartRefreshLayout.setEnableLoadMore(hasMore);
        // Page 1 replaces the data, ends the refresh animation and resets the no-more-data flag,
        // so load-more works again after a filter change.
        if (pageIndex == 1) {
            recyclerAdapter.setData(list);
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.setNoMoreData(false);
            if (list.size() == 0) {
                finishRefresh();
            }
        } else {
            // Later pages are appended. When hasMore is false, finishLoadMoreWithNoMoreData marks
            // the list as complete instead of just ending the footer animation.
            recyclerAdapter.addData(list);
            if (hasMore) {
                smartRefreshLayout.finishLoadMore();
            } else {
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Views are bound in onCreateView, so initView can use them here before the first load.
        initView();
        loadData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_has_feedbacked, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The check prevents a second registration when the view is recreated while the same
        // fragment instance lives on, because EventBus throws when a subscriber is registered
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.onDestroyPresenter();
        // Pairs with the registration in onCreateView, so events keep arriving for as long as the
        // fragment instance exists.
        EventBus.getDefault().unregister(this);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields, which is what showHasFeedback's null check relies on.
        unbinder.unbind();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is advanced before loading, so showHasFeedback sees a value greater than 1 and
        // appends.
        pageIndex++;
        this.loadData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageIndex = 1;
        this.loadData();

    }

    @Override
    protected void onRefreshData() {
        super.onRefreshData();
        loadData();
    }

    @OnClick({R.id.ll_filter, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Opens the filter screen pre-filled with the current student, dates and this
            // fragment's TAG; the choice comes back as a FilterStudentEvent.
            case R.id.ll_filter:

                MobclickAgent.onEvent(getActivity(), "Screen");  // 筛选按钮的事件统计
                /*显示筛选的弹出层*/
                ViewUtility.skipToFeedbackFilterActivity(getActivity(),filterStudent,startTime,endTime,TAG);
                break;
            // Hides the title strip, drops the date, student-id and student filters, and reloads
            // from page 1.
            case R.id.iv_close:
                rlFeedBackTitle.setVisibility(View.GONE);
                startTime = "";
                endTime = "";
                studentId = "";
                filterStudent = null;
                onRefresh(smartRefreshLayout);
                break;
            default:
                break;
        }
    }
}
