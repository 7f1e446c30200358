/*
 * A single GradientDrawable is set as the background once and then restyled in place by
 * updateState whenever the checked flag flips. typeId is a value the caller owns and is never used
 * for drawing. A new tag starts unchecked.
 */
package com.garsalix.teacher.common.view.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.TextView;

/**
 * Checkable rounded text tag that carries a type id. Checked tags are drawn blue with white text,
 * unchecked ones grey-outlined with grey text.
 */
public class TagView extends TextView implements Checkable {

    private static final int CHECKED_COLOR = Color.parseColor("#0082F5");
    private static final int UNCHECKED_TEXT_COLOR = Color.parseColor("#666666");
    private static final int UNCHECKED_STROKE_COLOR = Color.parseColor("#DDDDDD");

    private final GradientDrawable background = new GradientDrawable();
    private boolean checked;
    private int typeId;

    public TagView(Context context) {
        this(context, null);
    }

    public TagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The large radius gives pill-shaped ends for any tag shorter than 200 dp.
        background.setCornerRadius(100 * getResources().getDisplayMetrics().density);
        setBackground(background);
        updateState();
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        // Setting the current state again does nothing.
        if (this.checked != checked) {
            this.checked = checked;
            updateState();
        }
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    private void updateState() {
        // The stroke is one dp truncated to whole pixels, with at least one pixel: density 1.5
        // gives 1 and density 3 gives 3.
        int stroke = Math.max(1, (int) getResources().getDisplayMetrics().density);
        if (checked) {
            background.setColor(CHECKED_COLOR);
            // The stroke matches the fill so the border stays the same width in both states and
            // the tag does not change size when toggled.
            background.setStroke(stroke, CHECKED_COLOR);
            setTextColor(Color.WHITE);
        } else {
            background.setColor(Color.WHITE);
            background.setStroke(stroke, UNCHECKED_STROKE_COLOR);
            setTextColor(UNCHECKED_TEXT_COLOR);
        }
    }
}
