package com.garsalix.teacher.common.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Untitled dialog showing the given view at a fixed pixel width, centred on the screen, on a
 * transparent window background. areaHeight is the height of the caller's screen area (the update
 * prompt passes its activity's, or the action bar's before that is measured); a centred window
 * lies within it either way, so it does not move the dialog.
 */
public class FixedWidthDialog extends Dialog {

    private final int width;
    private final View contentView;

    public FixedWidthDialog(Context context, int width, int areaHeight, View contentView) {
        super(context);
        this.width = width;
        this.contentView = contentView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A window feature must be requested before any content is set, hence before super and
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(contentView);
        Window window = getWindow();
        if (window != null) {
            // Transparent, so only the content view's own background shows.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            // The width is in pixels, and the height follows the content.
            params.width = width;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.CENTER;
            window.setAttributes(params);
        }
    }
}
