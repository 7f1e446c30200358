/*
 * Shows a paged list of classes awaiting approval and lets the user approve or cancel each one.
 * Pull-to-refresh and load-more ask the presenter for a page, and the presenter answers through
 * showClassList, showRecords and the result callbacks. The pageIndex field is shared by onRefresh,
 * onLoadMore and showClassList. showClassList reads it to decide whether a response replaces the
 * list or extends it. Each approve or cancel goes through a note dialog to presenter.approve, and
 * each approve or reject result reloads page 1.
 */
package com.garsalix.teacher.classapproved.view;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.garsalix.teacher.R;
import com.garsalix.teacher.approval.adapter.ClassApprovedAdapter;
import com.garsalix.teacher.bean.UserInfoDetail;
import com.garsalix.teacher.bean.classapproved.ClassApprovedListBean;
import com.garsalix.teacher.bean.classapproved.ClassApprovedRecordBean;
import com.garsalix.teacher.classapproved.contract.ClassApprovedContract;
import com.garsalix.teacher.classapproved.presenter.ClassApprovedPresenter;
import com.garsalix.teacher.common.base.basemvp.BaseMvpActivity;
import com.garsalix.teacher.common.base.error.BaseErrorView;
import com.garsalix.teacher.common.util.ClickUtils;
import com.garsalix.teacher.common.util.Session;
import com.garsalix.teacher.common.util.ToastManager;
import com.garsalix.teacher.common.view.customedialog.CustomDialogs;

import java.util.List;

public class ClassApprovedActivity extends BaseMvpActivity<ClassApprovedContract.View, ClassApprovedPresenter> implements ClassApprovedContract.View,
		OnRefreshListener,
		com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {
	/**
	 * Read from the session user in initView and sent with every list request; it stays 0 when
	 * there is no user info.
	 */
	private long schoolId;

	@BindView(R.id.recyclerView)
	RecyclerView rvCourse;

	@BindView(R.id.smartRefreshLayout)
	SmartRefreshLayout smartRefreshLayout;

	/**
	 * 错误页面的view
	 */
	@BindView(R.id.errorView)
	FrameLayout errorView;

	/**
	 * 1-based page of the latest request. onRefresh resets it to 1 and onLoadMore increments it
	 * before asking for a page.
	 */
	private int pageIndex = 1;
	private int pageSize = 20;

	private ClassApprovedAdapter adapter;

	/**
	 * Starting an activity from a context that is not an Activity requires FLAG_ACTIVITY_NEW_TASK,
	 * so the flag is added only in that case.
	 */
	public static void start(Context context) {
		Intent intent = new Intent(context, ClassApprovedActivity.class);
		if (!(context instanceof Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(intent);
	}

	@Override
	public void showRecords(List<ClassApprovedRecordBean.ValueBean> items) {
		if (items == null) {
			CustomDialogs.showApprovedRecordsDialog(this, null);
		} else {
			CustomDialogs.showApprovedRecordsDialog(this, items);
		}
	}

	@Override
	protected Object getContentView() {
		return R.layout.activity_primarily_approved_layout;
	}

	@Override
	protected void initView() {
		// The error view is registered before it is switched to the Loading state;
		// hidePageStateView in showClassList clears that state once a page arrives.
		setupErrorView(errorView);
		setupErrorView(BaseErrorView.ErrorType.Loading);
		smartRefreshLayout.setEnableRefresh(true);
		smartRefreshLayout.setEnableLoadMore(true);
		smartRefreshLayout.setEnableAutoLoadMore(true);
		smartRefreshLayout.setOnRefreshListener(this);
		smartRefreshLayout.setOnLoadMoreListener(this);
		UserInfoDetail userInfo = Session.initInstance().getUserInfo();
		if (userInfo != null) {
			schoolId = userInfo.schoolId;
		}
		// The adapter is created only once, so running initView again reuses its items and
		// listener target.
		if (adapter == null) {
			adapter = new ClassApprovedAdapter(this);
		}
		rvCourse.setLayoutManager(new LinearLayoutManager(this));
		rvCourse.setAdapter(adapter);
		// Both onCancel and onAgree open a note dialog. The note is passed to presenter.approve
		// with the row's class id, open reason and teaching-hour fee, using 4 for cancel and 5 for
		// agree.
		adapter.setListener(new ClassApprovedAdapter.ClassApprovedListener() {
			@Override
			public void onCancel(final ClassApprovedListBean.ValueBean.ListBean listBean) {
				CustomDialogs.showCancelDialog(ClassApprovedActivity.this, new ApprovedNoteListener() {
					@Override
					public void onNote(String note) {
						if (mPresenter != null) {
							mPresenter.approve(listBean.getClassId(), 4, listBean.getOpenClassReason(), note, listBean
									.getTeachingHourFee());
						}
					}
				}).setOnDismissListener(new DialogInterface.OnDismissListener() {
					@Override
					public void onDismiss(DialogInterface dialog) {
						// The null check covers the case where the bindings were already cleared.
						// The runnable runs 100 ms after the dialog closes.
						if (rvCourse != null) {
							rvCourse.postDelayed(new HideKeyboardAfterDismiss
									(ClassApprovedActivity.this), 100);
						}
					}
				});
			}

			@Override
			public void onRecordClick(int position, long classId) {
				// ClickUtils.preventRepeatedClick, keyed by row position, gates the request; the
				// loaded record comes back through showRecords.
				if (ClickUtils.preventRepeatedClick(position) && mPresenter != null) {
					mPresenter.loadRecord(classId);
				}
			}

			@Override
			public void onAgree(final ClassApprovedListBean.ValueBean.ListBean listBean) {
				CustomDialogs.showApproveDialog(ClassApprovedActivity.this, new ApprovedNoteListener() {
					@Override
					public void onNote(String note) {
						if (mPresenter != null) {
							mPresenter.approve(listBean.getClassId(), 5, listBean.getOpenClassReason(), note, listBean
									.getTeachingHourFee());
						}
					}
				}).setOnDismissListener(new DialogInterface.OnDismissListener() {
					@Override
					public void onDismiss(DialogInterface dialog) {
						if (rvCourse != null) {
							rvCourse.postDelayed(new HideKeyboardRunnable(ClassApprovedActivity.this), 100);
						}
					}
				});
			}
		});
		// The first page load goes through the same path as pull-to-refresh.
		onRefresh(smartRefreshLayout);
	}

	/**
	 * Callback through which the approve and cancel dialogs hand back the note text the user
	 * entered.
	 */
	public interface ApprovedNoteListener {
		void onNote(String note);
	}

	@Override
	public void showClassList(ClassApprovedListBean.ValueBean bean) {
		// Worked example with pages = 3. Page 1 replaces the items and clears the no-more-data
		// flag. Page 2 (2 < 3) appends and finishes loading normally. Page 3 falls to the last
		// branch, appends and marks no more data. With pages = 1, the first page already marks no
		// more data.
		if (adapter != null && smartRefreshLayout != null) {
			int totalPages = bean.getPages();
			List<ClassApprovedListBean.ValueBean.ListBean> beanList = bean.getList();
			if (pageIndex == 1) {
				adapter.setItems(beanList);
				smartRefreshLayout.finishRefresh();
				if (totalPages == 1) {
					//数据全部加载完毕
					smartRefreshLayout.setNoMoreData(true);
					smartRefreshLayout.finishLoadMoreWithNoMoreData();
				} else {
					smartRefreshLayout.setNoMoreData(false);
				}
			} else if (pageIndex > 1 && pageIndex < totalPages) {
				adapter.addItems(beanList);
				smartRefreshLayout.finishLoadMore();
			} else {
				adapter.addItems(beanList);
				smartRefreshLayout.finishLoadMoreWithNoMoreData();
			}
			hidePageStateView();
		}
	}

	/**
	 * 审批拒绝后的操作
	 */
	@Override
	public void onRejectResult(boolean isSuccess, String msg) {
		//重新刷新
		onRefresh(smartRefreshLayout);
		// The list reloads before the toast whatever the outcome. On failure an empty msg falls
		// back to the generic text.
		if (isSuccess) {
			//成功
			ToastManager.getInstance().showLongToast(this, "操作成功");
		} else {
			//失败
			if (TextUtils.isEmpty(msg)) {
				ToastManager.getInstance().showLongToast(this, "操作失败");
			} else {
				ToastManager.getInstance().showLongToast(this, msg);
			}
		}
	}

	/**
	 * 审批通过后的操作
	 */
	@Override
	public void onApproveResult(boolean isSuccess, String msg) {
		//重新刷新
		onRefresh(smartRefreshLayout);
		// Same as the reject path: reload page 1, then toast success, the server msg, or the
		// generic failure text when msg is empty.
		if (isSuccess) {
			//成功
			ToastManager.getInstance().showLongToast(this, "操作成功");
		} else {
			//失败
			if (TextUtils.isEmpty(msg)) {
				ToastManager.getInstance().showLongToast(this, "操作失败");
			} else {
				ToastManager.getInstance().showLongToast(this, msg);
			}
		}
	}

	@Override
	public void onLoadMore(RefreshLayout refreshLayout) {
		// The increment comes first so the request asks for the next page, and showClassList then
		// sees pageIndex > 1 and appends.
		pageIndex++;
		mPresenter.loadList(schoolId, pageIndex, pageSize);
	}

	@Override
	public void onRefresh(RefreshLayout refreshLayout) {
		// Resetting to 1 makes showClassList replace the adapter items instead of appending.
		pageIndex = 1;
		mPresenter.loadList(schoolId, pageIndex, pageSize);
	}

	@Override
	protected void onRefreshData() {
		// A hook from the base class, reached for example by a retry from the error view, that
		// reloads from page 1.
		super.onRefreshData();
		onRefresh(smartRefreshLayout);
	}

	@Override
	@NonNull
	protected ClassApprovedPresenter createPresenter() {
		return new ClassApprovedPresenter();
	}
}
