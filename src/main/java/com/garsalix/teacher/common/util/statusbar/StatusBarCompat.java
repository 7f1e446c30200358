package com.garsalix.teacher.common.util.statusbar;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar colour, transparency and icon tone.
 */
public class StatusBarCompat {

    /**
     * Colours the status bar and keeps the content below it. lightMode draws dark icons, for a
     * light bar colour (API 23 and later).
     */
    public static void setImmersiveStatusBarWithColor(Activity activity, int color, boolean lightMode) {
        setStatusBarColor(activity, color);
        setLightMode(activity, lightMode);
    }

    /**
     * Makes the status bar transparent over a full-bleed image header. lightMode draws dark icons.
     */
    public static void setImmersiveStatusBarWithImage(Activity activity, boolean lightMode) {
        translucentStatusBar(activity);
        setLightMode(activity, lightMode);
    }

    /**
     * Colours the status bar (API 21 and later) and clears a translucent flag set before, so the
     * content is laid out below the bar again.
     */
    public static void setStatusBarColor(Activity activity, int color) {
        // Window.setStatusBarColor exists only from API 21; on older versions the bar is left
        // unchanged.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Required for setStatusBarColor to have any effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decorView = window.getDecorView();
        // Clears only the layout-fullscreen bit and keeps other UI flags, such as light mode.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                & ~View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.setStatusBarColor(color);
    }

    /**
     * Draws dark status bar icons (API 23 and later).
     */
    public static void StatusBarLightMode(Activity activity) {
        setLightMode(activity, true);
    }

    /**
     * Lets the content extend under a transparent status bar; callers then offset their title by
     * {@link #getStatusBarHeight(Context)}.
     */
    public static void translucentStatusBar(Activity activity) {
        Window window = activity.getWindow();
        // On API 21 and later the window itself draws the bar transparent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            View decorView = window.getDecorView();
            // Lays out the content behind the status bar; LAYOUT_STABLE keeps the insets from
            // changing as bars show and hide.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // On API 19 and 20 the bar can only be made translucent, not coloured.
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * The status bar height in pixels from the system dimension, or 0 when it is not defined.
     */
    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        // getIdentifier returns 0 when the resource does not exist.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * True when the system shows an on-screen navigation bar.
     */
    public static boolean checkDeviceHasNavigationBar(Context context) {
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("config_showNavigationBar", "bool", "android");
        // Reads a system configuration value; false is returned when it is not defined.
        return resourceId > 0 && resources.getBoolean(resourceId);
    }

    private static void setLightMode(Activity activity, boolean lightMode) {
        // The light status bar flag exists only from API 23.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decorView = activity.getWindow().getDecorView();
        // Read-modify-write, so only the light-bar bit changes.
        int flags = decorView.getSystemUiVisibility();
        if (lightMode) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
    }
}
