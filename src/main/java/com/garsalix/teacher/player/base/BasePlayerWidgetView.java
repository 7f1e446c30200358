/*
 * Abstract base for player overlay widgets built on RelativeLayout, holding a data item of type T
 * and a PlayerController of type C. Construction gets the layout from the subclass, binds it with
 * ButterKnife when it is present, and then runs initView and initData in that order. Detaching
 * from the window unbinds and then calls release. The setters only store the data and controller
 * and trigger no refresh.
 */
package com.garsalix.teacher.player.base;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BasePlayerWidgetView<T,C extends PlayerController> extends RelativeLayout {
    protected Context context;
    protected View layout;
    protected Unbinder unbinder;

    protected T data;
    protected C controller;

    protected abstract View getLayout();

    public BasePlayerWidgetView(Context context) {
        this(context, null);
    }

    public BasePlayerWidgetView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * getLayout, initView and initData run inside the superclass constructor, so subclass field
     * initializers have not yet run when they are called.
     */
    public BasePlayerWidgetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        layout = getLayout();
        if (layout != null) {
            unbinder = ButterKnife.bind(layout);
        }
        initView();
        initData();
    }

    /**
     * 初始化数据
     */
    protected void initData() {
    }

    /**
     * 初始化界面
     */
    protected void initView() {

    }

    /**
     * 开始播放
     */
    protected void onStart() {

    }

    /**
     * 停止播放
     */
    protected void onStop() {

    }

    public void onResume() {

    }

    public void onPause() {

    }

    /**
     * 释放资源
     */
    public void release() {

    }

    public boolean isLandscape() {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A null unbinder means nothing is bound and there is nothing to unbind.
        if (unbinder != null) {
            unbinder.unbind();
            // Cleared so that a later detach skips unbinding. Binding happens only in the
            // constructor, so a view reattached after this stays unbound.
            unbinder = null;
        }
        release();
    }

    public void setData(T data){
        this.data=data;
    }

    public void setController(C controller) {
        this.controller = controller;
    }
}
