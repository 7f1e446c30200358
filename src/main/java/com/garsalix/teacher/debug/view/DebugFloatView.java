/*
 * Single floating overlay view that holds one TextView and is attached directly to the
 * WindowManager in the top-left corner. show creates the text child and adds the window. hide
 * removes the window and its children, so each show builds a fresh TextView. A static flag records
 * whether the window is attached, so repeated show or hide calls do nothing. setData writes text
 * into the current child.
 */
package com.garsalix.teacher.debug.view;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

public class DebugFloatView extends FrameLayout {

    /**
     * Volatile so the double-checked creation in getInstance publishes a fully built view to other
     * threads.
     */
    private static volatile DebugFloatView instance;

    private TextView textView;

    private WindowManager windowManager;

    /**
     * Static and shared with the singleton; it is true only between a successful addView and the
     * next hide.
     */
    private static boolean attached = false;

    private DebugFloatView(@NonNull Context context) {
        this(context, null);
    }

    private DebugFloatView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private DebugFloatView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private DebugFloatView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * The context is used only on the first call; later calls return the existing view whatever
     * context they pass.
     */
    public static DebugFloatView getInstance(Context applicationContext) {
        if (instance == null) {
            synchronized (DebugFloatView.class) {
                if (instance == null) {
                    instance = new DebugFloatView(applicationContext);
                }
            }
        }
        return instance;
    }

    public void hide() {
        if (attached) {
            windowManager.removeView(this);
            // The child TextView is dropped here, so setData must wait for the next show to create
            // a new one.
            removeAllViews();
            attached = false;
        }
    }

    public void show() {
        if(attached){
            return;
        }

        // The flag is set only after addView succeeds, so a rejected overlay can be shown again
        // later.
        windowManager = (WindowManager) this.getContext().getSystemService(Context.WINDOW_SERVICE);

        // A new child is created on every show because hide cleared the previous one.
        textView = new TextView(this.getContext());
        textView.setPadding(5, 0, 0, 0);
        textView.setText("");
        this.addView(textView);

        // 悬浮在左上角，不抢焦点，窗口外的触摸照常传递
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Android 8.0 and later require TYPE_APPLICATION_OVERLAY for app overlay windows;
            // older versions use TYPE_PHONE.
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            params.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        params.format = PixelFormat.RGBA_8888;
        params.gravity = Gravity.START | Gravity.TOP;
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        try {
            windowManager.addView(this, params);
        } catch (RuntimeException e) {
            // The child added above is removed again, so a retry does not end up with two
            // TextViews.
            removeAllViews();
            throw e;
        }
        attached = true;
    }

    public void setData(String data) {
        // A null or empty string keeps the previous text instead of clearing it.
        if (!TextUtils.isEmpty(data)) {
            textView.setText(data);
        }
    }
}
