/*
 * Shows or hides the right compound drawable as a clear button, based on focus and whether any
 * text is present, and clears the field when a release lands on it. The icon is captured once in
 * init; updateDeleteIcon re-evaluates it after every text change and every setHasFocus call,
 * leaving the other three drawables as they are.
 */
package com.garsalix.teacher.common.view.edittext;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/**
 * EditText with a delete icon (its right compound drawable, set in the layout). The icon shows
 * while the field has focus and holds text; a tap on it clears the text.
 */
public class EditTextWithDel extends EditText {

    private Drawable deleteIcon;
    private boolean hasFocus;

    public EditTextWithDel(Context context) {
        super(context);
        init();
    }

    public EditTextWithDel(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EditTextWithDel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        deleteIcon = getCompoundDrawables()[2];
        if (deleteIcon != null) {
            // setCompoundDrawables uses the drawable's own bounds, so without this the icon would
            // have no size.
            deleteIcon.setBounds(0, 0, deleteIcon.getIntrinsicWidth(), deleteIcon.getIntrinsicHeight());
        }
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateDeleteIcon();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        updateDeleteIcon();
    }

    /**
     * Called from the owner's focus listener: the delete icon shows only while focused.
     */
    public void setHasFocus(boolean hasFocus) {
        this.hasFocus = hasFocus;
        updateDeleteIcon();
    }

    private void updateDeleteIcon() {
        boolean show = hasFocus && getText() != null && getText().length() > 0;
        Drawable[] drawables = getCompoundDrawables();
        setCompoundDrawables(drawables[0], drawables[1], show ? deleteIcon : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only handled while the icon is showing, since the right drawable is null otherwise.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            int iconStart = getWidth() - getPaddingRight() - getCompoundDrawables()[2].getBounds().width();
            // E.g. width 600, right padding 20 and a 48 px icon give a hit band from x = 532 to
            // 580.
            if (event.getX() >= iconStart && event.getX() <= getWidth() - getPaddingRight()) {
                // Clearing fires the text watcher, which hides the icon again; returning true
                // keeps the release from EditText's own handling.
                setText("");
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
