/*
 * Default presenter that holds its view only through a weak reference and leaves every lifecycle
 * hook empty except onDestroy, which detaches the view. Subclasses override the hooks they need
 * and reach the view through getView, checking for null or using isViewAttached first, because the
 * view may be gone.
 */
package com.garsalix.teacher.common.base.basemvp;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.garsalix.teacher.common.base.BaseView;

import java.lang.ref.WeakReference;

/**
 *描述: BasePresenter<V extends BaseView> implements MvpPresenter<V>
 *
 */
public abstract class BasePresenter<V extends BaseView> implements MvpPresenter<V> {

  /**
   * 弱引用对应的视图
   */
  private WeakReference<V> viewReference;

  /**
   * 获得视图
   *
   * @return View
   */
  protected V getView() {
    // Null before onAttachView or after onDetachView, so a callback that lands later finds no view.
    return viewReference == null ? null : viewReference.get();
  }

  /**
   * 判断视图是否加载
   *
   * @return true 已加载, false 未加载
   */
  protected boolean isViewAttached() {
    // False before attach, after detach, and once the view object has been garbage collected.
    return viewReference != null && viewReference.get() != null;
  }

  @Override
  public void onAttachView(V view) {
    // A later attach replaces any earlier reference.
    viewReference = new WeakReference<>(view);
  }

  @Override
  public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {

  }

  @Override
  public void onSaveInstanceState(Bundle outState) {

  }

  @Override
  public void onCreateView() {

  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {

  }

  @Override
  public void onStart() {

  }

  @Override
  public void onResume() {

  }

  @Override
  public void onDestroy() {
    // Detaching here means work that finishes after destruction sees no view.
    onDetachView();
  }

  @Override
  public void onDetachView() {
    if (viewReference != null) {
      // Clearing and then nulling the reference makes a second call do nothing.
      viewReference.clear();
      viewReference = null;
    }
  }

  @Override
  public void onDestroyView() {

  }

  @Override
  public void onPause() {

  }

  @Override
  public void onStop() {

  }

  @Override
  public void onDestroyPresenter() {

  }

  @Override
  public void getArguments(Bundle bundle) {

  }

  @Override
  public void getIntentData(Intent intent) {

  }
}
