/*
 * Pull-to-refresh header for SmartRefreshLayout that draws a row of dots. One dot grows and
 * shrinks, then the highlight moves to the next dot. Pulling, release and the start animator set
 * running and trigger a redraw. Each onDraw advances one step and reposts invalidateRunnable while
 * running, giving one frame every runTime milliseconds. onFinish stops the loop by clearing
 * running and removing the pending post.
 */
package com.garsalix.teacher.common.view.refreshheader;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.garsalix.teacher.R;
import com.garsalix.teacher.common.util.DisplayUtils;

/**
 * @Description 作用描述 下拉刷新时的动画
 */
public class DefaultHeaderView extends View implements RefreshHeader {

    /**
     * Returned by getSpinnerStyle; it can be changed through the chainable setSpinnerStyle.
     */
    private SpinnerStyle spinnerStyle = SpinnerStyle.Translate;
    private int dotRadius;
    private int dotMaxRadius;
    private int dotSpacing;
    private int dotColor;
    private int dotTotalCount;
    private int selectedColor;
    /**
     * Pixels added to or taken from the selected dot's radius on each frame.
     */
    private float radiusChangeRate;
    private Paint selectedPaint = new Paint();
    private Paint dotPaint = new Paint();
    /**
     * Index of the animated dot, from 0 to dotTotalCount - 1. It wraps to 0 after the last dot.
     */
    private int currentDot = 0;
    /**
     * Extra radius of the selected dot. It rises from 0 toward dotMaxRadius - dotRadius, then
     * falls back.
     */
    private float animOffset;
    /**
     * Moves by 12 per frame, is capped at moveLimit, and resets to 0 when the highlight moves on.
     */
    private int moveOffset = 0;
    private int moveLimit = 220;
    private final String tag = DefaultHeaderView.class.getSimpleName();
    /**
     * STATE_PULL grows the selected dot and STATE_RELEASE shrinks it.
     */
    private final int STATE_PULL = 1;
    private final int STATE_RELEASE = 2;
    private int state = STATE_PULL;
    /**
     * Gates both invalidateRunnable and the repost in onDraw, so clearing it ends the frame loop.
     */
    private boolean running = false;
    /**
     * Delay in milliseconds between frames, passed to postDelayed.
     */
    private int runTime = 30;

    public DefaultHeaderView setSpinnerStyle(SpinnerStyle spinnerStyle) {
        this.spinnerStyle = spinnerStyle;
        return this;
    }

    public DefaultHeaderView(Context context) {
        this(context, null);
    }

    public DefaultHeaderView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DefaultHeaderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The array is recycled once read. initPaints runs after initAttrs because the paints take
        // the colours read there.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DefaultHeaderView, defStyleAttr, 0);
        initAttrs(a);
        a.recycle();
        initPaints();
    }

    private void initPaints() {
        animOffset = 0f;
        selectedPaint.setColor(selectedColor);
        selectedPaint.setAntiAlias(true);
        selectedPaint.setStyle(Paint.Style.FILL);

        dotPaint.setColor(dotColor);
        dotPaint.setAntiAlias(true);
        dotPaint.setStyle(Paint.Style.FILL);
    }

    private void initAttrs(TypedArray typedArray) {
        // Positional indexes into R.styleable.DefaultHeaderView, which must match that styleable's
        // attribute order. The defaults are 3dp radius, 5dp max radius, 6dp spacing, 3 dots and a
        // rate of 1.3.
        dotColor = typedArray.getColor(0, ContextCompat.getColor(getContext(), R.color.cl_b3cdcdcd));
        selectedColor = typedArray.getColor(4, ContextCompat.getColor(getContext(), R.color.cl_cdcdcd));

        dotRadius = typedArray.getDimensionPixelSize(3, DisplayUtils.dpToPx(getContext(), 3));
        dotMaxRadius = typedArray.getDimensionPixelSize(2, DisplayUtils.dpToPx(getContext(), 5));
        dotSpacing = typedArray.getDimensionPixelSize(6, DisplayUtils.dpToPx(getContext(), 6));

        dotTotalCount = typedArray.getInteger(1, 3);
        radiusChangeRate = typedArray.getFloat(5, 1.3f);
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        newState.ordinal();
    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        // Sets running and requests one redraw; onDraw then keeps reposting itself.
        running = true;
        invalidate();
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        running = false;
        // Removing the queued runnable stops the loop even if a frame was already pending.
        handler.removeCallbacks(invalidateRunnable);
        return 0;
    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int headHeight, int extendHeight) {
        running = true;
        // Removing before posting keeps repeated calls from stacking several queued frames.
        handler.removeCallbacks(invalidateRunnable);
        handler.postDelayed(invalidateRunnable, runTime);
    }

    @Override
    @NonNull
    public SpinnerStyle getSpinnerStyle() {
        return spinnerStyle;
    }

    @Override
    @NonNull
    public View getView() {
        return this;
    }

    @Override
    public void onPulling(float v, int i, int i1, int i2) {
        // Called on each drag movement, so each call restarts the frame delay.
        running = true;
        handler.removeCallbacks(invalidateRunnable);
        handler.postDelayed(invalidateRunnable, runTime);
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel refreshKernel, int height, int maxDragHeight) {

    }

    @Override
    public void onHorizontalDrag(float v, int i, int height) {

    }

    @Override
    public void onReleasing(float percent, int offset, int height, int maxDragHeight) {

    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        dotPaint.setAlpha(255);
        selectedPaint.setAlpha(255);
        if (state == STATE_PULL) {
            // Example with a gap of 4 between max and base radius at rate 1.3: growing frames draw
            // offsets of about 1.3, 2.6, 3.9 and 5.2. The offset is then clamped to 4 and the
            // phase flips, and shrinking frames draw about 2.7, 1.4, 0.1 and -1.2 before the next
            // dot takes over.
            animOffset += radiusChangeRate;
            moveOffset += 12;
        } else {
            animOffset -= radiusChangeRate;
            moveOffset -= 12;
        }

        if (moveOffset >= moveLimit) {
            moveOffset = moveLimit;
        }

        // Centre of the first dot, placed so the whole row is centred. For example, width 100,
        // radius 5, 3 dots and spacing 6 give a 42-pixel row and startX 34, so the dots sit at 34,
        // 50 and 66.
        int startX = getWidth() / 2 - (dotRadius * 2 * dotTotalCount + (dotTotalCount - 1) * dotSpacing) / 2 + dotRadius;
        int startY = getHeight() / 2;
        for (int i = 0; i < dotTotalCount; i++) {
            if (currentDot == i) {
                selectedPaint.setAlpha(255);
                canvas.drawCircle(startX + currentDot * (dotRadius * 2 + dotSpacing), startY, dotRadius + animOffset, selectedPaint);
            } else if (currentDot > 1 && currentDot - 2 == i) {
                dotPaint.setAlpha(255);
                canvas.drawCircle(startX + (currentDot - 2) * (dotRadius * 2 + dotSpacing), startY, dotRadius, dotPaint);
            } else {
                dotPaint.setAlpha(255);
                canvas.drawCircle(startX + i * (dotRadius * 2 + dotSpacing), startY, dotRadius, dotPaint);
            }
        }

        if (animOffset >= dotMaxRadius - dotRadius && state == STATE_PULL) {
            animOffset = dotMaxRadius - dotRadius;
            state = STATE_RELEASE;
        } else if (animOffset <= 0 && state == STATE_RELEASE) {
            state = STATE_PULL;
            animOffset = 0f;
            // With 3 dots, the highlight goes 0, 1, 2, then back to 0.
            currentDot = currentDot == dotTotalCount - 1 ? 0 : currentDot + 1;
            moveOffset = 0;
        }

        // Reposts only while running, so setRun(false) or onFinish ends the loop after this frame.
        if (running) {
            handler.removeCallbacks(invalidateRunnable);
            handler.postDelayed(invalidateRunnable, runTime);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int width = widthSize;
        int height = heightSize;

        if (widthMode != MeasureSpec.EXACTLY) {
            // Row width at base radius plus room for growth on both ends. For example, 3 dots of
            // radius 6, spacing 12 and max radius 10 give 36 + 24 + 8 = 68. UNSPECIFIED uses this
            // value and AT_MOST caps it at the offered size.
            int minWidth = dotTotalCount * dotRadius * 2 + (dotTotalCount - 1) * dotSpacing + (dotMaxRadius - dotRadius) * 2;
            if (widthMode == MeasureSpec.AT_MOST) {
                width = Math.min(minWidth, widthSize);
            } else {
                width = minWidth;
            }
        }

        if (heightMode != MeasureSpec.EXACTLY) {
            // The height follows the same rule, with a 50dp default.
            int minHeight = DisplayUtils.dpToPx(getContext(), 50);
            if (heightMode == MeasureSpec.AT_MOST) {
                height = Math.min(minHeight, heightSize);
            } else {
                height = minHeight;
            }
        }

        setMeasuredDimension(width, height);
    }

    /**
     * Updates the paint at once. The radius, spacing and count setters only store values, which
     * the next measure or draw reads.
     */
    public void setColor(int color) {
        this.dotColor = color;
        dotPaint.setColor(color);
    }

    public void setDotMaxRadius(int maxRadius) {
        this.dotMaxRadius = maxRadius;
    }

    public void setDotRadius(int dotRadius) {
        this.dotRadius = dotRadius;
    }

    public void setDotSpacing(int spacing) {
        dotSpacing = spacing;
    }

    public void setDotTotalCount(int totalCount) {
        this.dotTotalCount = totalCount;
    }

    public void setRadiusChangeRate(float radiusChangeRate) {
        this.radiusChangeRate = radiusChangeRate;
    }

    public void setRun(boolean run) {
        this.running = run;
    }

    public void setRunTime(int runTime) {
        this.runTime = runTime;
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
        selectedPaint.setColor(selectedColor);
    }

    /**
     * Invalidates only while running, so a post queued before running was cleared draws nothing.
     */
    private Runnable invalidateRunnable = new Runnable() {
        @Override
        public void run() {
            if (running) {
                invalidate();
            }
        }
    };
    /**
     * new Handler() binds to the looper of the constructing thread, so the view must be built on a
     * thread with a Looper, usually the UI thread.
     */
    private Handler handler = new Handler();

}
