/*
 * Static helpers that turn byte counts, milliseconds and dp or sp sizes into display strings or
 * pixels, and that parse numbers with fixed fallbacks. The pixel conversions read display metrics
 * from the application context.
 */
package com.garsalix.teacher.video.util;

import android.content.Context;
import android.util.DisplayMetrics;

import com.garsalix.teacher.TeacherApplication;

/**
 * @Description 格式化工具类
 */
public class FormatUtils {
    public static final int INVALID_VALUE = -1;

    public static String formatKbWithDecimal(long size) {
        // Divides by 1024 as a double and keeps two decimals, so 1536 bytes gives "1.50"; the
        // decimal separator follows the default locale.
        return String.format("%.2f", size / 1024d);
    }

    public static String formatKb(long size) {
        try {
            // Integer division truncates: 2047 bytes gives "1", and 1023 gives "0".
            return String.format("%d", size / 1024);
        } catch (Exception ex) {
            return "1KB";
        }
    }

    public static double bytesToMb(long size) {
        // Uses binary megabytes: 1048576 bytes gives 1.0.
        return size / 1024d / 1024d;
    }

    public static String formatMb(long size) {
        try {
            // Truncates at each division: 1572864 bytes gives "1".
            return String.format("%d", size / 1024 / 1024);
        } catch (Exception ex) {
            return "1M";
        }
    }

    /**
     * @param dpValue 将dp转换为与之相等的px
     * @return
     */
    public static int dpToPx(Context activity, int dpValue) {
        DisplayMetrics dm = TeacherApplication.getAppContext().getResources().getDisplayMetrics();
        int densityDpi = dm.densityDpi;
        // 160 dpi is the baseline density, so at 480 dpi 10 dp becomes 30 px; the cast drops any
        // fraction.
        float ft = densityDpi / 160f;
        float px = ft * dpValue;
        return (int) px;
    }

    /**
     * @param value
     * @return 解析失败时返回 INVALID_VALUE
     */
    public static int parseIntOrDefault(String value) {
        int result = INVALID_VALUE;
        try {
            // Null or non-numeric text, or a value outside int range, throws NumberFormatException
            // and leaves INVALID_VALUE.
            result = Integer.parseInt(value);
        } catch (NumberFormatException e) {

        }
        return result;
    }

    /**
     * @param value
     * @return 解析失败时返回 0
     */
    public static long parseLongOrDefault(String value) {
        long result = 0;
        try {
            // On a parse failure the result stays 0, which looks the same as a real "0".
            result = Long.parseLong(value);
        } catch (NumberFormatException e) {

        }
        return result;
    }

    /**
     * @param millisTime 选择最小单位为毫秒
     * @return
     */
    public static long millisToMinutes(long millisTime) {
        // Milliseconds are cut to whole seconds before the minutes are rounded: 90500 ms gives 90
        // s, then 1.5 min, rounded to 2; 89999 ms gives 89 s and rounds to 1.
        long secondTime = millisTime / 1000;
        double minuteTime = secondTime / 60.0;
        return Math.round(minuteTime);
    }

    /**
     * 格式化视频时长显示
     *
     * @param duration
     * @return
     */
    public static String formatDuration(int duration) {
        // Hours appear only when nonzero, and minutes and seconds are always two digits: 3725000
        // ms gives "1:02:05", and 65000 gives "01:05".
        int totalSeconds = duration / 1000;
        int hours = totalSeconds / 3600;
        int remainingSeconds = totalSeconds - (hours * 3600);
        int minutes = remainingSeconds / 60;
        int seconds = remainingSeconds - (minutes * 60);
        String result = hours > 0 ? hours + ":" : "";
        if (minutes < 10) {
            result = result + "0" + minutes + ":";
        } else {
            result = result + minutes + ":";
        }
        if (seconds < 10) {
            result = result + "0" + seconds;
        } else {
            result = result + seconds;
        }
        return result;
    }

    /**
     * 格式化视频时长显示
     *
     * @param duration
     * @return
     */
    public static String formatShortDuration(int duration) {
        int totalSeconds = duration / 1000;
        int hours = totalSeconds / 3600;
        int remainingSeconds = totalSeconds - (hours * 3600);
        int minutes = remainingSeconds / 60;
        int seconds = remainingSeconds - (minutes * 60);
        String result = hours > 0 ? hours + ":" : "";
        // Minutes are not zero-padded in either branch, so 65000 ms gives "1:05" and 3725000 gives
        // "1:2:05".
        if (minutes < 10) {
            result = result + minutes + ":";
        } else {
            result = result + minutes + ":";
        }
        if (seconds < 10) {
            result = result + "0" + seconds;
        } else {
            result = result + seconds;
        }
        return result;
    }

    /**
     * 将sp值转换为px值，保证文字大小不变
     *
     * @param spValue
     *            （DisplayMetrics类中属性scaledDensity）
     * @return
     */
    public static int spToPx(int spValue) {
        final float scale = TeacherApplication.getAppContext().getResources().getDisplayMetrics().scaledDensity;
        // Adding 0.5 before the cast rounds to the nearest pixel: 14 sp at scale 2.75 is 38.5,
        // which gives 39.
        return (int) (spValue * scale + 0.5f);
    }

}
