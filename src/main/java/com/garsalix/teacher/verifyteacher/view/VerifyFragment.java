/*
 * Shows one list of lesson-check items for the type given to newInstance: to verify, verified or
 * not passed. Once the view exists, it sets up the list and loads data through a presenter when
 * online. It also registers on EventBus, so a RefreshVerifyViewEvent keyed "VerifyFragment"
 * reloads the list, and pull-to-refresh reloads it too. The presenter answers with
 * showPreparingList, which drops groups that have no videos. It then fills the adapter or, if
 * nothing is left, shows an empty page worded for the list type. Loading, offline and empty states
 * all appear in an error view attached to the root view.
 */
package com.garsalix.teacher.verifyteacher.view;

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
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.garsalix.teacher.R;
import com.garsalix.teacher.bean.verifyteacher.PreparingBean;
import com.garsalix.teacher.common.base.BaseFragment;
import com.garsalix.teacher.common.base.error.BaseErrorView;
import com.garsalix.teacher.common.util.NetworkUtils;
import com.garsalix.teacher.eventbus.verifyevent.RefreshVerifyViewEvent;
import com.garsalix.teacher.verifyteacher.adapter.VerifyFragmentAdapter;
import com.garsalix.teacher.verifyteacher.contract.PreparingContract;
import com.garsalix.teacher.verify.presenter.VerifyFragmentPresenterImpl;

import java.util.List;
import java.util.ListIterator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 备课审核列表
 */

public class VerifyFragment extends BaseFragment implements PreparingContract.PreparingListView {

    /**
     * Set by newInstance and read back in initView to pick the list type.
     */
    public static final String ARG_FRAGMENT_TYPE = "fragment_type";
    public static final int TYPE_TO_VERIFY = 1;
    public static final int TYPE_VERIFIED = 2;
    public static final int TYPE_NOT_PASSED = 3;
    /**
     * NotPassVerifyEditActivity posts this key after a successful save; events carrying any other
     * key are ignored.
     */
    public static final String EVENT_KEY = "VerifyFragment";

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private View rootView;
    private PreparingContract.PreparingView presenter;
    private int fragmentType;
    private Bundle arguments;
    private VerifyFragmentAdapter adapter;
    private Unbinder unbinder;

    public static Fragment newInstance(int fragmentType) {
        Fragment fragment = new VerifyFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_FRAGMENT_TYPE, fragmentType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is kept across view recreation; it is first detached from its old
        // parent because a view cannot have two parents.
        if (rootView == null) {
            rootView = (ViewGroup) inflater.inflate(R.layout.fragment_preparing_lessons, container, false);
        } else {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
        // Binding runs each time a view is handed out, matching the unbind in onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void loadData() {
        // Offline shows the error page without calling the presenter; online shows the loading
        // page, which the list or empty page later replaces.
        if (NetworkUtils.isConnected(getActivityContext())) {
            if (presenter != null) {
                setupErrorView(BaseErrorView.ErrorType.Loading);
                presenter.showPreparingPage(fragmentType);
            }
        } else {
            setupErrorView(BaseErrorView.ErrorType.Error);
        }
    }

    private void initErrorView() {
        setupErrorView((ViewGroup) rootView);
    }

    /**
     * 初始化视图
     */
    private void initView() {
        initErrorView();
        arguments = getArguments();
        // The unboxing cast throws if the argument is absent, so the fragment has to be created
        // with arguments such as newInstance sets.
        fragmentType = (int) arguments.get(ARG_FRAGMENT_TYPE);
        presenter = new VerifyFragmentPresenterImpl(this);
        rv.setHasFixedSize(true);
        rv.setNestedScrollingEnabled(false);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter also receives the type, so rows can differ between lists.
        adapter = new VerifyFragmentAdapter(fragmentType);
        rv.setAdapter(adapter);
        refreshLayout.setEnableRefresh(true);
        // Only pull-down refresh is on; each fetch replaces the whole list rather than paging.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (NetworkUtils.isConnected(getActivityContext())) {
                    if (presenter != null) {
                        presenter.showPreparingPage(fragmentType);
                    }
                } else {
                    // Offline: shows the error page instead of querying.
                    setupErrorView(BaseErrorView.ErrorType.Error);
                }
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Tears down in step with onViewCreated: unbind the views, stop the presenter, then
        // unregister from EventBus so each view lifetime registers once.
        unbinder.unbind();
        if (presenter != null) {
            presenter.onDestroyPresenter();
        }
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(RefreshVerifyViewEvent event) {
        // A null event or another key is ignored; this reload skips the network check and the
        // loading page.
        if (event != null && EVENT_KEY.equals(event.getEventKey())) {
            presenter.showPreparingPage(fragmentType);
        }
    }

    @Override
    protected void onRefreshData() {
        super.onRefreshData();
        // Reloads through the same path as the first display.
        loadData();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        // Registration comes after initView, so the presenter exists before any event can arrive.
        loadData();
        EventBus.getDefault().register(this);
    }

    @Override
    public void showPageError(BaseErrorView.ErrorType errorType) {
        // The same picture is used each time, with the message chosen by list type; any other type
        // leaves the error view unchanged.
        switch (fragmentType) {
            case TYPE_TO_VERIFY:
                setupErrorView(BaseErrorView.ErrorType.NoData, R.drawable.emptypage_no_homework, R.string.no_to_verify);
                break;
            case TYPE_VERIFIED:
                setupErrorView(BaseErrorView.ErrorType.NoData, R.drawable.emptypage_no_homework, R.string.no_verifyed);
                break;
            case TYPE_NOT_PASSED:
                setupErrorView(BaseErrorView.ErrorType.NoData, R.drawable.emptypage_no_homework, R.string.no_not_pass_verify);
                break;
            default:
        }
    }

    @Override
    public void showPreparingList(List<PreparingBean.ValueBean> classBeanList) {
        hideErrorView();
        if (adapter != null) {
            // Removes groups whose video list is null or empty, in place through the iterator so
            // no ConcurrentModificationException occurs; for example, three groups with one empty
            // leaves two. This changes the caller's list.
            ListIterator<PreparingBean.ValueBean> it = classBeanList.listIterator();
            while (it.hasNext()) {
                PreparingBean.ValueBean valueBean = it.next();
                List<PreparingBean.ValueBean.VideoListBean> videoList = valueBean.getVideoList();
                if (videoList == null || videoList.size() == 0) {
                    it.remove();
                }
            }
            if (classBeanList.size() > 0) {
                // Clears the old rows before setting the new ones.
                adapter.clear();
                adapter.setData(classBeanList);
            } else {
                showPageError(BaseErrorView.ErrorType.NoData);
            }
        }
        // Ends the pull-to-refresh animation whether rows or the empty page were shown.
        refreshLayout.finishRefresh();
    }

}
