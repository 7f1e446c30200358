/*
 * Entry screen of the permission section, showing one grid tile per teacher role in each school.
 * Roles are fetched once on create, and again only through the error view's retry, since refresh
 * and load-more are turned off. The per-school role lists are flattened into tiles in a two-column
 * grid. Tapping a tile opens the course list for that school and role. Role ids 1 and 2 also send
 * an analytics event.
 */
package com.garsalix.teacher.authority.view;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garsalix.teacher.R;
import com.garsalix.teacher.authority.adapter.AuthorityMainAdapter;
import com.garsalix.teacher.authority.contract.TeacherRoleContract;
import com.garsalix.teacher.authority.presenter.TeacherRolePresenterImpl;
import com.garsalix.teacher.bean.authority.HomeItemBean;
import com.garsalix.teacher.bean.authority.ListTeacherRoleBean;
import com.garsalix.teacher.common.base.BaseActivity;
import com.garsalix.teacher.common.base.adapter.HeaderFooterAdapter;
import com.garsalix.teacher.common.base.error.BaseErrorView;
import com.garsalix.teacher.common.util.ViewUtility;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 权限主页面
 */
public class AuthorityMainActivity extends BaseActivity implements
		TeacherRoleContract.TeacherRoleView {

	private TeacherRoleContract.TeacherRolePresenter presenter;
	private Unbinder unbinder;

	@BindView(R.id.smartRefreshLayout)
	SmartRefreshLayout smartRefreshLayout;
	@BindView(R.id.recyclerView)
	RecyclerView recyclerView;
	@BindView(R.id.defaultErrorView)
	RelativeLayout defaultErrorView;

	AuthorityMainAdapter adapter;

	private void initView() {
		smartRefreshLayout.setEnableLoadMore(false); //是否启用下拉刷新功能
		smartRefreshLayout.setEnableRefresh(false); //是否启用上拉加载功能
		GridLayoutManager layoutManager = new GridLayoutManager(
				this, 2);
		recyclerView.setLayoutManager(layoutManager);
		adapter = new AuthorityMainAdapter(this);
		recyclerView.setAdapter(adapter);
		adapter.setOnItemClickListener(new HeaderFooterAdapter.OnItemClickListener2<HomeItemBean>() {
			@Override
			public void onItemClick(View view, int i, HomeItemBean item) {
				ViewUtility.skipToAuthorityListActivity(
						AuthorityMainActivity.this, item.schoolId, item.teacherRoleId, item.teacherRoleName);
				// Only role ids 1 and 2 send a named analytics event; other roles open the list
				// without one.
				if (item.teacherRoleId==1){
					MobclickAgent.onEvent(AuthorityMainActivity.this, "Standby_teacher");
				}else if(item.teacherRoleId==2){
					MobclickAgent.onEvent(AuthorityMainActivity.this, "Preparation_audit");
				}
			}
		});
		setupErrorView(defaultErrorView);
		errorView.setErrorListener(new BaseErrorView.ErrorListener() {
			@Override
			public void onRetry() {
				presenter.fetchTeacherRoles();
			}
		});
		hideErrorView();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_authority_main);
		unbinder = ButterKnife.bind(this);
		presenter = new TeacherRolePresenterImpl(this);
		initView();
		presenter.fetchTeacherRoles();
	}

	@Override protected void onDestroy() {
		super.onDestroy();
		unbinder.unbind();
	}

	@Override
	public void showTeacherRoles(ListTeacherRoleBean result){
		// Flattening example: a school with two roles and another with one give three tiles, each
		// carrying its own school's id.
		List<HomeItemBean> homeItemBeans = new ArrayList<>();
		// A null, unsuccessful or valueless result leaves the screen unchanged here.
		if(result != null && result.isSuccess() && result.value != null){
			for (ListTeacherRoleBean.ValueBean value : result.value){
				for(ListTeacherRoleBean.TeacherRole teacherRole : value.teacherRoles){
					HomeItemBean bean = new HomeItemBean();
					bean.schoolId = value.schoolId;
					bean.teacherRoleId = teacherRole.teacherRoleId;
					bean.teacherRoleName = teacherRole.teacherRoleName;
					homeItemBeans.add(bean);
				}
			}

			// Schools were returned but none had roles, so the empty view is shown.
			if(homeItemBeans.size() <=0){
				setEmptyErrorView(R.drawable.emptypage_no_homework,
						R.string.authorityEmpty);
			}else{
				hideErrorView();
				adapter.appendData(homeItemBeans);
			}

		}
	}

	@Override public void showTeacherRolesError(ListTeacherRoleBean result) {
		// A null result is treated as no network; a non-null result means the request reached the
		// server but failed.
		if (result == null) {
			setupErrorView(BaseErrorView.ErrorType.NetworkNotAvailable);
		} else {
			setupErrorView(BaseErrorView.ErrorType.Error);
		}
	}
}
