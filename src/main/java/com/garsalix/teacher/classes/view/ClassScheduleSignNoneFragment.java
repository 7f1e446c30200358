/*
 * Shows a paged list of unsigned items with pull-to-refresh and load-more, and opens the sign
 * detail screen for a tapped row. A single pageIndex field drives the paging. Refresh paths (pull,
 * resume, refresh event, onRefreshData) set it to 1, and load-more increments it. loadData asks
 * the presenter for that page with 15 rows, and showNoneSigns uses pageIndex to decide whether the
 * reply replaces or extends the adapter's data. Views are bound in onCreateView, but the adapter
 * and refresh listeners are set up only in onActivityCreated; bindings and the EventBus
 * subscription are released in onDestroy.
 */
package com.garsalix.teacher.classes.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.garsalix.teacher.R;
import com.garsalix.teacher.bean.classes.NoneSignBean;
import com.garsalix.teacher.common.base.BaseFragment;
import com.garsalix.teacher.common.base.adapter2.MultiTypeAdapter;
import com.garsalix.teacher.common.base.adapter2.OnItemClickCallback;
import com.garsalix.teacher.common.base.error.BaseErrorView;
import com.garsalix.teacher.common.util.AppRes;
import com.garsalix.teacher.common.util.ViewUtility;
import com.garsalix.teacher.common.view.widget.DividerItemDecoration;
import com.garsalix.teacher.eventbus.RefreshEvent;
import com.garsalix.teacher.classes.contract.NoneSignContract;
import com.garsalix.teacher.classes.adapter2.NoneSignItemDelegate;
import com.garsalix.teacher.presenter.classes.NoneSignPresenter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.jetbrains.annotations.Nullable;

public class ClassScheduleSignNoneFragment extends BaseFragment
    implements NoneSignContract.View2, OnRefreshListener, OnLoadMoreListener {

  @BindView(R.id.errorView)
  FrameLayout errorView;
  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;
  @BindView(R.id.smartRefreshLayout)
  SmartRefreshLayout smartRefreshLayout;

  /**
   * 1-based page number of the most recent request. Every refresh path resets it to 1, and
   * onLoadMore increments it.
   */
  private int pageIndex = 1;

  private MultiTypeAdapter<NoneSignBean.ValueBean.ListBean> adapter;
  private Unbinder unbinder;
  private NoneSignPresenter presenter;

  /**
   * Attaches an empty arguments Bundle; the fragment reads no arguments back.
   */
  public static ClassScheduleSignNoneFragment newInstance() {

    Bundle args = new Bundle();

    ClassScheduleSignNoneFragment fragment = new ClassScheduleSignNoneFragment();

    fragment.setArguments(args);
    return fragment;
  }

  private void initView() {

    smartRefreshLayout.setEnableRefresh(true);
    smartRefreshLayout.setEnableLoadMore(true);
    smartRefreshLayout.setOnRefreshListener(this);
    smartRefreshLayout.setOnLoadMoreListener(this);
    // Registers the bound FrameLayout as the error container before the loading state is shown, so
    // that state has somewhere to render.
    setupErrorView(errorView);

    setupErrorView(BaseErrorView.ErrorType.Loading);

    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    NoneSignItemDelegate delegate = new NoneSignItemDelegate();
    adapter = new MultiTypeAdapter<>(delegate);
    recyclerView.setAdapter(adapter);
    recyclerView.addItemDecoration(new DividerItemDecoration(
        getActivity().getApplicationContext(), LinearLayoutManager.VERTICAL,
        (int) AppRes.getDimension(R.dimen.y30), AppRes.getColor(R.color.cl_fff7f7f7),
        true));
  }

  /**
   * Drops the reply when the adapter is not yet created or the bindings were cleared in onDestroy.
   * With pageIndex 1 the list is replaced and the no-more-data flag is reset; otherwise the rows
   * are appended. Example: after a refresh, one load-more sets pageIndex to 2. If that reply has
   * hasNextPage false, its rows are appended, load-more is disabled and the footer shows no more
   * data.
   */
  @Override
  public void showNoneSigns(List<NoneSignBean.ValueBean.ListBean> listBeans, boolean hasNextPage) {
    if (adapter != null && smartRefreshLayout != null) {

      smartRefreshLayout.setEnableLoadMore(hasNextPage);

      if (pageIndex == 1) {

        adapter.setData(listBeans);
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.setNoMoreData(false);
      } else {

        adapter.addData(listBeans);
        if (hasNextPage) {

          smartRefreshLayout.finishLoadMore();
        } else {

          smartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
      }
    }
  }

  /**
   * Creates the presenter on first use, then requests the current page with a page size of 15.
   */
  private void loadData() {
    if (presenter == null) {
      presenter = new NoneSignPresenter(this);
    }
    presenter.requestNoneSigns(pageIndex, 15);
  }

  /**
   * Needs adapter to exist, so it must run after initView. The tapped row's course id and class id
   * are passed on to the detail screen.
   */
  private void setItemClickListener() {
    adapter.setOnItemClickListener(new OnItemClickCallback<NoneSignBean.ValueBean.ListBean>() {
      @Override
      public void onItemClick(NoneSignBean.ValueBean.ListBean listBean, int position) {
        ViewUtility.skipToSignDetailActivity(listBean.getCourseId(), listBean.getClassId(),
            getActivityContext());
      }
    });
  }

  /**
   * Only events whose state is true trigger a reload from page 1; other events are ignored.
   */
  @Subscribe
  public void onRefreshEvent(RefreshEvent refreshEvent) {
    if (refreshEvent.isEventState()) {
      onRefresh(smartRefreshLayout);
    }
  }

  @Override
  public void showEmpty() {
    setupErrorView(BaseErrorView.ErrorType.NoData);
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    initView();
    setItemClickListener();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.fragment_none_sign, container, false);
    unbinder = ButterKnife.bind(this, rootView);
    // onCreateView can run again for the same instance when its view is recreated, and EventBus
    // throws on a second registration, hence the check.
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }
    return rootView;
  }

  /**
   * Unbinding sets the bound views to null, which makes showNoneSigns drop any reply that arrives
   * afterwards.
   */
  @Override
  public void onDestroy() {
    super.onDestroy();
    if (unbinder != null) {
      unbinder.unbind();
    }
    EventBus.getDefault().unregister(this);
  }

  //加载更多
  @Override
  public void onLoadMore(RefreshLayout refreshLayout) {
    // The page number advances before the request is made, so the first load-more asks for page 2.
    pageIndex++;
    loadData();
  }

  //刷新数据
  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    pageIndex = 1;
    loadData();
  }

  @Override
  protected void onRefreshData() {
    super.onRefreshData();
    pageIndex = 1;
    loadData();
  }

  @Override
  public void onResume() {
    super.onResume();
    // Every resume reloads from page 1, replacing the list.
    pageIndex = 1;
    loadData();
  }
}
