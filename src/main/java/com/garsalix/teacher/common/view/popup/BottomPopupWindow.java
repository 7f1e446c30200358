/*
 * On API 24 and above, opens the popup below an anchor view by making it fill the screen from the
 * anchor's bottom edge downward, and does not call the platform drop-down placement. Each override
 * repeats the same height calculation: the anchor's global visible bottom is subtracted from the
 * display height, using the real height on notch screens. Only the Context constructor can set the
 * activity, and every override throws NullPointerException without it, so windows built with the
 * other two constructors cannot use them.
 */
package com.garsalix.teacher.common.view.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import com.garsalix.teacher.common.util.DisplayUtils;

public class BottomPopupWindow extends PopupWindow {
    private Activity activity;
    public BottomPopupWindow(Context context) {
        super(context);
        if (context instanceof Activity) {
            this.activity = (Activity) context;
        }
    }

    public BottomPopupWindow(int width, int height) {
        super(width, height);
    }

    public BottomPopupWindow(View contentView, int width, int height, boolean focusable) {
        super(contentView, width, height, focusable);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        if (activity == null) {
            throw new NullPointerException("context is not instanceof activity");
        }
        // Below API 24 the platform drop-down is used unchanged. From API 24 on, xoff and yoff are
        // ignored.
        if (Build.VERSION.SDK_INT >= 24) {
           // Fill the space below the anchor down to the bottom of the screen
           Rect rect = new Rect();
           anchor.getGlobalVisibleRect(rect);
           int h = 0;
           if (DisplayUtils.hasNotchScreen(activity)) {
               h = DisplayUtils.getDisplayRealPixelHeight(activity);
               h -= rect.bottom;
           } else {
               h = DisplayUtils.getDisplayPixelHeight(activity);
               h -= rect.bottom;
           }
           // For example, a display height of 1920 and an anchor bottom of 400 give a height of
           // 1520. Shown at Gravity.BOTTOM, the popup's top edge then lines up with the anchor's
           // bottom.
           setHeight(h);
           showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
       } else {
            super.showAsDropDown(anchor, xoff, yoff);
       }
    }

    @Override
    public void update(View parent, int x, int y) {
        if (activity == null) {
            throw new NullPointerException("context is not instanceof activity");
        }
        Rect rect = new Rect();
        parent.getGlobalVisibleRect(rect);
        int h = 0;
        if (DisplayUtils.hasNotchScreen(activity)) {
            h = DisplayUtils.getDisplayRealPixelHeight(activity);
            h -= rect.bottom;
        } else {
            h = DisplayUtils.getDisplayPixelHeight(activity);
            h -= rect.bottom;
        }
        // PopupWindow.update(int, int) and update(View, int, int) take a width and a height, so x
        // is used as the width, h as the height, and y is not read.
        if (Build.VERSION.SDK_INT >= 24) {
            super.update(x,h);
        } else {
            super.update(parent, x, h);
        }
    }
    public void updatePosition(View anchor) {

        if (activity == null) {
            throw new NullPointerException("context is not instanceof activity");
        }
        Rect rect = new Rect();
        anchor.getGlobalVisibleRect(rect);
        int h = 0;
        if (DisplayUtils.hasNotchScreen(activity)) {
            h = DisplayUtils.getDisplayRealPixelHeight(activity);
            h -= rect.bottom;
        } else {
            h = DisplayUtils.getDisplayPixelHeight(activity);
            h -= rect.bottom;
        }
        if (Build.VERSION.SDK_INT >= 24) {
            // A width of -1 tells PopupWindow to keep the current width, so only the height
            // follows the anchor.
            super.update(-1, h);
        } else {
            super.update(anchor, -1, h);
        }

    }

    @Override
    public void showAsDropDown(View anchor) {
        if (activity == null) {
            throw new NullPointerException("activity can not be null");
        }
        // Uses the same placement as the three-argument overload, but without offsets.
        if (Build.VERSION.SDK_INT >= 24) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = 0;
            if (DisplayUtils.hasNotchScreen(activity)) {
                h = DisplayUtils.getDisplayRealPixelHeight(activity);
                h -= rect.bottom;
            } else {
                h = DisplayUtils.getDisplayPixelHeight(activity);
                h -= rect.bottom;
            }
            setHeight(h);
            showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
        } else {
            super.showAsDropDown(anchor);
        }
    }
}
