/*
 * Keeps a bounded queue of recent levels and draws each as a rounded vertical bar centred on the
 * view's middle line, newest at the right edge. addData trims the queue to as many bars as the
 * width fits, and onDraw walks it from newest to oldest; both lock the list because data may
 * arrive off the UI thread.
 */
package com.garsalix.teacher.common.util.audiorecord;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.LinkedList;

/**
 * Draws the recent input levels as vertical bars, newest on the right. Levels are decibels from
 * 0 to 100 (the range {@link IAudioCallback#voiceDb(double)} reports).
 */
public class VoiceView extends View {

    private static final float MAX_DB = 100f;

    private final LinkedList<Short> levels = new LinkedList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float barWidth;
    private final float barGap;

    public VoiceView(Context context) {
        this(context, null);
    }

    public VoiceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VoiceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        barWidth = 2 * density;
        barGap = 2 * density;
        paint.setColor(Color.parseColor("#0082F5"));
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(barWidth);
    }

    /**
     * Adds one level and redraws; it may be called from any thread.
     */
    public void addData(short db) {
        synchronized (levels) {
            levels.add(db);
            // E.g. with density 2, bars and gaps are 4 px each, so a 400 px view keeps 400 / 8 =
            // 50 levels; before layout the width is 0 and only one is kept.
            int capacity = Math.max(1, (int) (getWidth() / (barWidth + barGap)));
            while (levels.size() > capacity) {
                levels.removeFirst();
            }
        }
        postInvalidate();
    }

    /**
     * Clears all levels.
     */
    public void reset() {
        synchronized (levels) {
            levels.clear();
        }
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();
        float centerY = height / 2f;
        // Starts half a stroke in from the right so the newest bar lies fully inside the view.
        float x = getWidth() - barWidth / 2;
        synchronized (levels) {
            for (int i = levels.size() - 1; i >= 0 && x >= 0; i--) {
                float ratio = Math.min(1f, Math.max(0f, levels.get(i) / MAX_DB));
                // Level 50 gives ratio 0.5, a bar spanning half the height; a zero level still
                // draws a dot of bar width.
                float half = Math.max(barWidth / 2, ratio * height / 2);
                canvas.drawLine(x, centerY - half, x, centerY + half, paint);
                x -= barWidth + barGap;
            }
        }
    }
}
