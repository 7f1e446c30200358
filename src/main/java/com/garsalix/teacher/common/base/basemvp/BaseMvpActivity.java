/*
 * Base activity that builds its layout, view binding, status bar and presenter in onCreate, then
 * forwards each later lifecycle callback to the presenter. The order in onCreate is fixed:
 * initViewBefore, content view, ButterKnife binding, status bar, presenter creation and attach,
 * initView, intent data, then the presenter's onCreate. Subclasses supply the presenter and the
 * layout, and can fill in the two init hooks.
 */
package com.garsalix.teacher.common.base.basemvp;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garsalix.teacher.R;
import com.garsalix.teacher.common.base.BaseActivity;
import com.garsalix.teacher.common.base.BaseView;
import com.garsalix.teacher.common.util.AppRes;
import com.garsalix.teacher.common.util.statusbar.StatusBarCompat;

public abstract class BaseMvpActivity<V extends BaseView, P extends MvpPresenter<V>>
        extends BaseActivity
        implements BaseView {


    protected P mPresenter = null;
    private Unbinder mUnBinder = null;

    /**
     * 完成界面初始化及Presenter初始化(此处不应该加载数据)
     */
    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //处理获取到数据，需要view初始化之前
        initViewBefore();

        //加载布局
        if (getContentView() instanceof Integer) {
            // getContentView is called again for each check, so it should return the same kind of
            // value every time. An Integer is used as a layout resource id, a View is set
            // directly, and anything else throws.
            setContentView((Integer) getContentView());
        } else if (getContentView() instanceof View) {

            setContentView((View) getContentView());

        } else {
            throw new IllegalArgumentException("getContentView() must return Integer or View ");
        }

        // Binding must come after setContentView, because ButterKnife looks up views in the layout
        // that was just set.
        mUnBinder = ButterKnife.bind(this);
        //沉浸式状态栏
        StatusBarCompat.setImmersiveStatusBarWithColor(this,
                AppRes.getColor(R.color.white), true);
        // createPresenter must not return null, since the next line calls the result without a
        // check.
        mPresenter = createPresenter();
        // The cast is unchecked and relies on the subclass also implementing V.
        mPresenter.onAttachView((V) this);
        //init views and toolbar(包括设置点击事件)
        initView();
        // intent获取
        mPresenter.getIntentData(getIntent());
        //其他初始化
        mPresenter.onCreate(savedInstanceState);
    }

    /**
     * 构建Presenter (继承MvpActivity类必须实现创建Presenter方法)
     */
    @NonNull
    protected abstract P createPresenter();

    /**
     * 设置根布局资源
     */
    protected abstract Object getContentView();

    /**
     * 修改view之前
     * localdata获取到值后需要修改布局时的区域
     */
    protected void initViewBefore() {

    }

    /**
     * view初始化
     */
    protected void initView() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter's onDestroy detaches its view first, so onDestroyPresenter runs with no
        // view attached in BasePresenter.
        if (mPresenter != null) {
            mPresenter.onDestroy();
            mPresenter.onDestroyPresenter();
        }
        if (mUnBinder != null) {
            // View bindings are released last, after the presenter no longer holds the view.
            mUnBinder.unbind();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mPresenter != null) {
            mPresenter.onPause();
        }
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (mPresenter != null) {
            mPresenter.onRestoreInstanceState(savedInstanceState);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mPresenter != null) {
            mPresenter.onResume();
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mPresenter != null) {
            mPresenter.onSaveInstanceState(outState);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (mPresenter != null) {
            mPresenter.onStart();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mPresenter != null) {
            mPresenter.onStop();
        }
    }

}
