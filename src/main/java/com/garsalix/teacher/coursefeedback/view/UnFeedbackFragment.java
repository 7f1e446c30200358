/*
 * Shows the teacher's courses that still lack feedback as a paged, pull-to-refresh list. The
 * shared state is pageIndex: pull-down, onRefreshData and a RefreshEvent whose state is true reset
 * it to 1, load-more increments it, and loadData asks the presenter for that page of 15 rows. The
 * presenter answers through showUnFeedback, which replaces the list for page 1 and appends for
 * later pages, then ends the matching refresh or load-more. initView must run before
 * setItemClickListener and loadData, because both depend on the adapter it creates.
 */
package com.garsalix.teacher.coursefeedback.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.garsalix.teacher.R;
import com.garsalix.teacher.bean.coursefeedback.UnFeedbackBean;
import com.garsalix.teacher.common.base.BaseFragment;
import com.garsalix.teacher.common.base.adapter2.MultiTypeAdapter;
import com.garsalix.teacher.common.base.adapter2.OnItemClickCallback;
import com.garsalix.teacher.common.base.error.BaseErrorView.ErrorType;
import com.garsalix.teacher.common.util.Session;
import com.garsalix.teacher.common.util.ViewUtility;
import com.garsalix.teacher.eventbus.RefreshEvent;
import com.garsalix.teacher.feedback.adapter.UnFeedbackCourseItemDelegate;
import com.garsalix.teacher.feedback.adapter.UnFeedbackTitleItemDelegate;
import com.garsalix.teacher.feedback.contract.UnFeedbackContract;
import com.garsalix.teacher.feedback.presenter.UnFeedbackPresenter;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class UnFeedbackFragment extends BaseFragment implements UnFeedbackContract.UnFeedbackView, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.errorView)
    FrameLayout errorView;

    private Unbinder unbinder;
    /**
     * One-based number of the page to request; loadData reads it, so every caller updates it
     * before calling loadData.
     */
    private int pageIndex = 1;
    /**
     * Created lazily on the first loadData and reused for later pages.
     */
    private UnFeedbackPresenter presenter;
    private MultiTypeAdapter<UnFeedbackBean.ValueBean.ListBean.ClassCourseListBean> adapter;

    /**
     * Attaches an empty arguments bundle; the fragment reads nothing from it.
     */
    public static UnFeedbackFragment newInstance() {
        UnFeedbackFragment fragment = new UnFeedbackFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onRefreshData() {
        super.onRefreshData();
        pageIndex = 1;
        loadData();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        //设置每个item的点击事件
        setItemClickListener();
        loadData();
    }

    /**
     * 设置 item 点击跳转对应的页面
     */
    private void setItemClickListener() {
        //设置 item 的点击监听
        adapter.setOnItemClickListener(new OnItemClickCallback<UnFeedbackBean.ValueBean.ListBean.ClassCourseListBean>() {
            @Override
            public void onItemClick(UnFeedbackBean.ValueBean.ListBean.ClassCourseListBean classCourseListBean, int adapterPosition) {
                // Records an analytics event, then opens the student feedback list for the clicked
                // course's class id and course id.
                MobclickAgent.onEvent(getActivity(), "Course_Clicks");
                ViewUtility.skipToStudentFeedbackListActivity(getActivityContext(), classCourseListBean.getClassId(), classCourseListBean.getClassCourseId());
            }
        });
    }

    private void loadData() {
        // The current user's id is read again on every load, and the page size is fixed at 15.
        long teacherId = Session.initInstance().getUserInfo().userId;
        if (null == presenter) {
            presenter = new UnFeedbackPresenter(this);
        }
        presenter.loadUnFeedback(teacherId, pageIndex, 15);
    }

    private void initView() {
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadMore(true);
        //下拉刷新 or 加载更多
        smartRefreshLayout.setOnRefreshListener(this);
        smartRefreshLayout.setOnLoadMoreListener(this);
        setupErrorView(errorView);
        setupErrorView(ErrorType.Loading);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // A raw List lets the two delegate classes, which differ in type, share one list handed to
        // the adapter.
        List delegates = new ArrayList<>();
        UnFeedbackCourseItemDelegate unFeedbackCourseItemDelegate = new UnFeedbackCourseItemDelegate();
        UnFeedbackTitleItemDelegate unFeedbackTitleItemDelegate = new UnFeedbackTitleItemDelegate();
        delegates.add(unFeedbackCourseItemDelegate);
        delegates.add(unFeedbackTitleItemDelegate);
        adapter = new MultiTypeAdapter<>(delegates);
        recyclerView.setAdapter(adapter);
    }


    /**
     * 收到刷新事件时重新加载第一页
     */
    @Subscribe
    public void onRefreshEvent(RefreshEvent refreshEvent) {

        // Only events whose state is true cause a reload, which goes through onRefresh and so
        // restarts at page 1.
        if (refreshEvent.isEventState()) {
            onRefresh(smartRefreshLayout);
        }


    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_unfeedback, container, false);
        unbinder = ButterKnife.bind(this, view);
        //注册 EventBus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unbinder is null if onCreateView never ran.
        if (null != unbinder) {
            unbinder.unbind();
        }

        EventBus.getDefault().unregister(this);
    }

    @Override
    public void finishRefresh() {
        // Shows the no-data error state, with its image and message, in the error container.
        setupErrorView(ErrorType.NoData, R.drawable.emptypage_no_homework, R.string.un_feed_back);
    }

    @Override
    public void showUnFeedback(List<UnFeedbackBean.ValueBean.ListBean.ClassCourseListBean> unFeedbackDataList, boolean isHasMore) {

        // After unbind these bound fields are null, so a reply that arrives late is dropped.
        if (null != adapter && null != smartRefreshLayout) {
            // pageIndex still holds the page just requested, so a value of 1 means the list is
            // being rebuilt from scratch.
            if (pageIndex == 1) {
                adapter.setData(unFeedbackDataList);
                smartRefreshLayout.finishRefresh();
                // After a fresh first page, load-more is allowed again only when more rows follow.
                smartRefreshLayout.setNoMoreData(!isHasMore);
            } else {

                // Later pages are appended; with no more data the footer stays in its no-more
                // state until a page-1 load calls setNoMoreData(false).
                adapter.addData(unFeedbackDataList);
                if (!isHasMore) {
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    smartRefreshLayout.finishLoadMore();
                }
            }
        }

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Advances the page before loading: after pages 1 and 2 have loaded, the next request asks
        // for page 3.
        pageIndex += 1;
        loadData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageIndex = 1;
        loadData();
    }
}
