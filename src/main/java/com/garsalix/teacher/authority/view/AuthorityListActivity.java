/*
 * Shows the courses of one teacher role in one school as a list with pull-to-refresh and paging.
 * The school id, role id and role name come from the launching intent. The presenter is asked for
 * pages of 20 with an empty search string and answers through the show* callbacks. pageIndex is
 * shared by all of these: refresh, retry, refresh errors and save events reset it to 1, and each
 * non-empty page advances it, so it holds the next page to request. EventBus delete and save
 * events from other screens start a teacher removal or a full reload. A successful delete is
 * applied to the local data without refetching.
 */
package com.garsalix.teacher.authority.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.garsalix.teacher.R;
import com.garsalix.teacher.authority.adapter.AuthorityListAdapter;
import com.garsalix.teacher.authority.contract.TeacherRoleCourseContract;
import com.garsalix.teacher.authority.presenter.TeacherRoleCoursePresenterImpl;
import com.garsalix.teacher.bean.authority.DeleteCourseTeachersBean;
import com.garsalix.teacher.bean.authority.ListTeacherRoleCourseBean;
import com.garsalix.teacher.common.base.BaseActivity;
import com.garsalix.teacher.common.base.error.BaseErrorView;
import com.garsalix.teacher.common.util.ToastManager;
import com.garsalix.teacher.common.view.custom.CommonHeadBar;
import com.garsalix.teacher.common.view.edittext.EditTextWithDel;
import com.garsalix.teacher.eventbus.authority.AuthorityDeleteEvent;
import com.garsalix.teacher.eventbus.authority.AuthoritySaveEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 权限-课程列表
 */
public class AuthorityListActivity extends BaseActivity implements
		TeacherRoleCourseContract.TeacherRoleCourseView {

	private TeacherRoleCourseContract.TeacherRoleCoursePresenter presenter;
	private Unbinder unbinder;
	@BindView(R.id.headBar)
	CommonHeadBar headBar;
	@BindView(R.id.etSearch)
	EditTextWithDel etSearch;
	@BindView(R.id.smartRefreshLayout)
	SmartRefreshLayout smartRefreshLayout;
	@BindView(R.id.recyclerView)
	RecyclerView recyclerView;
	@BindView(R.id.defaultErrorView)
	RelativeLayout defaultErrorView;

	public static final String EXTRA_SCHOOL_ID = "schoolId";
	public static final String EXTRA_TEACHER_ROLE_ID = "teacherRoleId";
	public static final String EXTRA_TEACHER_ROLE_NAME = "teacherRoleName";
	/**
	 * Both ids default to 0 when the intent lacks them; a missing role name leaves the head bar
	 * title unchanged.
	 */
	public long schoolId;
	public long teacherRoleId;
	public String teacherRoleName;
	public int pageIndex = 1;
	AuthorityListAdapter adapter;
	/**
	 * Accumulated data: the result of the last successful refresh, with later pages appended to
	 * its list; the adapter is always rebuilt from this list.
	 */
	ListTeacherRoleCourseBean teacherRoleData;


	private void initView() {
		if (!TextUtils.isEmpty(teacherRoleName)) {
			headBar.setTitle(teacherRoleName);
		}

		etSearch.addTextChangedListener(new TextWatcher() {
			@Override public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override public void afterTextChanged(Editable s) {

			}
		});

		smartRefreshLayout.setEnableFooterFollowWhenNoMoreData(true);
		smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
			@Override public void onLoadMore(RefreshLayout refreshLayout) {
				// load more
				presenter.loadRoleCourses(teacherRoleId, schoolId, "", pageIndex, 20);
			}
		});
		smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
			@Override public void onRefresh(RefreshLayout refreshLayout) {
				// Clears the no-more-data state from an earlier exhausted load-more, otherwise the
				// footer would stay disabled after refreshing.
				smartRefreshLayout.setNoMoreData(false);
				pageIndex = 1;
				presenter
						.refreshRoleCourses(teacherRoleId, schoolId, "", pageIndex, 20);
			}
		});
		LinearLayoutManager layoutManager = new LinearLayoutManager(
				this);
		recyclerView.setLayoutManager(layoutManager);
		adapter = new AuthorityListAdapter(
				this);
		recyclerView.setAdapter(adapter);
		setupErrorView(defaultErrorView);
		errorView.setErrorListener(new BaseErrorView.ErrorListener() {
			@Override
			public void onRetry() {
				pageIndex = 1;
				presenter
						.refreshRoleCourses(teacherRoleId, schoolId, "", pageIndex, 20);
			}
		});
		hideErrorView();

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_authority_list);
		// Paired with the unregister in onDestroy; without it EventBus would keep delivering
		// events to a destroyed activity.
		EventBus.getDefault().register(this);
		unbinder = ButterKnife.bind(this);
		schoolId = this.getIntent().getLongExtra(EXTRA_SCHOOL_ID, 0);
		teacherRoleId = this.getIntent().getLongExtra(EXTRA_TEACHER_ROLE_ID, 0);
		teacherRoleName = this.getIntent().getStringExtra(EXTRA_TEACHER_ROLE_NAME);
		presenter = new TeacherRoleCoursePresenterImpl(this);
		initView();
		presenter.refreshRoleCourses(teacherRoleId, schoolId, "", pageIndex, 20);
	}

	@Override protected void onDestroy() {
		super.onDestroy();
		presenter.onDestroyPresenter();
		EventBus.getDefault().unregister(this);
		unbinder.unbind();
	}

	@Subscribe
	public void onEvent(AuthorityDeleteEvent event) {
		// Only events whose key is "authorityDelete" are handled; the ids are forwarded and the
		// outcome returns through showDeleteTeachersSuccess or showDeleteTeachersError.
		if (event != null && "authorityDelete".equals(event.getEventKey())) {
			presenter
					.deleteCourseTeachers(event.teacherRoleId, event.schoolId, event.courseId,
							event.teacherId);
		}
	}

	@Subscribe
	public void onEvent(AuthoritySaveEvent event) {
		if (event != null && "authoritySave".equals(event.getEventKey())) {
			// A save elsewhere reloads from page 1 so the changed teacher lists are shown.
			pageIndex = 1;
			presenter.refreshRoleCourses(teacherRoleId, schoolId, "", pageIndex, 20);
		}
	}

	@Override public void showRefreshError(ListTeacherRoleCourseBean result) {
		smartRefreshLayout.finishRefresh();
		hideErrorView();
		pageIndex = 1;
		if (result == null) {
			setupErrorView(BaseErrorView.ErrorType.NetworkNotAvailable);
		} else {
			setupErrorView(BaseErrorView.ErrorType.Error);
		}
	}

	@Override public void showRefreshedRoleCourses(ListTeacherRoleCourseBean result) {
		hideErrorView();
		// 刷新成功
		smartRefreshLayout.finishRefresh();
		// Null, unsuccessful, valueless or empty results all show the empty view; teacherRoleData
		// and the adapter are left as they were in this case.
		if (result == null || result.isSuccess() == false || result.value == null
				|| result.value.list.size() <= 0) {
			setEmptyErrorView(R.drawable.emptypage_no_homework,
					R.string.authorityCourseEmpty);
			pageIndex = 1;
		} else {
			hideErrorView();
			teacherRoleData = result;
			adapter.clear();
			adapter.appendData(teacherRoleData.value.list);
			// After a successful refresh of page 1 this makes the next load-more request page 2.
			pageIndex++;
		}
	}

	@Override public void showRoleCoursesError(ListTeacherRoleCourseBean result) {
		// pageIndex is not changed here, so the next load-more asks for the same page again.
		smartRefreshLayout.finishLoadMore();
	}

	/**
	 * Appends a later page to teacherRoleData; if no refresh has set it yet, the page becomes it.
	 */
	@Override public void showRoleCourses(ListTeacherRoleCourseBean result) {
		smartRefreshLayout.finishLoadMore();
		if(result == null || result.isSuccess() == false || result.value == null){
			return;
		}
		if (result.value.list.size() > 0) {
			if (teacherRoleData == null) {
				teacherRoleData = result;
			} else {
				// Appends into the list held by the refresh result, so teacherRoleData grows page
				// by page.
				teacherRoleData.value.list.addAll(result.value.list);
			}
			adapter.clear();
			adapter.appendData(teacherRoleData.value.list);
			pageIndex++;
		} else {
			// 没有更多数据
			smartRefreshLayout.finishLoadMoreWithNoMoreData();
		}
	}

	@Override
	public void showDeleteTeachersError(DeleteCourseTeachersBean result) {
		if (result == null) {
			ToastManager.getInstance()
					.showToastCenter(AuthorityListActivity.this,
							"网络异常请稍后重试",
							ToastManager.TOAST_TYPE.ERROR);
		} else {
			ToastManager.getInstance()
					.showToastCenter(AuthorityListActivity.this,
							result.message + "",
							ToastManager.TOAST_TYPE.ERROR);
		}
	}

	@Override
	public void showDeleteTeachersSuccess(DeleteCourseTeachersBean bean, long teacherRoleId,
			long schoolId, long courseId, long teacherId) {
		ToastManager.getInstance()
				.showToastCenter(AuthorityListActivity.this,
						"删除成功",
						ToastManager.TOAST_TYPE.DONE);

		// Removes the deleted teacher only from the matching course: both teacherId and courseId
		// must match. The break stops at the first match per course, so the index loop never
		// continues over the list it just shortened.
		for(ListTeacherRoleCourseBean.Course course : teacherRoleData.value.list){
			for(int i=0;i<course.courseTeachers.size();i++){
				ListTeacherRoleCourseBean.Teacher teacher = course.courseTeachers.get(i);
				if(teacher.teacherId == teacherId && courseId == course.courseId){
					course.courseTeachers.remove(teacher);
					break;
				}
			}
		}
		// Redraws all rows after the in-place removal above.
		adapter.notifyDataSetChanged();

	}

}
