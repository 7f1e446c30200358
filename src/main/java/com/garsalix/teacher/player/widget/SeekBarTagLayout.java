/*
 * A ViewGroup that stores the Context it was created with in each of its three constructors. Its
 * onLayout is empty, so it gives its children no position.
 */
package com.garsalix.teacher.player.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class SeekBarTagLayout extends ViewGroup {
    private Context context;

    public SeekBarTagLayout(Context context) {
        super(context);
        this.context = context;
    }

    public SeekBarTagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public SeekBarTagLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    @Override // android.view.ViewGroup, android.view.View
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }
}
