/*
 * Base fragment that keeps its inflated view and presenter across view recreation and loads data
 * lazily. The presenter is created once, on the first onCreateView, and then receives the
 * fragment's lifecycle calls. onDestroyView removes the cached view from its parent and resets the
 * lazy-load flags, so the next view creation can load again. loadData runs only when the prepared,
 * visible and first-load flags are all true, whether setUserVisibleHint or onViewCreated arrives
 * last.
 */
package com.garsalix.teacher.common.base.basemvp;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garsalix.teacher.common.base.BaseFragment;
import com.garsalix.teacher.common.base.BaseView;

/**
 *描述: BaseMvpFragment<V extends BaseView, P extends MvpPresenter<V>> extends BaseFragment
 *
 */
public abstract class BaseMvpFragment<V extends BaseView, P extends MvpPresenter<V>>
    extends BaseFragment {

  protected P mPresenter = null;
  private Unbinder bind;
  //该view在fragment的声明周期中只会初始化一次
  protected View view;
  private ViewGroup parent;

  /**
   * 构建Presenter (继承MvpFragment类必须实现创建Presenter方法)
   */
  @NonNull
  protected abstract P createPresenter();

  /**
   * 完成界面初始化及Presenter初始化(此处不应该加载数据)
   */
  @SuppressWarnings("unchecked")
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    // Later calls reuse the cached view and presenter; only the ButterKnife binding is done again
    // each time.
    if (view == null) {
      view = inflateView(inflater, container, savedInstanceState);
      mPresenter = createPresenter();
      mPresenter.onAttachView((V) this);
      mPresenter.onCreateView();
    }
    bind = ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onDestroy() {
    // Only onDestroy is forwarded here; in BasePresenter it detaches the view.
    if(mPresenter != null){
      mPresenter.onDestroy();
    }
    super.onDestroy();
  }

  protected abstract void initView();

  @NonNull
  protected abstract View inflateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState);

  @Override
  public void onStart() {
    super.onStart();
    if (mPresenter != null) {
      mPresenter.onStart();
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // The ButterKnife binding is released here, and the cached view is bound again in the next
    // onCreateView.
    if(bind != null){
      bind.unbind();
    }
    if (mPresenter != null) {
      mPresenter.onDestroyView();
    }
    // Resetting mIsFirstLoad and mIsPrepare lets the next onViewCreated call loadData again if the
    // fragment is visible; mIsVisible is refreshed from the current hint.
    mIsFirstLoad = true;
    mIsPrepare = false;
    mIsVisible = getUserVisibleHint();

    if(view != null){
      // The cached view is taken out of its old parent so onCreateView can return it again,
      // because a view that still has a parent cannot be added to another.
      ViewGroup parent = (ViewGroup) view.getParent();
      if (parent != null) {
        parent.removeView(view);
      }
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    if (mPresenter != null) {

      mPresenter.onResume();
    }

  }

  @Override
  public void onPause() {
    super.onPause();
    if(mPresenter != null) {
      mPresenter.onPause();
    }
  }

  @Override
  public void onStop() {
    super.onStop();
    if (mPresenter != null) {

      mPresenter.onStop();
    }
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    //初始化view
    initView();
    // mIsPrepare is set only after initView, so loadData always sees views that are already set
    // up.
    mIsPrepare = true;
    //懒加载
    lazyLoad();
  }

  /**
   * mvp的数据加载接口
   */
  protected void loadData() {

  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    //获取arguments需要在view初始化之后
    if (mPresenter != null) {
      //获取arguments
      mPresenter.getArguments(getArguments());
      // Arguments reach the presenter before its onActivityCreated, so that hook can use them.
      mPresenter.onActivityCreated(savedInstanceState);
    }
  }

  /**
   * 是否第一次加载数据
   */
  boolean mIsFirstLoad = true;
  /**
   * 是否可见
   */
  boolean mIsVisible = false;
  /**
   * 标志位，标志已经初始化完成。
   */
  boolean mIsPrepare = false;

  /**
   * 记录可见状态，可见时尝试懒加载
   */
  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);

    if (isVisibleToUser) {
      mIsVisible = true;
      lazyLoad();
    } else {
      mIsVisible = false;
    }
  }



  /**
   * 懒加载
   * 仅当满足(mIsFirstLoad && mIsVisible && mIsPrepare)为true的时候才回调loadData()方法
   */
  private void lazyLoad() {
    // Example: the visible hint arrives before the view exists, so mIsPrepare is false and nothing
    // loads. onViewCreated then sets it and loads once, and afterwards mIsFirstLoad blocks any
    // repeat until onDestroyView.
    if (mIsPrepare && mIsVisible && mIsFirstLoad) {
      loadData();
      mIsFirstLoad = false;
    }
  }

}
