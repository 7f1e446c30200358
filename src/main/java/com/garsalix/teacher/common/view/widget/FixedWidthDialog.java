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
 * Untitled dialog showing the given view at a fixed pixel width, centred and moved down by
 * offsetY pixels, on a transparent window background.
 */
public class FixedWidthDialog extends Dialog {

    private final int width;
    private final int offsetY;
    private final View contentView;

    public FixedWidthDialog(Context context, int width, int offsetY, View contentView) {
        super(context);
        this.width = width;
        this.offsetY = offsetY;
        this.contentView = contentView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(contentView);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = width;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.CENTER;
            params.y = offsetY;
            window.setAttributes(params);
        }
    }
}
