/*
 * Stand-in for Blankj AndroidUtilCode's ActivityUtils, which the app calls by its short name
 * com.blankj.utilcode.util.a (the support-library "utilcode" builds are not served), with the
 * member name the app calls: d = finishActivity(Class). Like utilcode without an init call, it
 * reads the live activities from the process's ActivityThread.
 */
package com.blankj.utilcode.util;

import android.app.Activity;
import android.util.Log;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class a {

    /** Finishes every live activity of exactly that class. */
    public static void d(Class<? extends Activity> clz) {
        for (Activity activity : activities()) {
            if (activity.getClass().equals(clz) && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    private static List<Activity> activities() {
        List<Activity> list = new ArrayList<>();
        try {
            Class<?> threadClass = Class.forName("android.app.ActivityThread");
            Object thread = threadClass.getMethod("currentActivityThread").invoke(null);
            Field activitiesField = threadClass.getDeclaredField("mActivities");
            activitiesField.setAccessible(true);
            for (Object record : ((Map<?, ?>) activitiesField.get(thread)).values()) {
                Field activityField = record.getClass().getDeclaredField("activity");
                activityField.setAccessible(true);
                Activity activity = (Activity) activityField.get(record);
                if (activity != null) {
                    list.add(activity);
                }
            }
        } catch (ReflectiveOperationException | RuntimeException e) {
            Log.w("ActivityUtils", "cannot list activities", e);
        }
        return list;
    }
}
