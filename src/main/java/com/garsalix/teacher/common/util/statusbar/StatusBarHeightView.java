package com.garsalix.teacher.common.util.statusbar;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * the type Status bar height view.
 */
public class StatusBarHeightView extends LinearLayout {
    /**
     * 状态栏的高度
     */
    private int statusBarHeight;
    /**
     * 要设置状态栏的类型
     */
    private int type;

    /**
     * Instantiates a new Status bar height view.
     *
     * @param context      the context
     * @param attrs        the attrs
     * @param defStyleAttr the def style attr
     * @param defStyleRes  the def style res
     */
    public StatusBarHeightView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // Reads the status bar height and uses it as the top padding; left, right and bottom
        // padding are kept.
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    /**
     * Instantiates a new Status bar height view.
     *
     * @param context      the context
     * @param attrs        the attrs
     * @param defStyleAttr the def style attr
     */
    public StatusBarHeightView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    /**
     * Instantiates a new Status bar height view.
     *
     * @param context the context
     * @param attrs   the attrs
     */
    public StatusBarHeightView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    //用状态栏高度作为顶部内边距
    private void init(@Nullable AttributeSet attrs) {
        // Height is cached because onMeasure reports exactly this value.
        statusBarHeight = StatusBarCompat.getStatusBarHeight(getContext());
        setPadding(getPaddingLeft(), statusBarHeight,
                getPaddingRight(), getPaddingBottom());
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is always the status bar height whatever the parent asks, and width follows the
        // spec. Children are not measured here.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), statusBarHeight);
    }

}
