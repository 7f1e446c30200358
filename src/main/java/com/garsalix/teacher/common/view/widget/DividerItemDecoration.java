/*
 * Draws divider lines between RecyclerView items arranged by a linear layout manager: under each
 * item in a vertical list, or to the right of each item in a horizontal one. getItemOffsets
 * reserves dividerSize pixels on that side of every item, and onDraw then paints a line for each
 * attached child. The line comes from the theme drawable, a custom drawable or a solid colour
 * Paint, depending on the constructor used. Orientation is fixed at construction and must be one
 * of the two LinearLayoutManager constants.
 */
package com.garsalix.teacher.common.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * RecyclerView item 分割线
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Single-attribute array, so obtainStyledAttributes returns the theme's listDivider drawable
     * at index 0.
     */
    private static final int[] ATTRS = new int[] { android.R.attr.listDivider };

    /**
     * drawable divider;
     */
    private Drawable divider;

    /**
     * paint divider
     */
    private Paint dividerPaint;

    /**
     * whether the last divider is drawn
     */
    private boolean showLastDivider = true;

    /**
     * divider offset
     */
    private int dividerOffset;

    /**
     * divider orientation
     */
    private int orientation;

    /**
     * line divider size
     */
    private int dividerSize = 2;

    /**
     * 默认分割线：使用主题的 listDivider，高度为2px
     *
     * @param context
     * @param orientation
     *         列表方向
     */
    public DividerItemDecoration(Context context, int orientation) {
        // Rejects any orientation other than the two LinearLayoutManager constants before anything
        // is read from the theme.
        if (orientation != LinearLayoutManager.VERTICAL && orientation != LinearLayoutManager.HORIZONTAL) {
            throw new IllegalArgumentException("请输入正确的参数！");
        }
        this.orientation = orientation;

        // The TypedArray must be recycled after use, so the drawable is copied into the field
        // before recycle.
        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        divider = a.getDrawable(0);
        a.recycle();

    }

    /**
     * 自定义分割线
     *
     * @param context
     * @param orientation
     *         列表方向
     * @param drawableId
     *         分割线图片
     */
    public DividerItemDecoration(Context context, int orientation, int drawableId) {
        this(context, orientation);
        // Replaces the theme drawable; the line thickness becomes the drawable's intrinsic height,
        // and that height is used for both orientations.
        divider = ContextCompat.getDrawable(context, drawableId);
        dividerSize = divider.getIntrinsicHeight();
    }

    /**
     * 自定义分割线
     *
     * @param dividerSize
     *         分割线高度
     * @param colorRes
     *         分割线颜色
     */
    public DividerItemDecoration(Context context, int orientation, int dividerSize, int colorRes,
            boolean showLastDivider) {
        this(context, orientation);
        this.dividerSize = dividerSize;
        // colorRes goes straight into setColor, so callers must pass a resolved colour value, not
        // a resource id. The theme drawable set by this(...) stays in place and is drawn
        // underneath.
        dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dividerPaint.setColor(colorRes);
        dividerPaint.setStyle(Paint.Style.FILL);
        this.showLastDivider = showLastDivider;
    }

    /**
     * 自定义分割线
     *
     * @param dividerSize
     *         分割线高度
     * @param colorRes
     *         分割线颜色
     */
    public DividerItemDecoration(Context context, int orientation, int dividerSize, int colorRes,
                                 boolean showLastDivider, int offset) {
        this(context, orientation);
        this.dividerSize = dividerSize;
        // Same as the previous constructor, plus dividerOffset, which insets each vertical-list
        // line from both sides.
        this.dividerOffset = offset;
        dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dividerPaint.setColor(colorRes);
        dividerPaint.setStyle(Paint.Style.FILL);
        this.showLastDivider = showLastDivider;
    }
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        if (orientation == LinearLayoutManager.VERTICAL) {
            // Only the bottom edge (vertical) or right edge (horizontal) gets space. Every item
            // gets the gap, including the last, because showLastDivider affects only drawing.
            outRect.set(0, 0, 0, dividerSize);
        } else {
            outRect.set(0, 0, dividerSize, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        // Chooses the drawing routine from the orientation fixed in the constructor.
        if (orientation == LinearLayoutManager.VERTICAL) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    /**
     * 绘制纵向
     *
     * @param c
     * @param parent
     */
    private void drawVertical(Canvas c, RecyclerView parent) {
        // Lines span the RecyclerView's width inside its padding, minus dividerOffset at each end.
        final int left = parent.getPaddingLeft();
        final int right = parent.getMeasuredWidth() - parent.getPaddingRight();
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            // The loop counts attached children, so this skips the last child currently laid out.
            // The space from getItemOffsets is still reserved there but left unpainted.
            if(i  == childCount - 1 && !showLastDivider){
                return;
            }
            final View child = parent.getChildAt(i);

            final ViewGroup.MarginLayoutParams child_params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // Example: child bottom 100, bottomMargin 4 and dividerSize 2 give a line from y 104
            // to 106.
            final int top = child.getBottom() + child_params.bottomMargin;
            final int bottom = top + dividerSize;

            // Both can be drawn: the drawable first, then the paint rectangle over the same
            // bounds.
            if (divider != null) {
                divider.setBounds(left + dividerOffset, top, right - dividerOffset, bottom);
                divider.draw(c);
            }
            if (dividerPaint != null) {
                c.drawRect(left  + dividerOffset, top, right - dividerOffset, bottom, dividerPaint);
            }
        }
    }

    private void drawHorizontal(Canvas c, RecyclerView parent) {
        // Horizontal lines span the padded height and sit just right of each child's right margin.
        // No offset is applied, and every attached child gets one.
        final int top = parent.getPaddingTop();
        final int bottom = parent.getMeasuredHeight() - parent.getPaddingBottom();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final ViewGroup.MarginLayoutParams child_params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // Example: child right 300, rightMargin 0 and dividerSize 2 give a line from x 300 to
            // 302.
            final int left = child.getRight() + child_params.rightMargin;
            final int right = left + dividerSize;
            if (divider != null) {
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
            if (dividerPaint != null) {
                c.drawRect(left, top, right, bottom, dividerPaint);
            }
        }
    }

}
