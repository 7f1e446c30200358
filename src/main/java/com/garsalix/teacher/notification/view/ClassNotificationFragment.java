/*
 * Shows a paged list of one type of class notification for the signed-in user, with
 * pull-to-refresh, load-more and a per-row button to call a student's parent. onCreateView builds
 * everything once: it binds views, creates the presenter, reads the type from the arguments, sets
 * up the list and asks for the first page. The presenter answers through the view callbacks.
 * showFirstPage replaces the list and chooses an empty or content state, showNotices appends a
 * later page, showNoMore locks the footer, and showListError shows the network error. Refresh and
 * load-more only send a request when the session has user info.
 */
package com.garsalix.teacher.notification.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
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
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.garsalix.teacher.R;
import com.garsalix.teacher.bean.UserInfoDetail;
import com.garsalix.teacher.bean.notification.ClassNotification;
import com.garsalix.teacher.bean.notification.NotificationBean;
import com.garsalix.teacher.common.base.BaseFragment;
import com.garsalix.teacher.common.base.error.BaseErrorView;
import com.garsalix.teacher.common.util.Session;
import com.garsalix.teacher.common.view.customedialog.CustomDialog;
import com.garsalix.teacher.common.view.customedialog.CustomDialogs;
import com.garsalix.teacher.notice.contract.ClassNotificationContract;
import com.garsalix.teacher.notice.presenter.ClassNotificationPresenterImpl;
import com.garsalix.teacher.notification.adapter.ClassNotificationAdapter;

/**
 * 转班通知列表
 */
public class ClassNotificationFragment extends BaseFragment implements OnRefreshLoadMoreListener, ClassNotificationContract.ClassNotificationView {
    /**
     * 通知类型的key
     */
    private static final String NOTIFICATION_TYPE_KEY = "notification_type";
    /**
     * Assigned by ButterKnife.bind in onCreateView and set back to null by the unbinder, which is
     * why the callbacks null-check the refresh layout.
     */
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    /**
     * Returned by ButterKnife.bind; onDestroy calls unbind on it, which clears both bound view
     * fields.
     */
    Unbinder unbinder;
    /**
     * Cached inflated root. When the fragment's view is created again, onCreateView returns this
     * same view, so binding, presenter creation and the first load happen once per fragment
     * instance.
     */
    private ViewGroup rootView;
    private ClassNotificationPresenterImpl presenter;
    private ClassNotificationAdapter adapter;
    /**
     * 通知类型
     */
    private int notificationType;

    /**
     * Requests the first page for the session's user id and the stored type. With no user info
     * nothing is sent, so the view keeps whatever state it already shows, such as the loading view
     * set in initView.
     */
    private void loadNotifications() {
        UserInfoDetail userInfo = Session.initInstance().getUserInfo();
        if (userInfo != null) {
            // 调接口请求
            presenter.loadFirstPage(userInfo.userId, notificationType);
        }
    }

    private void callParent(final NotificationBean bean) {
        // Only the right-hand button acts. It opens the dialer with the parent's mobile number
        // already filled in through ACTION_DIAL, so the user still has to start the call there.
        CustomDialogs.showSimpleCustomDialog(getActivity(), bean.studentName + "家长的电话，确定拨打吗?", "取消", "确定", new CustomDialog.CustomDialogListener() {
            @Override
            public void onCustomDialogClick(CustomDialog.DialogButton dialogButton) {
                if (dialogButton == CustomDialog.DialogButton.RIGHT) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + bean.mobile));
                    startActivity(intent);
                }
            }
        });

    }

    public ClassNotificationFragment() {
        // Required empty public constructor
    }

    /**
     * Stores the type in the arguments bundle; onCreateView reads it back from there before
     * building the adapter and loading.
     */
    public static Fragment newInstance(int notificationType) {
        Bundle bundle = new Bundle();
        bundle.putInt(NOTIFICATION_TYPE_KEY, notificationType);
        Fragment fragment = new ClassNotificationFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Runs after binding and after notificationType is read, because it uses the bound views and
     * builds the adapter for that type. It starts in the loading state until a presenter callback
     * replaces it.
     */
    private void initView() {
        setupErrorView(rootView);
        setupErrorView(BaseErrorView.ErrorType.Loading);
        // Registers this fragment as both the refresh and the load-more listener, since it
        // implements OnRefreshLoadMoreListener.
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(this);
        // Keeps the footer following the last item once no more data is reported, so the "no more"
        // text stays visible under the list.
        mSmartRefreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        adapter = new ClassNotificationAdapter(notificationType);
        adapter.setContext(getActivity());
        mRecyclerView.setAdapter(adapter);
        adapter.setCallListener(new ClassNotificationAdapter.CallListener() {
            @Override
            public void onCallClick(View view, NotificationBean notificationBean) {
                callParent(notificationBean);
            }
        });
    }

    @Override
    public void showNotices(ClassNotification classNotification) {
        adapter.appendData(classNotification.value.list);
        hideErrorView();
        ClassicsFooter.REFRESH_FOOTER_FINISH = getString(R.string.loading_complete);
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void showNoMore() {
        // Swaps the shared footer text to "no more data" and stops load-more until onRefresh calls
        // resetNoMoreData.
        ClassicsFooter.REFRESH_FOOTER_FINISH = getString(R.string.common_footer_no_more_data);
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void showListError(ClassNotification classNotification) {
        setupErrorView(BaseErrorView.ErrorType.NetworkNotAvailable);
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            // Inflated with a null parent, so layout params from the container are not applied to
            // the root.
            rootView = (ViewGroup) inflater.inflate(R.layout.fragment_transfer_class_notification, null);
            unbinder = ButterKnife.bind(this, rootView);
            presenter = new ClassNotificationPresenterImpl(this);
            Bundle args = getArguments();
            notificationType = args.getInt(NOTIFICATION_TYPE_KEY);
            initView();
            loadNotifications();
        }

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    @Override
    public void onLoadMore(final RefreshLayout refreshLayout) {
        UserInfoDetail userInfo = Session.initInstance().getUserInfo();
        if (userInfo != null) {
            // 调接口请求
            presenter.loadNextPage(userInfo.userId, notificationType);
        }
    }

    @Override
    public void onRefresh(final RefreshLayout refreshLayout) {
        mSmartRefreshLayout.resetNoMoreData();
        loadNotifications();
    }

    @Override
    protected void onRefreshData() {
        super.onRefreshData();
        loadNotifications();
    }

    @Override
    public void showFirstPage(ClassNotification classNotification) {
        adapter.clear();
        adapter.appendData(classNotification.value.list);
        if (adapter.getData().size() == 0) {
            setupErrorView(BaseErrorView.ErrorType.NoData, R.drawable.emptypage_no_found, getEmptyTipRes(notificationType));
        } else {
            hideErrorView();
        }
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
        }
    }

    /**
     * Maps the type to its empty-list tip: 1, 2, 3 and 4 each have their own string, so type 3
     * gives the quit-class tip. Any other type returns 0.
     */
    private int getEmptyTipRes(int type) {
        int result = 0;
        switch (type) {
            case 1:
                result = R.string.no_students_tiaoke_class_info;
                break;
            case 2:
                result = R.string.no_students_transfer_class_info;
                break;
            case 3:
                result = R.string.no_students_quit_class_info;
                break;
            case 4:
                result = R.string.no_students_wait_quit_class_info;
                break;
        }
        return result;
    }

}
