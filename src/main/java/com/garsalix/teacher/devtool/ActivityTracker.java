/*
 * Remembers the most recently started activity in a static weak reference and, on each resume,
 * asks DebugManager to show that activity's local class name in the debug overlay.
 * getCurrentActivity reads the reference back.
 */
package com.garsalix.teacher.devtool;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.blankj.utilcode.util.LogUtils;

import java.lang.ref.WeakReference;

public class ActivityTracker implements Application.ActivityLifecycleCallbacks {

  /**
   * Held weakly so this tracker alone does not keep a stopped activity from being garbage
   * collected; it is replaced on every start.
   */
  private static WeakReference<Activity> activityRef;
  private static final String TAG = "TeacherApplication";

  @Override
  public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

  }

  @Override
  public void onActivityStarted(Activity activity) {
    if (activityRef != null) {
      // The old reference is cleared before being replaced, so the newest started activity always
      // wins, even if the previous one is still visible.
      activityRef.clear();
      activityRef = null;
    }
    activityRef = new WeakReference<>(activity);
    LogUtils.q(TAG, "name === " + activity.getClass().getSimpleName());
  }

  @Override
  public void onActivityResumed(Activity activity) {
    if (activity != null) {
      DebugManager.getInstance().showDebugData(activity.getLocalClassName());
    }
  }

  @Override
  public void onActivityPaused(Activity activity) {

  }

  @Override
  public void onActivityStopped(Activity activity) {

  }

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

  }

  @Override
  public void onActivityDestroyed(Activity activity) {

  }

  public static Activity getCurrentActivity() {
    // Returns null before any activity has started and after the referenced activity has been
    // collected.
    if (null != activityRef && null != activityRef.get()) {
      return activityRef.get();
    } else {
      return null;
    }
  }

}
