/*
 * Lists students on one pager page. The page's mode, current (1) or history (2), comes from the
 * arguments that newInstance sets. onCreateView binds the views, builds the presenter with that
 * mode, sets up a layout that only loads more, and starts loading. appendHistory replaces the
 * rows, showHistory appends a page, and showNoMore ends paging. A MyStudentRefreshEvent reloads
 * every registered instance, and tapping a row opens the student detail screen.
 */
package com.garsalix.teacher.students.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.garsalix.teacher.R;
import com.garsalix.teacher.bean.students.StudyAndHistoryBean;
import com.garsalix.teacher.common.base.BaseFragment;
import com.garsalix.teacher.common.base.adapter.HeaderFooterAdapter;
import com.garsalix.teacher.common.base.error.BaseErrorView;
import com.garsalix.teacher.common.util.ViewUtility;
import com.garsalix.teacher.eventbus.student.MyStudentRefreshEvent;
import com.garsalix.teacher.contract.student.StudyHistoryContract;
import com.garsalix.teacher.student.presenter.StudyHistoryPresenter;
import com.garsalix.teacher.students.adapter.StudyingAdapter;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 我的学生
 *
 */
public class StudyingFragment extends BaseFragment
	implements StudyHistoryContract.StudyHistoryListView, OnLoadMoreListener {

	public static final String STUDENT_TYPE_KEY = "student_type";
	public static final int TYPE_MY_STUDENTS = 1;//我的学生
	public static final int TYPE_HISTORY = 2;//历史学生
	/**
	 * Read from the arguments in onCreate; it selects the presenter's mode, the analytics event
	 * name and the empty-page message.
	 */
	private int studentType;    //我的学生、历史学生
	@BindView(R.id.recyclerView) RecyclerView recyclerView;
	@BindView(R.id.refreshLayout) SmartRefreshLayout refreshLayout;
	private StudyingAdapter adapter;
	private Unbinder unbinder;
	private StudyHistoryContract.StudyHistoryView presenter;
	private View rootView;

	/**
	 * Any type other than 1 or 2 maps to an empty event name.
	 */
	private String getTypeEventName(int type) {
		String eventName = "";
		switch (type) {
		case TYPE_MY_STUDENTS:
			eventName = "My_Students";
			break;
		case TYPE_HISTORY:
			eventName = "History";
			break;
		default:
		}
		return eventName;
	}

	private void initErrorView() {
		// The root view hosts the error view, which shows Loading first.
		setupErrorView((ViewGroup) rootView);
		setupErrorView(BaseErrorView.ErrorType.Loading);
	}

	/**
	 * onCreate reads the type from these arguments, so the fragment must be created here.
	 */
	public static BaseFragment newInstance(int studentType) {
		StudyingFragment fragment = new StudyingFragment();
		Bundle bundle = new Bundle();
		bundle.putInt(STUDENT_TYPE_KEY, studentType);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		EventBus.getDefault().register(this);
		studentType = (int) getArguments().get(STUDENT_TYPE_KEY);
	}

	@Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// Inflated without a parent, so no container supplies layout params for the root.
		rootView = inflater.inflate(R.layout.fragment_studying, null);
		unbinder = ButterKnife.bind(this, rootView);
		// The presenter needs studentType from onCreate, and initView must come before loadData
		// because it creates the adapter that the rows go into.
		presenter = new StudyHistoryPresenter(this, studentType);
		initView();
		loadData();
		return rootView;
	}

	private void initView(){
		initErrorView();
		// Pull-to-refresh is off and only footer load-more is active; the footer follows the last
		// item once no more data is signalled.
		refreshLayout.setEnableRefresh(false);
		refreshLayout.setEnableLoadMore(true);
		refreshLayout.setOnLoadMoreListener(this);
		refreshLayout.setEnableOverScrollBounce(false);
		refreshLayout.setEnableOverScrollDrag(false);
		refreshLayout.setEnableFooterFollowWhenNoMoreData(true);
		recyclerView.setHasFixedSize(true);
		recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
		adapter = new StudyingAdapter();
		recyclerView.setAdapter(adapter);
		adapter.setOnItemClickListener(new HeaderFooterAdapter.OnItemClickListener2() {
			@Override public void onItemClick(View v, int position, Object o) {
				// Each row's item is cast to ListBean. The click logs an analytics event named by
				// type, then opens the detail screen with the row's class and student ids.
				StudyAndHistoryBean.ValueBean.ListBean bean = (StudyAndHistoryBean.ValueBean.ListBean)o;
				long classId = bean.getClassId();
				long studentId = bean.getStudentId();
				MobclickAgent.onEvent(getActivity(), getTypeEventName(studentType));
				ViewUtility.skipToStudentDetailActivity(getActivity(), classId, studentId);
			}
		});

	}
	private void loadData(){
		// The first load and each refresh event both go through the presenter's showEmpty.
		presenter.showEmpty();
	}

	@Override
	public void showHistory(List<StudyAndHistoryBean.ValueBean.ListBean> list) {
		// Adds a page after the rows already shown and leaves the error view as it is.
		adapter.appendData(list);
	}

	@Override
	public void showLoadMoreComplete() {
		refreshLayout.closeHeaderOrFooter();
	}

	@Override public void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
		presenter.onDestroyPresenter();
	}

	@Override public void onDestroyView() {
		super.onDestroyView();
		unbinder.unbind();
		presenter.onDestroyPresenter();
	}

	// 接收列表刷新通知
	@Subscribe public void onEvent(MyStudentRefreshEvent refreshEvent) {
		// The event carries no type, so instances in both modes reload.
		loadData();
	}

	@Override
	public void onLoadMore(RefreshLayout refreshlayout) {
		// Asks the presenter for the next page through showLoading.
		presenter.showLoading();
	}

	/**
	 * 用于刷新数据
	 */
	@Override protected void onRefreshData() {
		super.onRefreshData();
		// Instead of reloading directly, posts the event that this instance and the others handle
		// in onEvent.
		EventBus.getDefault().post(MyStudentRefreshEvent.build());
	}

	@Override
	public void appendHistory(List<StudyAndHistoryBean.ValueBean.ListBean> list) {
		// Replaces the list by clearing and then appending. An empty result shows the mode's
		// empty-page text; any other type with no rows just hides the error view.
		adapter.clear();
		adapter.appendData(list);

		if (studentType== TYPE_MY_STUDENTS && adapter.getData().size() == 0) {
			setupErrorView(BaseErrorView.ErrorType.NoData, R.drawable.emptypage_no_homework, R.string.no_studying_students);
		} else if (studentType== TYPE_HISTORY && adapter.getData().size() == 0) {
			setupErrorView(BaseErrorView.ErrorType.NoData, R.drawable.emptypage_no_homework, R.string.no_history_students);
		} else {
			hideErrorView();
		}
	}

	@Override
	public void showNoMore() {
		// Sets a static text that every ClassicsFooter shares, then closes the footer and signals
		// that there is no more data.
		ClassicsFooter.REFRESH_FOOTER_FINISH = getString(R.string.footer_finish);
		refreshLayout.finishRefresh();
		refreshLayout.closeHeaderOrFooter();
		refreshLayout.finishRefreshWithNoMoreData();
	}

	@Override public void showPageError(BaseErrorView.ErrorType errorType) {
		super.showPageError(errorType);
	}
}
