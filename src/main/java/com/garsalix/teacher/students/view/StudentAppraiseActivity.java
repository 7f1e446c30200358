/*
 * Shows students' comments one page at a time for the comment criterion chosen in AppraiseTabView.
 * Every path that starts over goes through loadFirstPage: the first display, a tab change, a
 * pull-down refresh and onRefreshData. That method resets the page index and the no-more-data
 * flag, while load-more raises the index. The presenter answers with showAppraise for a page of
 * comments, showAppraiseCount for an empty page, or showPageError, and each of these reads
 * pageIndex to decide whether to replace the list or append to it.
 */
package com.garsalix.teacher.students.view;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.garsalix.teacher.R;
import com.garsalix.teacher.bean.students.StudentAppraiseBean;
import com.garsalix.teacher.common.base.basemvp.BaseMvpActivity;
import com.garsalix.teacher.common.base.error.BaseErrorView;
import com.garsalix.teacher.common.view.custom.CommonHeadBar;
import com.garsalix.teacher.contract.student.StudentAppraiseContract;
import com.garsalix.teacher.student.presenter.AppraisePresenter;
import com.garsalix.teacher.students.adapter.StudentAppraiseAdapter;
import com.garsalix.teacher.students.widget.AppraiseTabView;

import java.util.List;

/**
 * 学生评价: the students' comments on the teacher's lessons, filtered by the tabs (choice, good,
 * middle, bad), refreshed by pull-down and paged by load-more.
 */
public class StudentAppraiseActivity extends BaseMvpActivity<StudentAppraiseContract.StudentAppraiseListView, AppraisePresenter>
        implements StudentAppraiseContract.StudentAppraiseListView, OnRefreshListener, OnLoadMoreListener {

    /**
     * commentCriterion of each tab, in tab order.
     */
    public static final int CRITERION_CHOICE = 1;
    public static final int CRITERION_GOOD = 2;
    public static final int CRITERION_MIDDLE = 3;
    public static final int CRITERION_BAD = 4;

    @BindView(R.id.headBar)
    CommonHeadBar headBar;
    @BindView(R.id.tab_appraise)
    AppraiseTabView tabAppraise;
    @BindView(R.id.rv_appraise)
    RecyclerView rvAppraise;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Container of the state view; it hides the base class's errorView, which setupErrorView fills.
     */
    @BindView(R.id.errorView)
    FrameLayout errorView;

    /**
     * Number of rows requested per page; showAppraise also compares the page size against it to
     * detect the last page.
     */
    private final int pageSize = 20;

    private StudentAppraiseAdapter adapter;
    /**
     * Sent with every request; a tab click changes it through selectCriterion.
     */
    private int criterion = CRITERION_CHOICE;
    /**
     * Pages are 1-based; a refresh or a tab change resets it to 1.
     */
    private int pageIndex = 1;

    @Override
    protected Object getContentView() {
        return R.layout.activity_student_appraise;
    }

    @NonNull
    @Override
    protected AppraisePresenter createPresenter() {
        return new AppraisePresenter();
    }

    @Override
    protected void initView() {
        setupErrorView(errorView);
        // The loading state stays on screen until the first page or an error replaces it.
        setupErrorView(BaseErrorView.ErrorType.Loading);

        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setOnRefreshListener(this);
        smartRefreshLayout.setOnLoadMoreListener(this);

        adapter = new StudentAppraiseAdapter(this);
        rvAppraise.setLayoutManager(new LinearLayoutManager(this));
        rvAppraise.setAdapter(adapter);

        // Each callback maps one tab to its CRITERION constant and starts over through
        // selectCriterion.
        tabAppraise.setOnClickListener(new AppraiseTabView.AppraiseListener() {
            @Override
            public void onChoiceAppraise(View v) {
                selectCriterion(CRITERION_CHOICE);
            }

            @Override
            public void onGoodAppraise(View v) {
                selectCriterion(CRITERION_GOOD);
            }

            @Override
            public void onMiddleAppraise(View v) {
                selectCriterion(CRITERION_MIDDLE);
            }

            @Override
            public void onBadAppraise(View v) {
                selectCriterion(CRITERION_BAD);
            }
        });

        loadFirstPage();
    }

    private void selectCriterion(int newCriterion) {
        criterion = newCriterion;
        // Clearing the list first keeps the previous criterion's comments off screen while the new
        // first page loads.
        adapter.clearItems();
        setupErrorView(BaseErrorView.ErrorType.Loading);
        loadFirstPage();
    }

    private void loadFirstPage() {
        pageIndex = 1;
        // An earlier last page leaves the layout in no-more-data mode; clearing that flag lets
        // load-more work again for the new list.
        smartRefreshLayout.setNoMoreData(false);
        mPresenter.showAppraiseScore(criterion, pageIndex, pageSize);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadFirstPage();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The index is raised before the call, so the handlers see the page being fetched; for
        // example, after page 1 this requests page 2.
        mPresenter.showAppraiseScore(criterion, ++pageIndex, pageSize);
    }

    @Override
    protected void onRefreshData() {
        super.onRefreshData();
        loadFirstPage();
    }

    /**
     * A page with at least one comment.
     */
    @Override
    public void showAppraise(StudentAppraiseBean.ValueBean value) {
        if (smartRefreshLayout == null) {
            return;
        }
        List<StudentAppraiseBean.ValueBean.ListBean> list = value.getList();
        // Any loading or no-data state is removed once comments arrive.
        hidePageStateView();
        if (pageIndex == 1) {
            adapter.setItems(list);
            // Page 1 can come from a pull-down, so its refresh indicator is closed here.
            smartRefreshLayout.finishRefresh();
        } else {
            adapter.addItems(list);
        }
        // A short page is the last one.
        if (list.size() < pageSize) {
            // With pageSize 20, a page of 7 ends loading, while a full page of 20 keeps it open;
            // if no more comments exist, the next request ends in showAppraiseCount.
            smartRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            smartRefreshLayout.finishLoadMore();
        }
    }

    /**
     * A page without comments for the given criterion.
     */
    @Override
    public void showAppraiseCount(int criterion) {
        if (smartRefreshLayout == null) {
            return;
        }
        // An empty first page clears the list and shows the no-data state; an empty later page
        // only means the previous full page was the last one.
        if (pageIndex == 1) {
            adapter.clearItems();
            smartRefreshLayout.finishRefresh();
            setupErrorView(BaseErrorView.ErrorType.NoData);
        } else {
            smartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void showPageError(BaseErrorView.ErrorType type) {
        if (smartRefreshLayout == null) {
            return;
        }
        if (pageIndex > 1) {
            // A failed later page keeps the rows already shown and can be retried.
            pageIndex--;
            smartRefreshLayout.finishLoadMore();
        } else {
            // The refresh indicator is closed before the base class shows the error state for page
            // 1.
            smartRefreshLayout.finishRefresh();
            super.showPageError(type);
        }
    }
}
