/*
 * Lays out tag children in rows starting from the top. It starts a new row when the next child
 * would pass the layout's width or when the row already holds maxColumnCount children, and it
 * drops every child beyond maxRowCount rows. onMeasure and onLayout repeat the same row-breaking
 * walk, the first to size the height and the second to position the children, so a change to one
 * must be mirrored in the other. Spacing, limits and alignment come from XML attributes or from
 * setters, and each setter requests a new layout.
 */
package com.garsalix.teacher.students.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.IntDef;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.garsalix.teacher.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * <功能描述> 标签布局 -- 限制行数布局
 */
public class LimitRowTagLayout extends ViewGroup {

    /**
     * 水平间隔
     */
    private int xSpace = 10;

    /**
     * 垂直间隔
     */
    private int ySpace = 10;

    private int maxRowCount = 2;

    private int maxColumnCount = 2;

    /**
     * LEFT packs each row from the left edge. RIGHT packs it against the right edge while keeping
     * the children in their original order.
     */
    private int gravity = LEFT;

    public static final int LEFT = 3;
    public static final int RIGHT = 5;

    public LimitRowTagLayout(Context context) {
        this(context, null);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Lets children declared in XML carry margin attributes. The layout code itself reads only
        // measured sizes, not margins.
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxWidth = getWidth();

        int row = 0; // 第几行

        int mWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int width = child.getMeasuredWidth();
            int height = child.getMeasuredHeight();

            // if it can't drawn on a single line
            if (mWidth + width > maxWidth || ((i > 0) && (i % maxColumnCount == 0))) {
                row++;
                mWidth = 0;
            }

            // With the default of two rows, child 4 from that example ends the loop, so it and all
            // later children are not placed in this pass.
            if (row > maxRowCount - 1) {
                break;
            }

            if (gravity == LEFT) {
                // Row tops use the current child's height, so rows line up only when all tags
                // share one height.
                child.layout(mWidth, row * (height + ySpace), (mWidth + width), height + (row * (height + ySpace)));
            } else if (gravity == RIGHT) {
                // Example with width 300 and xSpace 10: a first tag 80 wide sits at 220..300. A
                // second tag 60 wide takes 240..300, and the loop below moves the first tag to
                // 150..230, leaving a 10 pixel gap.
                child.layout(maxWidth - width, row * (height + ySpace), maxWidth, height + (row * (height + ySpace)));

                for (int j = 0; j < i; j++) {
                    View view = getChildAt(j);
                    // Earlier children in the same row are found by matching top edges, then
                    // shifted left by the new child's width plus the gap.
                    if (view.getTop() == row * (height + ySpace)) {
                        int left = view.getLeft() - width - xSpace;
                        int right = view.getRight() - width - xSpace;
                        view.layout(left, view.getTop(), right, view.getBottom());
                    }
                }
            }

            mWidth += width + xSpace;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The inherited measure sets the width from the size the parent offers. The height is
        // replaced below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // wrap children
        measureChildren(widthMeasureSpec, heightMeasureSpec);

        int maxWidth = getMeasuredWidth();
        int maxHeight = 0;

        int row = 0; // 第几行

        int mWidth = 0;
        int mHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int width = child.getMeasuredWidth();
            int height = child.getMeasuredHeight();
            // if it can't drawn on a single line
            if (mWidth + width > maxWidth || ((i > 0) && (i % maxColumnCount == 0))) {
                row++;
                mWidth = 0;
            }

            if (row > maxRowCount - 1) {
                break;
            }

            mWidth += width + xSpace;
            // Height is the bottom of the last placed row. For example, a height of 40 and a
            // ySpace of 10 over two rows gives 90, and no children gives 0.
            mHeight = row * (ySpace + height) + height;
        }
        maxHeight = mHeight;
        setMeasuredDimension(maxWidth, maxHeight);
    }

    /**
     * 设置布局重心 默认居左
     *
     * @param gravity 重心
     */
    public void setGravity(@Gravity int gravity) {
        this.gravity = gravity;
        requestLayout();
    }

    /**
     * 设置最大列数
     *
     * @param maxColumnCount 最大列数
     */
    public void setMaxColumnCount(int maxColumnCount) {
        this.maxColumnCount = maxColumnCount;
        requestLayout();
    }

    /**
     * 设置最大行数
     *
     * @param maxRowCount 最大行数
     */
    public void setMaxRowCount(int maxRowCount) {
        this.maxRowCount = maxRowCount;
        requestLayout();
    }

    /**
     * 设置水平方向元素间距
     *
     * @param xSpace 水平间距
     */
    public void setXSpace(int xSpace) {
        this.xSpace = xSpace;
        requestLayout();
    }

    /**
     * 设置垂直方向元素间距
     *
     * @param ySpace 垂直间距
     */
    public void setYSpace(int ySpace) {
        this.ySpace = ySpace;
        requestLayout();
    }

    public LimitRowTagLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LimitRowTagLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LimitRowTagLayout);
        if (typedArray != null) {
            // attribute indices: 0 gravity, 1 max columns, 2 max rows, 3 x space, 4 y space
            xSpace = (int) typedArray.getDimension(3, 10);
            ySpace = (int) typedArray.getDimension(4, 10);
            maxRowCount = typedArray.getInt(2, 2);
            maxColumnCount = typedArray.getInt(1, 2);
            if (maxColumnCount < 0) {
                maxColumnCount = 2;
            }

            gravity = typedArray.getInt(0, LEFT);

            typedArray.recycle();
        }
    }

    @IntDef({LEFT, RIGHT})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Gravity {
    }
}
