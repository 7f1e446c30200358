/*
 * Contract between a view and its presenter. The base activity and fragment call these hooks from
 * their own lifecycle methods, so the presenter learns when its view is attached, started,
 * resumed, paused, stopped and destroyed. Activities also use onCreate, getIntentData, state save
 * and restore, and onDestroyPresenter. Fragments use onCreateView, onActivityCreated, getArguments
 * and onDestroyView.
 */
package com.garsalix.teacher.common.base.basemvp;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.garsalix.teacher.common.base.BaseView;
import com.garsalix.teacher.common.base.PresenterOwner;

/**
 * 描述: MVP presenter接口
 * <p>
 */
public interface MvpPresenter<V extends BaseView> extends PresenterOwner {


    /**
     * 给Presenter附加到View上
     */
    void onAttachView(V view);

    /**
     * activity页面的调用该方法，以进行view的恢复操作
     */
    void onRestoreInstanceState(@NonNull Bundle savedInstanceState);

    /**
     * activity页面的调用该方法，以进行view的保存操作
     */
    void onSaveInstanceState(Bundle outState);

    /**
     * activity页面的onCreate方法调用该方法
     * 适合一些初始化操作
     */
    void onCreate(Bundle savedInstanceState);


    /**
     * fragment页面的onCreateView方法调用该方法
     */
    void onCreateView();

    /**
     * fragment页面的onActivityCreated方法调用该方法
     */
    void onActivityCreated(Bundle savedInstanceState);

    /**
     * Called after the host's own onStart has run.
     */
    void onStart();

    /**
     * Called after the host's own onResume has run.
     */
    void onResume();


    /**
     * 给Presenter与View断开
     */
    void onDestroy();


    /**
     * Releases the view; BasePresenter calls it from onDestroy.
     */
    void onDetachView();

    /**
     * 在fragment的 onDestroyView方法中调用该方法
     */
    void onDestroyView();


    /**
     * activity或fragment的onPause方法中调用该方法
     */
    void onPause();

    /**
     * activity或fragment的onStop方法中调用该方法
     */
    void onStop();

    /**
     * activity的onDestroy方法中调用该方法
     */
    void onDestroyPresenter();


    /**
     * fragment的onActivityCreated中获取arguments
     */
    void getArguments(Bundle bundle);

    /**
     * activity 中 的onCreate中获取intent
     */
    void getIntentData(Intent intent);


}
