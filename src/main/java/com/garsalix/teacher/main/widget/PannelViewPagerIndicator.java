/*
 * Draws one horizontal indicator line that slides across a LinearLayout as a ViewPager scrolls.
 * The constructor reads the item width, line width, background and colour from the styleable
 * attributes. `setPageCount` sizes the view to item width times page count, and `onPageScrolled`
 * turns the pager position into a horizontal offset. `dispatchDraw` then paints the line over any
 * children at that offset. `setPageCount` must be called before the first scroll, because
 * `updateOffset` divides by the page count.
 */
package com.garsalix.teacher.main.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.garsalix.teacher.R;

public class PannelViewPagerIndicator extends LinearLayout implements ViewPager.OnPageChangeListener {

    private Paint paint;
    //指示线横向偏移
    private float offset;
    //ViewPager 页数
    private int pageCount;
    //绘制背景
    private Drawable background;
    //绘制颜色
    private int lineColor;
    //LinearLayout总宽度
    private int totalWidth;
    //每个Item 宽度
    private int itemWidth;
    //每条线的宽度
    private int lineWidth;

    public PannelViewPagerIndicator(Context context) {
        this(context, null);
    }

    public PannelViewPagerIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public PannelViewPagerIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.pannelIndicator);

        // Attributes are read by index into the styleable array, and 0 is the fallback when one is
        // unset.
        itemWidth = (int) typedArray.getDimension(3, 0);

        lineWidth = (int) typedArray.getDimension(1, 0);

        background = typedArray.getDrawable(0);

        lineColor = typedArray.getColor(2, 0);
        typedArray.recycle();
        initPaint(context);
    }

    private void initPaint(Context context) {
        paint = new Paint();
        paint.setColor(lineColor);
        paint.setStrokeCap(Paint.Cap.ROUND);
        setBackground(background);
    }

    /**
     * 调用此方法从而更新offset
     */
    public void updateOffset(int position, float positionOffset) {
        // The integer division runs first. For example, width 300 with 3 pages gives 100 per page,
        // and position 1 with offset 0.5 gives 150. A page count of 0 throws ArithmeticException.
        offset = getWidth() / pageCount * (position + positionOffset);
        invalidate();
    }

    /**
     * 更新页数
     */
    public void setPageCount(int pagerCount) {
        pageCount = pagerCount;
        // Only exactly one page hides the view; any other count, including 0, shows it.
        if (1 == pageCount) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
        }
        // This is the width that `onMeasure` reports.
        totalWidth = itemWidth * pageCount;
        paint.setStrokeWidth(lineWidth);
        requestLayout();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        //绘制指示线
        canvas.save();
        canvas.translate(offset, getHeight() / 2);//将画布移到当前偏移处并垂直居中

        // The ends are inset by half the stroke so the round caps stay inside one item. With
        // itemWidth 60 and lineWidth 10, the line runs from 5 to 55 and the caps reach 0 and 60.
        canvas.drawLine(lineWidth / 2, 0, itemWidth - (lineWidth / 2), 0, paint);
        canvas.restore();
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's measure specs are ignored, so the height is always the line width.
        setMeasuredDimension(totalWidth, lineWidth);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        updateOffset(position, positionOffset);
    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    public void setViewPager(ViewPager viewPager) {
        // This only registers the listener; the page count still has to be set separately.
        viewPager.addOnPageChangeListener(this);
    }
}
