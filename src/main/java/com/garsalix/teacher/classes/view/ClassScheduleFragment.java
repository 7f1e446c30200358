/*
 * Shows the schedule of the class whose id is passed in the fragment arguments, with a status view
 * for the loading, empty and error states. The schedule is requested on first view creation, again
 * after a login success event, and on the base class's data refresh. The presenter replies through
 * showSchedule or hideLoading. The inflated view is kept and returned unchanged on later
 * onCreateView calls, and both binding and EventBus registration last until onDestroy.
 */
package com.garsalix.teacher.classes.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garsalix.teacher.R;
import com.garsalix.teacher.bean.classes.ClassScheduleBean;
import com.garsalix.teacher.classes.adapter.ClassScheduleAdapter;
import com.garsalix.teacher.common.base.BaseFragment;
import com.garsalix.teacher.common.base.error.BaseErrorView;
import com.garsalix.teacher.eventbus.base.my.LoginSuccessEvent;
import com.garsalix.teacher.classes.contract.ClassScheduleContract;
import com.garsalix.teacher.presenter.classes.ClassSchedulePresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ClassScheduleFragment extends BaseFragment implements ClassScheduleContract.View2 {

	public static final String CLASS_ID_KEY = "class_id";
	private ViewGroup rootView;
	private Unbinder unbinder;

	@BindView(R.id.recyclerView)
	RecyclerView mRecyclerView;

	@BindView(R.id.nestedScrollView)
	NestedScrollView mNestedScrollView;

	@BindView(R.id.error_contain)
	RelativeLayout mErrorContain;

	private ClassScheduleAdapter adapter;

	private ClassSchedulePresenter presenter;

	private int classId;

	private void loadSchedule() {
		presenter.requestSchedule(classId);
	}

	public static Fragment newInstance(int classId) {
		Bundle args = new Bundle();
		args.putInt(CLASS_ID_KEY, classId);
		Fragment fragment = new ClassScheduleFragment();
		fragment.setArguments(args);
		return fragment;
	}

	private void initView() {
		setupErrorView(mErrorContain);
		setupErrorView(BaseErrorView.ErrorType.Loading);
		mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
		adapter = new ClassScheduleAdapter();
		// The adapter receives classId here, so classId must be read from the arguments before
		// initView runs.
		adapter.setClassId(classId);
		mRecyclerView.setAdapter(adapter);
	}

	@Override
	public void showSchedule(ClassScheduleBean list) {
		// Replaces the list rather than appending to it, so each reload shows only the latest
		// schedule; an empty result shows the not-found page.
		adapter.clear();
		adapter.appendData(list.value);
		if (adapter.getData().size() == 0) {
			if (mNestedScrollView != null) {
				mNestedScrollView.setVisibility(View.VISIBLE);
			}
			setupErrorView(BaseErrorView.ErrorType.NoData, R.drawable.emptypage_no_found, R.string.not_found_class);
		} else {
			if (mNestedScrollView != null) {
				mNestedScrollView.setVisibility(View.GONE);
			}
			hideErrorView();
		}
	}

	@Override
	public void hideLoading() {
		// Switches the status view from loading to the error state and makes its container
		// visible; it does not touch the adapter's data.
		if (mNestedScrollView != null) {
			mNestedScrollView.setVisibility(View.VISIBLE);
		}
		setupErrorView(BaseErrorView.ErrorType.Error);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// When the view already exists it is returned without rebinding or registering again, so
		// the binding made here stays in place until onDestroy.
		if (rootView == null) {
			rootView = (ViewGroup) inflater.inflate(R.layout.fragment_class_schedule, null);
			unbinder = ButterKnife.bind(this, rootView);
			EventBus.getDefault().register(this);
			presenter = new ClassSchedulePresenter(this);
			classId = getArguments().getInt(CLASS_ID_KEY);
			initView();
			loadSchedule();
		}
		return rootView;
	}

	@Subscribe
	public void onEvent(LoginSuccessEvent event) {
		loadSchedule();
	}

	@Override
	protected void onRefreshData() {
		super.onRefreshData();
		presenter.requestSchedule(classId);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}

	@Override
	public void onDestroy() {
		// Unbinding and unregistering happen once per fragment instance, matching the single bind
		// and register done on first view creation.
		super.onDestroy();
		unbinder.unbind();
		EventBus.getDefault().unregister(this);
	}
}
