/*
 * Shows a paged list of HistorySignListBean rows in a RecyclerView inside a SmartRefreshLayout,
 * filled by HistorySignPresenter through the HistorySignContract.View2 callbacks. Resuming, a
 * RepairSignSuccessEvent, pull-to-refresh and load-more each ask the presenter for data. The
 * answers come back as showHistorySigns, which replaces the rows, or appendHistorySigns, which
 * adds to them. The empty, loading and error callbacks swap an overlay inside mErrorContain.
 * Tapping a row opens the sign detail screen for that student and lecture.
 */
package com.garsalix.teacher.classes.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.garsalix.teacher.R;
import com.garsalix.teacher.bean.classes.HistorySignListBean;
import com.garsalix.teacher.classes.adapter.HistorySignClassScheduleAdapter;
import com.garsalix.teacher.common.base.BaseFragment;
import com.garsalix.teacher.common.base.error.BaseErrorView;
import com.garsalix.teacher.common.util.ToastManager;
import com.garsalix.teacher.common.util.ViewUtility;
import com.garsalix.teacher.eventbus.student.RepairSignSuccessEvent;
import com.garsalix.teacher.classes.contract.HistorySignContract;
import com.garsalix.teacher.presenter.classes.HistorySignPresenter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ClassScheduleSignHistoryFragment extends BaseFragment implements HistorySignContract.View2 {
    @BindView(R.id.error_contain)
    RelativeLayout mErrorContain;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_view)
    SmartRefreshLayout refreshView;

    private ViewGroup rootView;
    private Unbinder unbinder;

    HistorySignClassScheduleAdapter signAdapter;
    /**
     * Created in initView, so it stays null until the first inflation; every call site checks it
     * first.
     */
    HistorySignPresenter presenter;

    /**
     * Must run after ButterKnife.bind, because every step uses the bound views; the overlay is set
     * up and then hidden at once, so nothing covers the list before the first load.
     */
    private void initView() {
        setupErrorView(mErrorContain);
        hideErrorView();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL,
                false));
        signAdapter = new HistorySignClassScheduleAdapter();
        mRecyclerView.setAdapter(signAdapter);

        presenter =  new HistorySignPresenter(this);
        refreshView.setEnableFooterFollowWhenNoMoreData(true);
        refreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing the no-more-data flag re-enables load-more after an earlier page ran
                // out; refresh passes false because the header already shows progress.
                refreshView.setNoMoreData(false);
                loadHistory(false);
            }
        });

        refreshView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more goes straight to the presenter's loadHistory rather than this class's
                // loadHistory, so no loading overlay covers the rows being extended.
                if (ClassScheduleSignHistoryFragment.this.presenter != null) {
                    ClassScheduleSignHistoryFragment.this.presenter.loadHistory();
                }
            }
        });

        signAdapter.setClickListener(new HistorySignClassScheduleAdapter.OnSignClickListener() {
            @Override
            public void onSignClick(int stuId, int lecId) {
                ViewUtility.skipToSignDetailActivity(stuId, lecId, ClassScheduleSignHistoryFragment.this.getActivityContext());
            }
        });

    }

    /**
     * True covers the list with the loading overlay, as on resume or after a repair event; false
     * leaves it visible; in both cases the presenter's loadMore is called.
     */
    private void loadHistory(boolean showLoadingView){
        if(showLoadingView){
            showLoading();
        }
        if(ClassScheduleSignHistoryFragment.this.presenter != null){
            ClassScheduleSignHistoryFragment.this.presenter.loadMore();
        }
    }

    @Override
    public void showEmptyView() {
        setupErrorView(BaseErrorView.ErrorType.NoData, R.drawable.emptypage_no_homework, R.string.class_schedule_sign_history_empty_msg);
    }

    @Override
    public void showHistorySigns(List<HistorySignListBean> list, boolean hasMore) {
        // A null or empty list leaves the adapter's rows as they were: a refresh returning zero
        // items still shows the previous page, only without the overlay.
        hideErrorView();
        if (list != null && list.size() > 0) {
            signAdapter.setData(list);
        }
        refreshView.finishRefresh();
        // The flag is only ever set here; when more pages exist it keeps the false value the
        // refresh listener gave it.
        if (!hasMore) {
            refreshView.setNoMoreData(true);
        }
    }


    @Override
    public void appendHistorySigns(List<HistorySignListBean> list, boolean hasMore) {
        if (list != null && list.size() > 0) {
            signAdapter.appendData(list);
        }
        if (hasMore) {
            refreshView.finishLoadMore();
        } else {
            // Ends the footer animation and blocks further load-more until a pull-to-refresh
            // clears the flag again.
            refreshView.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void showLoadMoreError(String message) {
        // The message is ignored; stopping the footer lets the user pull up again to retry.
        refreshView.finishLoadMore();
    }

    @Override
    public void showNoMoreData() {
        refreshView.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void hideLoading() {
        // Hides the whole overlay, so an empty or error state shown earlier disappears as well.
        hideErrorView();
    }

    @Override
    public void showLoading() {
        setupErrorView(BaseErrorView.ErrorType.Loading);
    }

    @Override
    public void showToast2(String message) {
        // With an empty message the toast is skipped, but the error overlay still replaces the
        // list.
        if (!TextUtils.isEmpty(message)) {
            showToast(message, ToastManager.TOAST_TYPE.ERROR);
        }
        setupErrorView(BaseErrorView.ErrorType.Error);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root view is cached across view recreation, so initView runs only on the first
        // inflation; EventBus registration and binding are redone whenever the view is reused.
        if (rootView == null) {
            EventBus.getDefault().register(this);
            rootView = (ViewGroup) inflater.inflate(R.layout.fragment_class_schedule_sign_history, container, false);
            unbinder = ButterKnife.bind(this, rootView);
            initView();
        } else {
            // Reuse the cached root view; detach it from its previous parent first
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
            EventBus.getDefault().register(this);
            unbinder = ButterKnife.bind(this, rootView);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Paired with the binding and registration in onCreateView, which are redone when the
        // cached view is reused.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(RepairSignSuccessEvent event) {
        // A repair of a sign record triggers a full reload with the loading overlay.
        if (event == null) return;
        onRefreshData();
    }

    @Override
    protected void onRefreshData() {
        super.onRefreshData();
        loadHistory(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from the sign detail screen reloads the list with
        // the loading overlay.
        onRefreshData();
    }
}
