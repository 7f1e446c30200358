/*
 * Custom view that draws a large percent number followed by a smaller suffix on one baseline, with
 * a caption centred beneath them. Text sizes, colours and the gap come from the
 * CourseFeedBackDataView styleable, and initPaints builds three paints from them once in the
 * constructor. setData stores the strings, and measureContent caches the text widths and the
 * overall content size. onMeasure reports exactly that size, so setData must run before the view
 * is laid out with content. onDraw then places each string using those cached measurements.
 */
package com.garsalix.teacher.coursedata;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.garsalix.teacher.R;

/**
 * 反馈百分比控件
 */
public class FeedBackPercentView extends View {
    private static final String TAG = FeedBackPercentView.class.getSimpleName();


    private String hint;

    /**
     * Size of the drawn block in pixels. Width is the wider of the caption and the number plus
     * suffix; height is the number line plus gap plus caption line. Both stay 0 until setData
     * runs.
     */
    private int contentWidth;
    private int contentHeight;

    private float percentWidth;
    private float percentHeight;
    private float subtitleWidth;
    private float captionWidth;
    private float captionHeight;
    private int percentTextSize;
    private int subtitleTextSize;
    private int percentColor;
    private int captionTextSize;
    private int captionColor;

    private String percentText;
    private String subtitleText;
    private String captionText;
    /**
     * Vertical space in pixels between the number line and the caption, read from styleable index
     * 0.
     */
    private int gap;
    private Paint captionPaint;
    private Paint percentPaint;
    private Paint subtitlePaint;

    public FeedBackPercentView(Context context) {
        this(context, null);
    }

    public FeedBackPercentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FeedBackPercentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes are read by raw index, so these indexes must match the attribute order in the
        // styleable declaration. Missing attributes default to 0.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CourseFeedBackDataView);
        percentTextSize = (int) a.getDimension(5, 0);
        percentColor = a.getColor(3, 0);
        captionTextSize = (int) a.getDimension(2, 0);
        subtitleTextSize = (int) a.getDimension(6, 0);
        captionColor = a.getColor(1, 0);
        gap = (int) a.getDimension(0, 0);

        a.recycle();

        // Paints are built after the attributes are read, because their colours and sizes come
        // from those fields.
        initPaints(context);
    }


    public void setData(String percent,String subtitle,String caption){

        // A null or empty percent is shown as "0".
        if(percent == null || TextUtils.isEmpty(percent)){
            percent = "0";
        }

        // Removes percent signs, so a value like "85%" does not show the sign twice when "%" is
        // also passed as the subtitle.
        if(percent != null && percent.contains("%")){
            percent = percent.replace("%","");
        }

        this.percentText = percent;
        this.subtitleText = subtitle;
        this.captionText = caption;
        // Measurements must be refreshed before requestLayout, because onMeasure only returns the
        // cached content size.
        measureContent();

        requestLayout();
    }

    private void drawPercent(Canvas canvas) {

        // Negating the ascent puts the top of the glyphs at y 0, so the number line starts at the
        // view's top edge.
        float baseline = -percentPaint.ascent();


        // Centres the number plus suffix horizontally. With contentWidth 120, percentWidth 60 and
        // subtitleWidth 20, startX is 20.
        float startX = Math.abs(contentWidth - percentWidth - subtitleWidth) / 2;
        canvas.drawText(percentText, startX, baseline, percentPaint);
    }
    private void drawSubtitle(Canvas canvas) {

        // Uses the percent paint's ascent, so the smaller suffix shares the number's baseline
        // instead of rising to the top.
        float baseline = -percentPaint.ascent();


        float startX = Math.abs(contentWidth - percentWidth - subtitleWidth) / 2;
        // Continuing the example, the suffix starts at 20 + 60 = 80, directly after the number.
        startX = startX + percentWidth;
        canvas.drawText(subtitleText, startX, baseline, subtitlePaint);
    }

    private void drawCaption(Canvas canvas){

        float baseline = -captionPaint.ascent();

        float startX = Math.abs(contentWidth - captionWidth) / 2;
        // The caption baseline sits below the full height of the number line plus the gap.
        canvas.drawText(captionText, startX, percentHeight + gap + baseline, captionPaint);
    }


    private float textHeight(Paint paint){
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // Height is descent minus ascent: the line box without extra leading.
        float height = fontMetrics.descent - fontMetrics.ascent;
        return height;
    }

    private float textWidth(Paint paint,String text) {
        return paint.measureText(text) ;
    }

    private void initPaints(Context context) {
        captionPaint = new Paint();
        captionPaint.setColor(captionColor);
        captionPaint.setAntiAlias(true);
        captionPaint.setStyle(Paint.Style.FILL);
        captionPaint.setTextSize(captionTextSize);

        percentPaint = new Paint();
        percentPaint.setColor(percentColor);
        percentPaint.setTextSize(percentTextSize);
        percentPaint.setAntiAlias(true);
        percentPaint.setStyle(Paint.Style.FILL);

        subtitlePaint = new Paint();
        subtitlePaint.setColor(percentColor);
        subtitlePaint.setTextSize(subtitleTextSize);
        subtitlePaint.setAntiAlias(true);
        subtitlePaint.setStyle(Paint.Style.FILL);
    }


    // 计算内容文字的宽高
    private void measureContent() {
        percentWidth = textWidth(percentPaint, percentText);
        subtitleWidth  = textWidth(subtitlePaint, subtitleText);
        captionWidth = textWidth(captionPaint, captionText);
        // The wider of the two rows is chosen first, then truncated to int.
        contentWidth = (int) (captionWidth > percentWidth+subtitleWidth ? captionWidth : (percentWidth+subtitleWidth));

        percentHeight = textHeight(percentPaint);
        captionHeight = textHeight(captionPaint);

        contentHeight = (int) (percentHeight+captionHeight+gap);


    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Renders this view through a software layer once it is attached.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawPercent(canvas);
        drawSubtitle(canvas);
        drawCaption(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the incoming measure specs and always reports the content size from the last
        // setData, or 0 by 0 before any call.
        setMeasuredDimension(contentWidth, contentHeight);
        invalidate();
    }

}
