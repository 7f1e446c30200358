/*
 * Draws a fixed column of 27 index letters spread evenly over the padded height, and maps a
 * touch's Y position back to one letter slot. Touches and setIndex share selectedIndex, so
 * whichever ran last decides the highlight, but only touches notify the listener. The touching
 * flag is set on down and move and cleared on up and cancel. onDraw uses it to decide whether to
 * add the enlarged bubble for the selected letter.
 */
package com.garsalix.teacher.common.view.index;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Vertical index bar of letters (A-Z, #). Touching or dragging over it reports the letter under
 * the finger to OnSelectIndexItemListener and shows that letter in a bubble beside the bar;
 * setIndex highlights a letter without reporting it.
 */
public class WaveSideBar extends View {

    private static final String[] INDEX_ITEMS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J",
            "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    private static final int TEXT_COLOR = Color.parseColor("#969696");
    private static final int SELECT_COLOR = Color.parseColor("#FF6A2F");

    public interface OnSelectIndexItemListener {
        void onSelectIndexItem(String index);
    }

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bubblePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnSelectIndexItemListener listener;
    /**
     * -1 means no letter is highlighted.
     */
    private int selectedIndex = -1;
    private boolean touching;

    public WaveSideBar(Context context) {
        this(context, null);
    }

    public WaveSideBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveSideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        textPaint.setTextSize(11 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        bubblePaint.setColor(SELECT_COLOR);
    }

    public void setOnSelectIndexItemListener(OnSelectIndexItemListener listener) {
        this.listener = listener;
    }

    /** Highlights the given letter (e.g. the initials of the first visible list item). */
    public void setIndex(String index) {
        // A string that is not in the list, or null, leaves -1 and clears the highlight, because
        // equals is called on the list entry.
        int position = -1;
        for (int i = 0; i < INDEX_ITEMS.length; i++) {
            if (INDEX_ITEMS[i].equals(index)) {
                position = i;
                break;
            }
        }
        // Redraws only when the highlighted slot actually changes.
        if (position != selectedIndex) {
            selectedIndex = position;
            invalidate();
        }
    }

    /**
     * Each letter gets an equal slot; for example, a 540 px height with no padding gives 20 px per
     * letter.
     */
    private float itemHeight() {
        return (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) INDEX_ITEMS.length;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                touching = true;
                // Truncation picks the slot, so y = 45 with 20 px slots gives 2 ("C"); the clamp
                // keeps drags past either end on the first or last letter, such as y = 600 giving
                // 30 and then 26 ("#").
                int position = (int) ((event.getY() - getPaddingTop()) / itemHeight());
                position = Math.max(0, Math.min(INDEX_ITEMS.length - 1, position));
                // Every down reports the letter even when it is already selected, while moves
                // report only on entering a new slot, so dragging inside one slot does not repeat
                // callbacks.
                if (position != selectedIndex || event.getAction() == MotionEvent.ACTION_DOWN) {
                    selectedIndex = position;
                    if (listener != null) {
                        listener.onSelectIndexItem(INDEX_ITEMS[position]);
                    }
                }
                invalidate();
                // Returning true claims the gesture, so the later move and up events keep arriving
                // here.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Only the bubble goes away; selectedIndex is kept, so the letter stays
                // highlighted.
                touching = false;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = itemHeight();
        // The letter column is centred one text size in from the right padding edge.
        float x = getWidth() - getPaddingRight() - textPaint.getTextSize();
        for (int i = 0; i < INDEX_ITEMS.length; i++) {
            // The paint is shared by all letters, so colour and bold are reset for each letter.
            textPaint.setColor(i == selectedIndex ? SELECT_COLOR : TEXT_COLOR);
            textPaint.setFakeBoldText(i == selectedIndex);
            // Subtracting half of ascent plus descent moves the baseline so that the glyph's
            // centre sits on the slot's middle.
            float y = getPaddingTop() + itemHeight * i + itemHeight / 2 - (textPaint.ascent() + textPaint.descent()) / 2;
            canvas.drawText(INDEX_ITEMS[i], x, y, textPaint);
        }
        if (touching && selectedIndex >= 0) {
            // Bubble with the touched letter, to the left of the bar.
            float radius = textPaint.getTextSize() * 2;
            float cy = getPaddingTop() + itemHeight * selectedIndex + itemHeight / 2;
            // With 11 dp text the radius is 22 dp, so the bubble centre lies 55 dp left of the
            // letter column and clear of the bar.
            float cx = x - textPaint.getTextSize() - radius * 2;
            canvas.drawCircle(cx, cy, radius, bubblePaint);
            float oldSize = textPaint.getTextSize();
            textPaint.setColor(Color.WHITE);
            textPaint.setTextSize(oldSize * 2);
            canvas.drawText(INDEX_ITEMS[selectedIndex], cx, cy - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
            // Restores the size because the same paint sets the text size for the next pass.
            textPaint.setTextSize(oldSize);
        }
    }
}
