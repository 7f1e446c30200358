/*
 * Shows a paged list of training videos for the logged-in user in a pull-to-refresh RecyclerView,
 * loaded through a TrainingVideoPresenter. initView wires the refresh layout, creates the adapter
 * and layout manager, and requests the first page. onRefresh resets pageIndex to 1 and onLoadMore
 * increments it; both ask the presenter for pageSize items. showVideos receives each page and uses
 * the shared pageIndex to decide whether to replace or append the adapter's items and how to end
 * the refresh or load-more state. Between initView and onDestroyView the fragment also listens on
 * EventBus for TrainingVideoFinishEvent and scrolls to the position it carries.
 */
package com.garsalix.teacher.mastermain.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.garsalix.teacher.R;
import com.garsalix.teacher.bean.trainingvideo.TrainingVideoBean;
import com.garsalix.teacher.common.base.basemvp.BaseMvpFragment;
import com.garsalix.teacher.common.base.error.BaseErrorView;
import com.garsalix.teacher.common.util.Session;
import com.garsalix.teacher.common.view.custom.CommonHeadBar;
import com.garsalix.teacher.eventbus.trainingvideo.TrainingVideoFinishEvent;
import com.garsalix.teacher.trainingvideo.adapter.TrainingVideoAdapter;
import com.garsalix.teacher.trainingvideo.contract.TrainingVideoContract;
import com.garsalix.teacher.trainingvideo.presenter.TrainingVideoPresenter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * @Description: 视频列表
 */
public class MasterVideoListFragment extends BaseMvpFragment<TrainingVideoContract.View2, TrainingVideoPresenter> implements
    TrainingVideoContract.View2, OnRefreshListener, OnLoadMoreListener {
    
    public static final String teacherIdKey = "teacherId";
    
    @BindView(R.id.headBar)
    CommonHeadBar commonHeadBar;
    
    private TrainingVideoAdapter adapter;
    
    private LinearLayoutManager layoutManager;
    
    /**
     * One-based page last requested. showVideos reads it to choose between replacing and
     * appending, so it must still match the request when the response arrives.
     */
    private int pageIndex = 1;
    
    private int pageSize = 20;
    
    /**
     * Filled from the session in initView and sent with every page request.
     */
    private long userId;
    
    @BindView(R.id.rv_course)
    RecyclerView rvCourse;
    
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    
    @BindView(R.id.errorView)
    FrameLayout errorView;
    
    @NonNull
    @Override
    protected TrainingVideoPresenter createPresenter() {
        return new TrainingVideoPresenter();
    }
    
    @NonNull
    @Override
    protected View inflateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so the layout's root is not given layout params from any
        // container.
        return inflater.inflate(R.layout.activity_training_video_list, null);
    }
    
    @Override
    protected void onRefreshData() {
        super.onRefreshData();
        // Reloads from the first page by the same path as a pull-to-refresh.
        onRefresh(smartRefreshLayout);
    }
    
    @Override
    protected void initView() {
        // 设置view给错误页面
        setupErrorView(this.errorView);
        
        // The loading state stays visible until showVideos calls hidePageStateView after a page
        // arrives.
        setupErrorView(BaseErrorView.ErrorType.Loading);
        
        // Paired with the unregister in onDestroyView; EventBus rejects registering the same
        // subscriber twice while it is still registered.
        EventBus.getDefault().register(this);
        commonHeadBar.setOnHeadBarClickListener(new CommonHeadBar.OnHeadBarClickListener() {
            @Override
            public void onButtonClick(CommonHeadBar.ButtonType buttonType) {
                if(buttonType == CommonHeadBar.ButtonType.Back) {
                    MasterVideoListFragment.this.getActivity().finish();
                }
            }
        });
        
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setEnableAutoLoadMore(true);
        smartRefreshLayout.setOnRefreshListener(this);
        smartRefreshLayout.setOnLoadMoreListener(this);
        
        userId = Session.initInstance().getUserInfo().userId;
        
        // Created only when absent, so an existing adapter and layout manager are reused if
        // initView runs again.
        if(null == adapter) {
            adapter = new TrainingVideoAdapter(getActivityContext());
        }
        
        if(null == layoutManager) {
            layoutManager = new LinearLayoutManager(getActivityContext());
        }
        
        rvCourse.setLayoutManager(layoutManager);
        rvCourse.setAdapter(adapter);
        this.onRefresh(smartRefreshLayout);
    }
    
    @Override
    public void showVideos(TrainingVideoBean.ValueBean bean) {
        // A response arriving while the adapter or refresh layout is absent is ignored.
        if(null == adapter || null == smartRefreshLayout)
            return;
            
        int pages = bean.getPages();
        
        List<TrainingVideoBean.ValueBean.ListBean> datas = bean.getList();
        
        // With pages = 3, page 1 replaces the items and leaves more data enabled, page 2 appends
        // and ends load-more normally, and page 3 falls to the last branch and marks no more data.
        // With pages = 1, the first page marks no more data at once.
        if(pageIndex == 1) {
            adapter.setItems(datas);
            smartRefreshLayout.finishRefresh();
            if(pages == 1) {
                smartRefreshLayout.setNoMoreData(true);
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                smartRefreshLayout.setNoMoreData(false);
            }
        } else if(pageIndex > 1 && pageIndex < pages) {
            adapter.appendItems(datas);
            smartRefreshLayout.finishLoadMore();
        } else {
            adapter.appendItems(datas);
            smartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
        hidePageStateView();
    }
    
    @Override
    public void onDestroyView() {
        // Unregistered before super so no event is delivered after the view is gone.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }
    
    @Subscribe
    public void onEvent(TrainingVideoFinishEvent videoFinishEvent) {
        if(videoFinishEvent == null)
            return;
            
        String eventKey = videoFinishEvent.getEventKey();
        // Only events with this exact key move the list.
        if(!"trainingVideoFinish".equals(eventKey))
            return;
        int position = videoFinishEvent.getPosition();
        // The position must lie inside the adapter's current items; for example, with 20 items,
        // only 0 to 19 trigger a scroll.
        if(null != adapter && position >= 0 && position < adapter.getItemCount()) {
            adapter.scrollToItem(layoutManager, rvCourse, position);
        }
    }
    
    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // Incremented before the request, so showVideos sees the new page number when the response
        // arrives.
        pageIndex += 1;
        mPresenter.loadVideos(userId, pageIndex, pageSize);
    }
    
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        pageIndex = 1;
        mPresenter.loadVideos(userId, pageIndex, pageSize);
    }
}
