/*
 * Draws centred lines of text stacked vertically: a title, then a percentage value followed by a
 * label on the same baseline, then a bottom text. Sizes, colours, spacings and a bold flag come
 * from styled attributes in the constructor and are fixed into four Paints there. setData
 * normalises the strings, measures them into the width and height fields and requests layout;
 * onMeasure then reports exactly those sizes, and onDraw places each line from the cached heights.
 * Until setData runs, the text fields are null and the size fields zero.
 */
package com.garsalix.teacher.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.garsalix.teacher.R;

/**
 * 百分比显示view
 */
public class CommonPercentView extends View {

    /**
     * 百分比文字
     */
    private String percentText;
    /**
     * 标签文字
     */
    private String labelText;
    /**
     * 底部文字
     */
    private String bottomText;
    /**
     * 标题文字
     */
    private String titleText;
    /**
     * 标题textSize
     */
    private int titleTextSize;
    /**
     * 底部textSize
     */
    private int bottomTextSize;
    /**
     * 标签text_size
     */
    private int labelTextSize;
    /**
     * 底部颜色
     */
    private int bottomColor;
    /**
     * 标题颜色
     */
    private int titleColor;
    /**
     * 数值文字大小
     */
    private int valueTextSize;
    /**
     * 百分比数值文字的宽
     */
    private float percentWidth;
    /**
     * 标签文字的宽
     */
    private float labelWidth;
    /**
     * 内容文字的总宽度
     */
    private float contentWidth;
    /**
     * 底部text的宽度
     */
    private float bottomWidth;
    /**
     * 标题文字的宽度
     */
    private float titleWidth;
    /**
     * view的宽高
     */
    private int viewWidth, viewHeight;
    /**
     * 画笔
     */
    private Paint valuePaint, labelPaint, titlePaint, bottomPaint;
    /**
     * textColor
     */
    private int textColor;
    /**
     * 文字高度
     */
    private float percentTextHeight, bottomTextHeight, titleTextHeight;
    /**
     * 内部间距
     */
    private int innerSpacingTop, innerSpacingBottom;

    private boolean fakeBold;

    public CommonPercentView(Context context) {
        this(context, null);
    }

    public CommonPercentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonPercentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes are read by raw index into the CourseFeedBackDataView styleable, so each
        // index must match its declared order; absent attributes give 0 for sizes, colours and
        // spacings and false for fakeBold.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CourseFeedBackDataView);
        valueTextSize = (int) ta.getDimension(5, 0);
        textColor = ta.getColor(3, 0);
        titleTextSize = (int) ta.getDimension(9, 0);
        bottomTextSize = (int) ta.getDimension(2, 0);
        labelTextSize = (int) ta.getDimension(6, 0);
        bottomColor = ta.getColor(1, 0);
        titleColor = ta.getColor(8, 0);
        innerSpacingTop = (int) ta.getDimension(0, 0);
        innerSpacingBottom = (int) ta.getDimension(7, 0);
        fakeBold = ta.getBoolean(4, false);

        // Every value is read before recycling; the TypedArray must not be used afterwards.
        ta.recycle();
        initPaints(context);
    }

    /**
     * 底部文字绘制
     *
     * @param canvas
     */
    private void drawBottomText(Canvas canvas) {
        // The baseline sits below the title, the value row and both spacings; innerSpacingBottom
        // separates title and value row and innerSpacingTop separates value row and bottom text.
        // With title 20, spacing 4, value 30, spacing 6 and bottom ascent -10, the baseline is
        // 10+20+4+30+6 = 70.
        float startY = -bottomPaint.ascent() + titleTextHeight + innerSpacingBottom + percentTextHeight + innerSpacingTop;
        // viewWidth is the widest line truncated to int, so for the widest line the difference
        // lies between -1 and 0, and abs keeps the start at or just right of zero.
        float startX = Math.abs(viewWidth - bottomWidth) / 2;
        canvas.drawText(bottomText, startX, startY, bottomPaint);

    }

    /**
     * 数字绘制
     *
     * @param canvas
     */
    private void drawPercentText(Canvas canvas) {
        // Value and label share this baseline, both taken from valuePaint's ascent, so a smaller
        // label sits on the value's baseline.
        float startY = -valuePaint.ascent() + titleTextHeight + innerSpacingBottom;
        // Centres the whole value-plus-label run and starts the value at its left edge.
        float startX = Math.abs(viewWidth - contentWidth) / 2;
        canvas.drawText(percentText, startX, startY, valuePaint);

    }

    /**
     * 标签文字绘制
     *
     * @param canvas
     */
    private void drawLabelText(Canvas canvas) {
        float startY = -valuePaint.ascent() + titleTextHeight + innerSpacingBottom;
        // Same left offset as the value plus percentWidth, so the label follows the value
        // directly: viewWidth 100, percentWidth 40, labelWidth 20 puts the value at 20 and the
        // label at 60.
        float startX = Math.abs(viewWidth - percentWidth - labelWidth) / 2 + percentWidth;
        canvas.drawText(labelText, startX, startY, labelPaint);

    }

    /**
     * 标题绘制
     *
     * @param canvas
     */
    private void drawTitleText(Canvas canvas) {
        // Using -ascent as the baseline puts the top of the title at the view's top edge.
        float startY = -titlePaint.ascent();
        float startX = Math.abs(viewWidth - titleWidth) / 2;
        canvas.drawText(titleText, startX, startY, titlePaint);

    }

    /**
     * 获取文字高度
     *
     * @param paint
     * @return
     */
    private float getTextHeight(Paint paint) {
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // Line height from ascent to descent without leading; these heights are stacked to build
        // the layout.
        return fontMetrics.descent - fontMetrics.ascent;
    }

    /**
     * 获得text的width
     *
     * @param text
     * @return
     */
    private float measureTextWidth(Paint paint, String text) {
        return paint.measureText(text);
    }


    /**
     * 初始化画笔
     *
     * @param context
     */
    private void initPaints(Context context) {
        titlePaint = new Paint();
        titlePaint.setColor(titleColor);
        titlePaint.setAntiAlias(true);
        titlePaint.setStyle(Paint.Style.FILL);
        titlePaint.setTextSize(titleTextSize);
        titlePaint.setFakeBoldText(fakeBold);


        bottomPaint = new Paint();
        bottomPaint.setColor(bottomColor);
        bottomPaint.setAntiAlias(true);
        bottomPaint.setStyle(Paint.Style.FILL);
        bottomPaint.setTextSize(bottomTextSize);

        valuePaint = new Paint();
        valuePaint.setColor(textColor);
        valuePaint.setTextSize(valueTextSize);
        valuePaint.setAntiAlias(true);
        valuePaint.setStyle(Paint.Style.FILL);

        labelPaint = new Paint();
        labelPaint.setColor(textColor);
        labelPaint.setTextSize(labelTextSize);
        labelPaint.setAntiAlias(true);
        labelPaint.setStyle(Paint.Style.FILL);

    }

    /**
     * 测量文字的宽度
     */
    private void measureTexts() {
        // Called only from setData, after the paints exist and with every string non-null.
        percentWidth = measureTextWidth(valuePaint, percentText);
        labelWidth = measureTextWidth(labelPaint, labelText);
        bottomWidth = measureTextWidth(bottomPaint, bottomText);
        titleWidth = measureTextWidth(titlePaint, titleText);
        contentWidth = percentWidth + labelWidth;
        // viewWidth becomes the largest of title, value-plus-label and bottom widths, truncated:
        // title 80.6, content 95.2, bottom 60 gives 95.
        if (titleWidth > contentWidth) {
            viewWidth = (int) (titleWidth > bottomWidth ? titleWidth : bottomWidth);
        } else {
            viewWidth = (int) (contentWidth > bottomWidth ? contentWidth : bottomWidth);
        }
        //高度
        percentTextHeight = getTextHeight(valuePaint);
        bottomTextHeight = getTextHeight(bottomPaint);
        titleTextHeight = getTextHeight(titlePaint);
        // The height sums the three line heights and both spacings, which is where the bottom
        // line's descent ends.
        viewHeight = (int) (percentTextHeight + bottomTextHeight + innerSpacingTop + innerSpacingBottom + titleTextHeight);
    }

    public void setData(String percent, String label, String bottom, String title) {
        // A null or empty percentage becomes "0" and the other nulls become empty, so measureText
        // and drawText always get a string.
        if (percent == null || TextUtils.isEmpty(percent)) {
            percent = "0";
        }
        if (label == null) {
            label = "";
        }
        if (bottom == null) {
            bottom = "";
        }
        if (title == null) {
            title = "";
        }
        // Every "%" is removed, so "85%" becomes "85".
        this.percentText = percent.contains("%") ? percent.replace("%", "") : percent;
        this.labelText = label;
        this.bottomText = bottom;
        this.titleText = title;
        measureTexts();
        // requestLayout makes onMeasure report the new size, and onMeasure invalidates, which
        // brings a redraw.
        requestLayout();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawTitleText(canvas);
        drawPercentText(canvas);
        drawLabelText(canvas);
        drawBottomText(canvas);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both measure specs are ignored, so match_parent or fixed sizes in a layout do not change
        // this view's size.
        setMeasuredDimension(viewWidth, viewHeight);
        invalidate();
    }
}
