package com.garsalix.teacher.common.view.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class EditTextWithScrollView extends AppCompatEditText {


    /**
     * Largest vertical scroll offset: laid-out text height plus the padding above and below, minus
     * the view height. For example, 500 + 20 + 20 - 300 = 240.
     */
    private int maxScroll;

    /**
     * Raw pixel distance a move must travel before an unscrolled drag goes back to the parent.
     */
    private final int touchSlop = 20;

    private boolean atEdge = false;
    private boolean scrolled = false;

    private float startY = 0;


    public EditTextWithScrollView(Context context) {
        this(context, null);
    }

    public EditTextWithScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EditTextWithScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Re-initialize the mutables when events begin.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // ACTION_DOWN starts a new gesture, so the edge, scroll and start-point state from the
            // previous gesture must not carry over.
            atEdge = false;
            scrolled = false;
            startY = 0;
        }

        // Continue handling the event as normal.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Cache the maximum scroll value.
        maxScroll = getLayout().getHeight() + getTotalPaddingTop() + getTotalPaddingBottom()
                - getMeasuredHeight();
    }

    @Override
    protected void onScrollChanged(int horiz, int vert, int oldHoriz, int oldVert) {
        super.onScrollChanged(horiz, vert, oldHoriz, oldVert);

        // Flag that we've scrolled in this event stream.
        scrolled = true;

        // We'll consider it to be "at the edge" either on the top or bottom.
        if (vert == maxScroll || vert == 0) {
            // When the edge is reached, we return control to the parent.
            getParent().requestDisallowInterceptTouchEvent(false);
            atEdge = true;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean handled = super.onTouchEvent(ev);

        // Lock the parent here.
        if (!atEdge)
            getParent().requestDisallowInterceptTouchEvent(true);

        // If the finger moved past the slop without the text scrolling,
        // let the parent receive touch events again.
        if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            // A value of 0 means "not yet recorded", and dispatchTouchEvent resets it on every
            // ACTION_DOWN. The first MOVE sets the reference point.
            if (startY == 0) {
                startY = ev.getRawY();
            }

            // More than touchSlop (20 px) of travel with no text scroll is treated as a drag meant
            // for the parent.
            if (Math.abs(startY - ev.getRawY()) > touchSlop) {
                if (!scrolled) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
        }

        return handled;
    }
}
