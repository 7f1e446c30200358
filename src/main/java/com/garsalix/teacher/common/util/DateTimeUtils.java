package com.garsalix.teacher.common.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date and time text in the formats the screens and the server use. Dates are "yyyy-MM-dd".
 */
public class DateTimeUtils {

    /**
     * Index 0 is Sunday, because Calendar.DAY_OF_WEEK runs from SUNDAY = 1, hence the minus 1
     * below.
     */
    private static final String[] WEEK_NAMES = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    /**
     * The date the given number of days before date, e.g. 7 days before 2021-07-17 is
     * "2021-07-10".
     */
    public static String getPastDate(Date date, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Rolls across month and year ends, e.g. 3 days before 2021-01-02 gives "2020-12-30". A
        // negative days value moves the date forward.
        calendar.add(Calendar.DAY_OF_YEAR, -days);
        return format("yyyy-MM-dd", calendar.getTimeInMillis());
    }

    /** "yyyy-MM-dd", e.g. "2021-07-17". */
    public static String getTimeStrYMD(long millis) {
        return format("yyyy-MM-dd", millis);
    }

    /** "yyyy-MM-dd", the form the date filters show, e.g. "2021-07-17". */
    public static String getYYMMDDTimeStr(long millis) {
        return format("yyyy-MM-dd", millis);
    }

    /** "MM月dd日", e.g. "07月17日". */
    public static String getcurrentTimeStrMD(long millis) {
        return format("MM月dd日", millis);
    }

    /** The weekday name, e.g. "星期六". */
    public static String getWeek(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return WEEK_NAMES[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /** "yyyy-MM-dd HH:mm:ss", e.g. "2021-07-17 09:05:30". */
    public static String getCurrentTimeStr(long millis) {
        return format("yyyy-MM-dd HH:mm:ss", millis);
    }

    /** "yyyy-MM-dd HH:mm", e.g. "2021-07-17 09:05". */
    public static String getTimeStr(long millis) {
        return format("yyyy-MM-dd HH:mm", millis);
    }

    /**
     * A duration in milliseconds as "HH:mm:ss", e.g. 3725000 gives "01:02:05" and 90000 gives
     * "00:01:30". Negative values count as 0.
     */
    public static String longToHMS(long millis) {
        // Integer division drops the remainder, e.g. 1999 ms counts as 1 second.
        long totalSeconds = Math.max(0, millis) / 1000;
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        // Hours are not capped at 24, e.g. 90000000 ms gives "25:00:00". Locale.US keeps the
        // digits ASCII.
        return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds);
    }

    /**
     * True when the first "yyyy-MM-dd" date is later than the second; false when they are equal or
     * either cannot be parsed.
     */
    public static boolean isDateOneBigger(String date1, String date2) {
        // The parser is lenient by default, so "2021-13-01" is read as 2022-01-01 instead of
        // failing.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        try {
            Date first = format.parse(date1);
            Date second = format.parse(date2);
            return first.getTime() > second.getTime();
        } catch (ParseException e) {
            return false;
        }
    }

    private static String format(String pattern, long millis) {
        // A new formatter each call, since SimpleDateFormat is not thread-safe. It uses the
        // device's default time zone, so the same millis can give a different date in another
        // zone.
        return new SimpleDateFormat(pattern, Locale.US).format(new Date(millis));
    }
}
