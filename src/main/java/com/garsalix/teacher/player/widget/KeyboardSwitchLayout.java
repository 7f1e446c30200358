package com.garsalix.teacher.player.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Root layout of the player's text input panel (input_view_layout). It lays out like a
 * RelativeLayout; InputView moves the text box above the soft keyboard inside it.
 */
public class KeyboardSwitchLayout extends RelativeLayout {

    /**
     * Three constructors let the layout be created in code and inflated from XML, with or without
     * a style attribute.
     */
    public KeyboardSwitchLayout(Context context) {
        super(context);
    }

    public KeyboardSwitchLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KeyboardSwitchLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
