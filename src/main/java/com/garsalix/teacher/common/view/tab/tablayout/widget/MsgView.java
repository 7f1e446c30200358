package com.garsalix.teacher.common.view.tab.tablayout.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Round badge (unread dot or count) shown on a tab: white text on a red rounded background with
 * an optional white stroke. Sizing is done by MsgViewUtils.
 */
public class MsgView extends TextView {

    private final GradientDrawable background = new GradientDrawable();
    private int backgroundColor = Color.parseColor("#FF4D4F");
    private int strokeColor = Color.WHITE;
    /**
     * 0 means no stroke until setStrokeWidth is called.
     */
    private int strokeWidth;

    public MsgView(Context context) {
        this(context, null);
    }

    public MsgView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MsgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setTextSize(11);
        setSingleLine();
        // Corners stay square until the first layout sets the radius.
        updateBackground();
    }

    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        updateBackground();
    }

    /**
     * For example, a 40 x 20 px badge gets a 10 px radius.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Fully rounded ends whatever the size the badge was given.
        background.setCornerRadius(Math.min(getWidth(), getHeight()) / 2f);
    }

    /**
     * Colour and stroke live on one GradientDrawable, which is reset on every change.
     */
    private void updateBackground() {
        background.setColor(backgroundColor);
        background.setStroke(strokeWidth, strokeColor);
        setBackground(background);
    }
}
