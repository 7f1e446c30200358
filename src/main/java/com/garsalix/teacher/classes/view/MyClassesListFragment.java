/*
 * Lists the logged-in user's classes for one status, passed in through newInstance, with
 * pull-to-refresh and load-more. The presenter answers through four methods. showClasses takes a
 * fresh list and showMoreClasses takes appended rows. showEmpty ends load-more with no more data,
 * and showClassDetail shows the network-unavailable view. Setup runs once, guarded by the cached
 * rootView, and every load is skipped while the session holds no user info. A LoginSuccessEvent
 * reloads the list, and the bindings and EventBus subscription are released in onDestroy.
 */
package com.garsalix.teacher.classes.view;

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
import com.garsalix.teacher.bean.classes.ClassesBean;
import com.garsalix.teacher.bean.classes.ListBean;
import com.garsalix.teacher.classes.adapter.ClassAdapter;
import com.garsalix.teacher.common.base.BaseFragment;
import com.garsalix.teacher.common.base.adapter.HeaderFooterAdapter;
import com.garsalix.teacher.common.base.error.BaseErrorView;
import com.garsalix.teacher.common.util.Session;
import com.garsalix.teacher.common.util.ViewUtility;
import com.garsalix.teacher.eventbus.base.my.LoginSuccessEvent;
import com.garsalix.teacher.classes.contract.ClassesContract;
import com.garsalix.teacher.presenter.classes.ClassesPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * MyClassesListFragment 课程列表
 */

public class MyClassesListFragment extends BaseFragment
    implements ClassesContract.View2, OnRefreshLoadMoreListener {

  /**
   * Argument key shared by newInstance and onCreateView.
   */
  private static final String STATUS_KEY = "class_status";

  @BindView(R.id.smartRefreshLayout)
  SmartRefreshLayout mSmartRefreshLayout;
  @BindView(R.id.recyclerView)
  RecyclerView mRecyclerView;

  private Unbinder unbinder;
  private ViewGroup rootView;
  private ClassesPresenter presenter;
  private ClassAdapter adapter;

  /**
   * Status read from the arguments; it is sent with every request and also handed to the adapter.
   */
  private int classStatus;

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {

    // Setup runs only on the first call. This pairs the single EventBus registration with the
    // unregister in onDestroy.
    if (rootView == null) {

      rootView = (ViewGroup) inflater.inflate(R.layout.fragment_my_classes_list, null);
      unbinder = ButterKnife.bind(this, rootView);
      EventBus.getDefault().register(this);
      presenter = new ClassesPresenter(this);
      // Expects the arguments Bundle set by newInstance. The status must be read before initView,
      // which passes it to the adapter.
      classStatus = getArguments().getInt(STATUS_KEY);
      initView();
      loadUserClasses();
    }
    return rootView;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (unbinder != null) {
      unbinder.unbind();
    }
    EventBus.getDefault().unregister(this);
  }

  // 监听
  @Subscribe
  public void onEvent(LoginSuccessEvent event) {
    loadUserClasses();
  }

  /**
   * Without user info in the session, nothing is requested and the current views stay as they are.
   */
  private void loadUserClasses() {
    UserInfoDetail userInfoDetail = Session.initInstance().getUserInfo();
    if (userInfoDetail != null) {
      presenter.updateClassStatus(userInfoDetail.userId, classStatus);
    }
  }

  public static Fragment newInstance(int status) {

    Fragment fragment = new MyClassesListFragment();
    Bundle bundle = new Bundle();
    bundle.putInt(STATUS_KEY, status);
    fragment.setArguments(bundle);
    return fragment;
  }

  private void initView() {

    setupErrorView(rootView);
    setupErrorView(BaseErrorView.ErrorType.Loading);

    mSmartRefreshLayout.setOnRefreshLoadMoreListener(this);
    // Keeps the footer attached to the end of the list once no more data is flagged.
    mSmartRefreshLayout.setEnableFooterFollowWhenNoMoreData(true);

    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
    mRecyclerView.setLayoutManager(linearLayoutManager);

    adapter = new ClassAdapter(classStatus);
    mRecyclerView.setAdapter(adapter);

    adapter.setOnItemClickListener(new HeaderFooterAdapter.OnItemClickListener2<ListBean>() {
      @Override
      public void onItemClick(View view, int position, ListBean classBean) {

        ViewUtility.skipToClassDetailActivity(getActivity(), classBean.classId);
      }
    });
  }

  /**
   * Clears before appending, so the reply replaces the whole list, and load-more is enabled
   * according to hasNextPage. An empty result shows the no-data view with its own image and text;
   * otherwise the error view is hidden.
   */
  @Override
  public void showClasses(ClassesBean classesBean) {

    if (mSmartRefreshLayout != null) {

      mSmartRefreshLayout.setEnableLoadMore(classesBean.value.hasNextPage);
    }

    adapter.clear();
    adapter.appendData(classesBean.value.list);

    if (adapter.getData().size() == 0) {

      setupErrorView(BaseErrorView.ErrorType.NoData, R.drawable.emptypage_no_found,
          R.string.no_class_info);
    } else {

      hideErrorView();
    }

    if (mSmartRefreshLayout != null) {

      mSmartRefreshLayout.finishRefresh();
    }
  }

  @Override
  public void showMoreClasses(ClassesBean classesBean) {

    adapter.appendData(classesBean.value.list);
    hideErrorView();

    // REFRESH_FOOTER_FINISH is static on ClassicsFooter, so this text applies to every footer that
    // reads it afterwards, not only this list's.
    ClassicsFooter.REFRESH_FOOTER_FINISH = getString(R.string.loading_complete);
    if (mSmartRefreshLayout != null) {

      mSmartRefreshLayout.finishLoadMore();
    }
  }

  /**
   * Ignores the bean. It shows the network-unavailable view and stops both the refresh and
   * load-more indicators so neither keeps spinning.
   */
  @Override
  public void showClassDetail(ClassesBean classesBean) {

    setupErrorView(BaseErrorView.ErrorType.NetworkNotAvailable);
    if (mSmartRefreshLayout != null) {

      mSmartRefreshLayout.finishRefresh();
      mSmartRefreshLayout.finishLoadMore();
    }
  }

  @Override
  protected void onRefreshData() {
    super.onRefreshData();
    loadUserClasses();
  }

  @Override
  public void showEmpty() {

    // Sets the shared footer text before finishing, and flags no more data. Further load-more
    // stays blocked until onRefresh resets the flag.
    ClassicsFooter.REFRESH_FOOTER_FINISH = getString(R.string.common_footer_no_more_data);
    if (mSmartRefreshLayout != null) {

      mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
    }
  }

  //加载更多
  @Override
  public void onLoadMore(RefreshLayout refreshLayout) {

    // Calls loadClassStatus rather than updateClassStatus. The fragment keeps no page number, so
    // which rows come next is decided by the presenter.
    UserInfoDetail userInfoDetail = Session.initInstance().getUserInfo();
    if (userInfoDetail != null) {
      presenter.loadClassStatus(userInfoDetail.userId, classStatus);
    }
  }

  //刷新数据
  @Override
  public void onRefresh(RefreshLayout refreshLayout) {

    // Clears the no-more-data flag set by showEmpty, so load-more works again after the reload.
    mSmartRefreshLayout.resetNoMoreData();
    loadUserClasses();
  }
}
