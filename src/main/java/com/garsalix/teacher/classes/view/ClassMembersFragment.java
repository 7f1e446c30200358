/*
 * Shows a paged list of one class's students for the class id passed in the fragment arguments,
 * with a full-page status view for the loading, empty and error states. The presenter answers
 * through four callbacks: showMembers replaces the list, showMemberDetail appends a page,
 * showEmpty marks the end of the data, and updateMember shows an error. Each callback toggles the
 * scroll container that holds the status view. A first-page request is sent on first view
 * creation, after a login success event, on the base class's data refresh and from onRefresh.
 * Tapping a row opens that student's detail screen.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.garsalix.teacher.R;
import com.garsalix.teacher.bean.classes.ClassMemberBean;
import com.garsalix.teacher.bean.classes.StudentBean;
import com.garsalix.teacher.classes.adapter.ClassMemberAdapter;
import com.garsalix.teacher.common.base.BaseFragment;
import com.garsalix.teacher.common.base.error.BaseErrorView;
import com.garsalix.teacher.common.base.adapter.HeaderFooterAdapter;
import com.garsalix.teacher.common.util.ViewUtility;
import com.garsalix.teacher.eventbus.base.my.LoginSuccessEvent;
import com.garsalix.teacher.classes.contract.ClassMemberContract;
import com.garsalix.teacher.presenter.classes.ClassMemberPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ClassMembersFragment extends BaseFragment implements OnRefreshLoadMoreListener, ClassMemberContract.View2, HeaderFooterAdapter.OnItemClickListener2<StudentBean> {

	/**
	 * Bundle key under which newInstance stores the class id and from which onCreateView reads it
	 * back, so both must use this same key.
	 */
	public static final String CLASS_ID_KEY = "class_id";
	/**
	 * Kept after the view is destroyed, so a later onCreateView returns the same inflated tree
	 * instead of inflating it again.
	 */
	private ViewGroup rootView;
	private Unbinder unbinder;

	@BindView(R.id.recyclerView)
	RecyclerView mRecyclerView;

	@BindView(R.id.smartRefreshLayout)
	SmartRefreshLayout mSmartRefreshLayout;

	@BindView(R.id.nestedScrollView)
	NestedScrollView mNestedScrollView;

	@BindView(R.id.error_contain)
	RelativeLayout mErrorContain;

	private ClassMemberAdapter adapter;

	private ClassMemberPresenter presenter;

	/**
	 * Read once from the arguments on first view creation; it is 0 if the argument is absent,
	 * because Bundle.getInt defaults to 0.
	 */
	private int classId;

	/**
	 * Shared by the first load and the login event, so both send the same request for the current
	 * classId.
	 */
	private void loadMembers() {
		presenter.requestMembers(classId);
	}

	/**
	 * Passing the id through arguments rather than a constructor lets the platform recreate the
	 * fragment with the same id.
	 */
	public static Fragment newInstance(int classId) {
		Bundle args = new Bundle();
		args.putInt(CLASS_ID_KEY, classId);
		Fragment fragment = new ClassMembersFragment();
		fragment.setArguments(args);
		return fragment;
	}

	private void initView() {
		// Hands the base class the container for its status view, then shows the loading state
		// until the first response arrives.
		setupErrorView(mErrorContain);
		setupErrorView(BaseErrorView.ErrorType.Loading);
		mSmartRefreshLayout.setOnRefreshLoadMoreListener(this);
		// Only load-more stays active: pull-down refresh and over-scroll drag are turned off, and
		// the footer follows the last row once no more data is flagged.
		mSmartRefreshLayout.setEnableFooterFollowWhenNoMoreData(true);
		mSmartRefreshLayout.setEnableRefresh(false);
		mSmartRefreshLayout.setEnableOverScrollDrag(false);
		mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
		adapter = new ClassMemberAdapter();
		mRecyclerView.setAdapter(adapter);
		adapter.setOnItemClickListener(this);
	}

	@Override
	public void showMembers(ClassMemberBean data) {
		// Clearing first makes this a full replace, so a repeated load, for example after login,
		// does not duplicate rows.
		adapter.clear();
		adapter.appendData(data.value.list);
		// The size is checked after appending, so an empty list from the server shows the
		// no-students page and any non-empty list hides the status view.
		if (adapter.getData().size() == 0) {
			// The null checks cover callbacks that arrive after onDestroyView, because unbinding
			// sets these view fields to null.
			if (mNestedScrollView != null) {
				mNestedScrollView.setVisibility(View.VISIBLE);
			}
			setupErrorView(BaseErrorView.ErrorType.NoData, R.drawable.emptypage_no_found, R.string.no_students_info);
		} else {
			if (mNestedScrollView != null) {
				mNestedScrollView.setVisibility(View.GONE);
			}
			hideErrorView();
		}
	}

	@Override
	public void showMemberDetail(ClassMemberBean data) {
		// Appends without clearing, so rows from earlier pages stay. REFRESH_FOOTER_FINISH is a
		// static field, so the text set here applies to every ClassicsFooter in the process, not
		// only this one.
		adapter.appendData(data.value.list);
		ClassicsFooter.REFRESH_FOOTER_FINISH = getString(R.string.loading_complete);
		if (mNestedScrollView != null) {
			mNestedScrollView.setVisibility(View.GONE);
		}
		hideErrorView();
		if (mSmartRefreshLayout != null) {
			mSmartRefreshLayout.finishLoadMore();
		}
	}

	@Override
	public void updateMember(ClassMemberBean bean) {
		// Shows the error state over the list and ends the footer's load-more animation, so the
		// footer can be pulled again.
		if (mNestedScrollView != null) {
			mNestedScrollView.setVisibility(View.VISIBLE);
		}
		setupErrorView(BaseErrorView.ErrorType.Error);
		if (mSmartRefreshLayout != null) {
			mSmartRefreshLayout.finishLoadMore();
		}
	}

	@Override
	public void showEmpty() {
		// Sets the shared footer text to the no-more-data message, then flags the footer as having
		// no more data, which stops further load-more pulls.
		ClassicsFooter.REFRESH_FOOTER_FINISH = getString(R.string.common_footer_no_more_data);
		if (mSmartRefreshLayout != null) {
			mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
		}
	}

	@Override
	public void onItemClick(View itemView, int position, StudentBean item) {
		// The ids come from the tapped row's StudentBean, not from this fragment's classId.
		ViewUtility.skipToStudentDetailActivity(getActivity(), item.classId, item.studentId);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// The view is inflated once and reused, so the first load happens only on the first call;
		// binding and EventBus registration are redone whenever the view is reused.
		if (rootView == null) {
			// With a null parent, the layout params of the XML root are not resolved against
			// container.
			rootView = (ViewGroup) inflater.inflate(R.layout.fragment_class_members, null);
			unbinder = ButterKnife.bind(this, rootView);
			EventBus.getDefault().register(this);
			presenter = new ClassMemberPresenter(this);
			// Read before loadMembers, which sends it with the request.
			classId = getArguments().getInt(CLASS_ID_KEY);
			initView();
			loadMembers();
		} else {
			unbinder = ButterKnife.bind(this, rootView);
			EventBus.getDefault().register(this);
		}
		return rootView;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// This is paired with the registration and bind above; if onCreateView runs again with
		// rootView already set, both are redone there.
		unbinder.unbind();
		// Because of this unregister, login events that arrive while the view is gone do not
		// trigger a reload.
		EventBus.getDefault().unregister(this);
	}

	@Subscribe
	public void onEvent(LoginSuccessEvent event) {
		loadMembers();
	}

	@Override
	public void onLoadMore(RefreshLayout refreshLayout) {
		// Runs when the footer is pulled; it passes only classId to the presenter's removeMember.
		presenter.removeMember(classId);
	}

	@Override
	public void onRefresh(RefreshLayout refreshlayout) {
		presenter.requestMembers(classId);
	}

	@Override
	protected void onRefreshData() {
		// Runs the base implementation first, then repeats the first-page request.
		super.onRefreshData();
		presenter.requestMembers(classId);
	}
}
