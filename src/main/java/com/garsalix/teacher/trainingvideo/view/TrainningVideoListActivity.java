/*
 * Shows a teacher's training videos in a paged list with pull-to-refresh. initView wires
 * SmartRefreshLayout to the adapter and requests page 1. onRefresh and onLoadMore ask the
 * presenter for pages using currentPage. showVideos takes each result, replaces the rows for page
 * 1 and appends them for later pages, and sets the layout's no-more-data state. A
 * TrainingVideoFinishEvent from the player scrolls the list to the video that was played last.
 */
package com.garsalix.teacher.trainingvideo.view;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.garsalix.teacher.R;
import com.garsalix.teacher.bean.trainingvideo.TrainingVideoBean.ValueBean;
import com.garsalix.teacher.bean.trainingvideo.TrainingVideoBean.ValueBean.ListBean;
import com.garsalix.teacher.common.base.basemvp.BaseMvpActivity;
import com.garsalix.teacher.common.base.error.BaseErrorView;
import com.garsalix.teacher.eventbus.trainingvideo.TrainingVideoFinishEvent;
import com.garsalix.teacher.trainingvideo.adapter.TrainingVideoAdapter;
import com.garsalix.teacher.trainingvideo.contract.TrainingVideoContract;
import com.garsalix.teacher.trainingvideo.presenter.TrainingVideoPresenter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TrainningVideoListActivity extends BaseMvpActivity<TrainingVideoContract.View2, TrainingVideoPresenter> implements TrainingVideoContract.View2, OnRefreshListener, OnLoadMoreListener {
	/**
	 * Intent key for the teacher id; a missing value gives 0, which is still sent to the
	 * presenter.
	 */
	public static final String TEACHER_ID_EXTRA = "teacherId";
	@BindView(R.id.rv_course) RecyclerView rvCourse;
	@BindView(R.id.smartRefreshLayout) SmartRefreshLayout smartRefreshLayout;
	@BindView(R.id.errorView)
	FrameLayout errorView;
	private TrainingVideoAdapter adapter;
	private LinearLayoutManager layoutManager;
	private long teacherId;
	/**
	 * 1-based page index shared by onRefresh, onLoadMore and showVideos; showVideos reads it to
	 * tell a refresh response from a load-more response.
	 */
	private int currentPage = 1;
	private int pageSize = 20;

	@Override
	protected Object getContentView() {
		return R.layout.activity_training_video_list;
	}

	@Override
	protected void initView() {
		setupErrorView(errorView);
		setupErrorView(BaseErrorView.ErrorType.Loading);
		// Paired with the unregister in onDestroy.
		EventBus.getDefault().register(this);
		smartRefreshLayout.setEnableRefresh(true);//是否启用列表惯性滑动到底部时自动加载更多
		smartRefreshLayout.setEnableLoadMore(true);//是否启用下拉刷新，默认启用
		smartRefreshLayout.setEnableAutoLoadMore(true);//是否启用上拉加载更多，默认禁止
		smartRefreshLayout.setOnRefreshListener(this);
		smartRefreshLayout.setOnLoadMoreListener(this);

		Intent intent = getIntent();
		if (intent != null) {
			teacherId = intent.getLongExtra(TEACHER_ID_EXTRA, 0);
		}

		if (adapter == null) {
			adapter = new TrainingVideoAdapter(TrainningVideoListActivity.this);
		}

		if (layoutManager == null) {
			layoutManager = new LinearLayoutManager(TrainningVideoListActivity.this);
		}

		rvCourse.setLayoutManager(layoutManager);
		rvCourse.setAdapter(adapter);
		// Starts the first load as a refresh, so currentPage is 1 when the first response arrives.
		onRefresh(smartRefreshLayout);
	}

	@Override
	public void showVideos(ValueBean valueBean) {
		if (adapter != null && smartRefreshLayout != null) {
			int pages = valueBean.getPages();
			List<ListBean> list = valueBean.getList();
			if (currentPage == 1) {
				adapter.setItems(list);
				smartRefreshLayout.finishRefresh();
				// A single page means nothing more can load, so load-more is switched off;
				// otherwise it is switched back on after any earlier no-more-data state.
				if (pages == 1) {
					smartRefreshLayout.setNoMoreData(true);//设置之后将不会再触发加载事件
					smartRefreshLayout.finishLoadMoreWithNoMoreData();//设置之后动画才真正结束
				} else {
					smartRefreshLayout.setNoMoreData(false);
				}
			} else {
				// With pages=3, page 2 appends and allows further loading, and page 3 appends and
				// ends loading.
				if (currentPage > 1 && currentPage < pages) {
					adapter.appendItems(list);
					smartRefreshLayout.finishLoadMore();
				} else {
					adapter.appendItems(list);
					smartRefreshLayout.finishLoadMoreWithNoMoreData();
				}
			}

			hidePageStateView();
		}
	}

	@Override
	protected void onDestroy() {
		EventBus.getDefault().unregister(this);
		super.onDestroy();
	}

	@Subscribe
	public void onEvent(TrainingVideoFinishEvent event) {
		if (event != null) {
			String eventKey = event.getEventKey();
			// The key matches TrainingVideoPlayActivity.FINISH_EVENT_KEY, and the position is
			// checked against the current row count before scrolling.
			if ("trainingVideoFinish".equals(eventKey)) {
				int position = event.getPosition();
				if (adapter != null && position >= 0 && position < adapter.getItemCount()) {
					adapter.scrollToItem(layoutManager, rvCourse, position);
				}
			}
		}
	}

	@Override
	public void onLoadMore(final RefreshLayout refreshLayout) {
		// currentPage is incremented before the request, so showVideos sees the new page number.
		mPresenter.loadVideos(teacherId, ++currentPage, pageSize);
	}

	@Override
	public void onRefresh(final RefreshLayout refreshLayout) {
		currentPage = 1;
		mPresenter.loadVideos(teacherId, currentPage, pageSize);
	}

	@Override
	protected void onRefreshData() {
		super.onRefreshData();
		// On top of the base behaviour, reloads the list from page 1.
		onRefresh(smartRefreshLayout);
	}

	@Override
	@NonNull
	protected TrainingVideoPresenter createPresenter() {
		return new TrainingVideoPresenter();
	}
}
