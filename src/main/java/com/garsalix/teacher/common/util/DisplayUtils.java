package com.garsalix.teacher.common.util;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowInsets;

/**
 * Display sizes and dp conversion.
 */
public class DisplayUtils {

    /**
     * Converts dp to whole pixels for the context's density, rounding to the nearest pixel; at
     * density 3, 4dp gives 12px.
     */
    public static int dpToPx(Context context, int dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5f);
    }

    /**
     * The theme's action bar height in pixels, or 0 when the theme defines none.
     */
    public static int getActionBarHeight(Context context) {
        TypedValue typedValue = new TypedValue();
        // With resolveRefs true, a theme reference is followed until data holds the dimension
        // itself. The call is false when the theme lacks the attribute.
        if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, typedValue, true)) {
            return TypedValue.complexToDimensionPixelSize(typedValue.data,
                    context.getResources().getDisplayMetrics());
        }
        return 0;
    }

    /**
     * True when the window reports a display cutout (API 28 and later); earlier systems have no
     * cutout API and count as without a notch.
     */
    public static boolean hasNotchScreen(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && activity != null
                && activity.getWindow() != null) {
            View decorView = activity.getWindow().getDecorView();
            // The root insets are null until the decor view is attached, so a call made before the
            // window is shown reports no notch.
            WindowInsets insets = decorView.getRootWindowInsets();
            return insets != null && insets.getDisplayCutout() != null;
        }
        return false;
    }

    /**
     * The full display height in pixels, system decorations included.
     */
    public static int getDisplayRealPixelHeight(Activity activity) {
        // This goes through DeviceUtils, so below API 17 it equals the app area height.
        return DeviceUtils.getRealScreenSize(activity).y;
    }

    /**
     * The height of the app's display area in pixels, system decorations excluded.
     */
    public static int getDisplayPixelHeight(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        // getMetrics leaves out system decorations such as the navigation bar, which is why this
        // can be smaller than the real height.
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels;
    }
}
