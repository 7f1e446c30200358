/*
 * Static helpers for an Android app that ask the activity and package managers about this app's
 * tasks, processes, metadata and version. They pick a cache directory and build timestamped media
 * file paths under it, and they format counts in units of 万 (ten thousand). They also assemble the
 * device header map sent with requests, and toggle fullscreen or inject key presses into a view.
 * The class keeps no state of its own: the path builders share getCacheAbsolutePath, and
 * getRequestHeader combines the device, version and channel helpers using the application context.
 */
package com.garsalix.teacher.common.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.InputDevice;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.EditText;

import com.garsalix.teacher.R;
import com.garsalix.teacher.TeacherApplication;
import com.garsalix.teacher.config.CommonSpUtil;
import com.garsalix.teacher.config.EnvironmentConfig;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class AppUtils {

  /**
   * The manifest meta-data key that getChannel reads.
   */
  private static final String CHANNEL_KEY = "UMENG_CHANNEL";

  /**
   * Looks through at most 20 running tasks for the first one whose top activity belongs to this
   * package. It then relaunches that activity with REORDER_TO_FRONT, so the existing instance is
   * raised instead of a new one being created. NEW_TASK lets a non-Activity context start it.
   * Returns false when none of the tasks belongs to this app.
   */
  public static boolean bringAppToFront(Context context) {
    ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
    List<ActivityManager.RunningTaskInfo> talist = am.getRunningTasks(20);
    String appPackageName = context.getPackageName();
    for (int i = 0; i < talist.size(); i++) {
      if (appPackageName.equals(talist.get(i).topActivity.getPackageName())) {
        String MainActivityName = talist.get(i).topActivity.getClassName();
        Intent activityIntent = new Intent();
        activityIntent.setAction(Intent.ACTION_MAIN);
        activityIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        try {
          ComponentName componentName =
              new ComponentName(context, Class.forName(MainActivityName));
          activityIntent.setComponent(componentName);
        } catch (ClassNotFoundException e) {
          e.printStackTrace();
        }
        activityIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        activityIntent
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        context.startActivity(activityIntent);
        return true;
      }
    }
    return false;
  }

  public static void clearAllNotifications(Context context) {
    NotificationManager nm =
        (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    nm.cancelAll();
  }

  public static String getAndroidDeviceId(Context ctx) {
    return "android" + DeviceUtils.getDeviceId(ctx);
  }

  /**
   * Falls back to the app_name string resource when the label lookup throws.
   */
  public static String getAppName(Context ctx) {
    try {
      PackageManager packageManager = ctx.getPackageManager();
      PackageInfo packageInfo = packageManager.getPackageInfo(ctx.getPackageName(), 0);
      return packageInfo.applicationInfo.loadLabel(ctx.getPackageManager()).toString();
    } catch (Exception ex) {
      return ctx.getString(R.string.app_name);
    }
  }

  /**
   * Creates the "audio" folder under the cache directory if needed and returns a new .wav name
   * inside it, built from "audio" plus the current millisecond count.
   */
  public static String getAudioFilePath(Context context) {
    String sdcardPath = getCacheAbsolutePath(context) + "audio";
    File folder = new File(sdcardPath);
    if (!folder.exists() || !folder.isDirectory()) {
      folder.mkdirs();
    }

    return sdcardPath + File.separator + "audio" + System.currentTimeMillis() + ".wav";
  }

  /**
   * Uses the external cache when external storage is mounted or built in, and the internal cache
   * otherwise. A null external directory also falls back to the internal cache. The result always
   * ends in a separator, so callers can append a name directly.
   */
  public static String getCacheAbsolutePath(Context ctx) {
    boolean isSDExist = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
        || !AppUtils.isExternalStorageRemovable();

    File cacheDir = null;

    if (isSDExist) {
      cacheDir = getExternalCacheDir(ctx);
    } else {
      cacheDir = ctx.getCacheDir();
    }

    if (cacheDir == null) {
      cacheDir = ctx.getCacheDir();
    }
    return cacheDir.getPath() + File.separator;
  }

  public static String getCameraImagePath(Context context) {
    String sdcardPath = getCacheAbsolutePath(context) + "image";
    File folder = new File(sdcardPath);
    if (!folder.exists() || !folder.isDirectory()) {
      folder.mkdirs();
    }
    return sdcardPath + File.separator + "image" + System.currentTimeMillis() + ".jpg";
  }

  public static String getChannel(Context ctx) {
    return getMetaValue(ctx, CHANNEL_KEY);
  }

  public static String getCountText(int count) {

    String str = "";
    // Counts above 99,990,000 get the fixed text "1.1亿".
    if (count > 99990000) {
      str = "1.1亿";
    } else if (count > 1000000) {
      // Any remainder rounds the 万 count up: 1,234,567 gives 123 + 1, so "124万".
      str = (count / 10000 + (count % 10000 == 0 ? 0 : 1)) + "万";
    } else if (count >= 999000) {
      str = "100万";
    } else if (count > 10000) {
      int shenyu = count % 10000;
      int shenyu_1000 = shenyu / 1000;
      if (shenyu_1000 == 9) {
        str = (count / 10000 + 1) + "." + "0" + "万";
      } else {
        str = (count / 10000) + "." + (shenyu_1000 == 0 ? 1 : shenyu_1000 + 1) + "万";
      }
    } else if (count == 9999 || count == 10000) {
      str = 1 + "." + "0" + "万";
    } else {
      if (count < 0) {
        str = "0";
      } else {
        str = String.valueOf(count);
      }
    }

    return str;
  }

  public static String getDeviceId(Context context) {
    return DeviceUtils.getDeviceId(context);
  }

  /**
   * Returns null below API 8 or when external storage isn't mounted, and getCacheAbsolutePath
   * takes that as the signal to use the internal cache.
   */
  @TargetApi(Build.VERSION_CODES.FROYO)
  public static File getExternalCacheDir(Context ctx) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
      if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
        return ctx.getExternalCacheDir();
      }
    }

    return null;
  }

  public static String getManufacturer() {
    return Build.MANUFACTURER;
  }

  /**
   * Uses the same "audio" folder as getAudioFilePath, but with an .amr file name.
   */
  public static String getMediaFilePath(Context context) {
    String sdcardPath = getCacheAbsolutePath(context) + "audio";
    File folder = new File(sdcardPath);
    if (!folder.exists() || !folder.isDirectory()) {
      folder.mkdirs();
    }

    return sdcardPath + File.separator + "audio" + System.currentTimeMillis() + ".amr";
  }

  /**
   * Returns null for null arguments, for a missing meta-data block or key, and for any exception
   * thrown while reading it.
   */
  public static String getMetaValue(Context context, String metaKey) {
    if (context == null || metaKey == null) {
      return null;
    }
    String metaValue = null;
    try {
      ApplicationInfo appInfo = context.getPackageManager()
          .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
      /** meta-data节点获取指定键值的数据，注意android:name和android:value分别对应键和值 */

      Bundle metaData = null;
      if (appInfo != null) {
        metaData = appInfo.metaData;
      }

      if (null != metaData) {
        metaValue = metaData.getString(metaKey);
      }
    } catch (Exception e) {

    }
    return metaValue;
  }

  public static String getMobileBrand() {
    return Build.BRAND;
  }

  public static String getMobileID() {
    return Build.ID;
  }

  public static String getMobileType() {
    return Build.MODEL;
  }

  public static String getMobileVersion() {
    return Build.VERSION.RELEASE;
  }

  /**
   * Returns an empty string when external storage isn't mounted; otherwise returns a fixed file
   * name at the storage root.
   */
  public static String getRawFilePath() {
    String mAudioRawPath = "";
    if (isSdcardExit()) {
      String fileBasePath = Environment.getExternalStorageDirectory().getAbsolutePath();
      mAudioRawPath = fileBasePath + "/RawAudio.raw";
    }
    return mAudioRawPath;
  }

  /**
   * Builds a new map on each call from the application context; "imei" and "did" carry the same
   * device id.
   */
  public static Map<String, String> getRequestHeader() {
    Map<String, String> headers = new HashMap<>();

    headers.put("imei",
        DeviceUtils.getDeviceId(TeacherApplication.getAppContext()));
    headers.put("mac",
        DeviceUtils.getMac(TeacherApplication.getAppContext()));
    headers.put("os", "Android");
    headers.put("osversion",
        getMobileVersion());
    headers.put("manufacturer",
        getManufacturer());
    headers.put("model", getMobileType());
    Point point = DeviceUtils.getRealScreenSize(TeacherApplication.getAppContext());
    // Puts the short side first, so a 1080 by 1920 screen reports "1080x1920" in either
    // orientation.
    headers.put("resolution",
        String.format(Locale.getDefault(), "%dx%d", Math.min(point.x, point.y),
            Math.max(point.x,
                point.y)));
    headers.put("client", "PEIYOUTEACHER");
    headers.put("version",
        getVersionName(TeacherApplication.getAppContext()));

    headers.put("channel",
        getChannel(TeacherApplication.getAppContext()));
    headers.put("push",
        "jpush");
    headers.put("did",
        DeviceUtils.getDeviceId(TeacherApplication.getAppContext()));
    headers.put("appKey", EnvironmentConfig.APP_ID);

    return headers;
  }

  /**
   * Reads the stored login token with "" as the default, and a stored null also yields "". Any
   * other stored type makes the cast throw.
   */
  public static String getRequestHeaderlgtk() {
    Object lgtk = CommonSpUtil
        .getDefault(TeacherApplication.getAppContext(), "user_login_lgtk_data", "");

    if (null == lgtk) {
      return "";
    } else {
      return (String) lgtk;
    }
  }

  /**
   * 以万为单位，小数部分为千位四舍五入
   * 例如： 1078 -> 0.1万
   */
  public static String getRoundText(int count) {
    // Tenths come from rounding the remainder to the nearest thousand: 1,078 gives 0 and
    // round(1.078) = 1, so "0.1万". A remainder that rounds to 10 carries into the integer part, so
    // 19,600 gives "2.0万".
    double x = count;
    double result = (int) Math.floor((x / 10000));
    float score = count % 10000;
    int tenth = (int) Math.round(score / 1000);
    if (tenth == 10) {
      result += 1;
      tenth = 0;
    }
    String text =
        (int) result + "." + tenth + "万";
    return text;
  }

  /**
   * Falls back to the app_version_name resource when the package lookup throws.
   */
  public static String getVersionName(Context context) {
    try {
      return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
    } catch (Exception ex) {
      return context.getString(R.string.app_version_name);
    }
  }

  /**
   * A null or empty name returns false without a lookup, and NameNotFoundException means the
   * package is not installed.
   */
  public static boolean isAppInstalled(Context context, String packageName) {
    if (TextUtils.isEmpty(packageName)) {
      return false;
    }

    try {
      context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
    } catch (PackageManager.NameNotFoundException e) {
      return false;
    } catch (Exception e) {

    }
    return true;
  }

  /**
   * True only when a process named exactly as this package has foreground importance; a null
   * process list gives false.
   */
  public static boolean isAppOnForeground(Context context) {
    // Returns a list of application processes that are running on the
    // device

    ActivityManager activityManager =
        (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
    String packageName = context.getPackageName();

    List<ActivityManager.RunningAppProcessInfo> appProcesses =
        activityManager.getRunningAppProcesses();
    if (appProcesses == null) {
      return false;
    }

    for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
      // The name of the process that this object is associated with.
      if (appProcess.processName.equals(packageName)
          && appProcess.importance
              == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
        return true;
      }
    }

    return false;
  }

  /**
   * Same scan as isAppOnForeground, but a process of any importance counts.
   */
  public static boolean isAppRunning(Context context) {
    // Returns a list of application processes that are running on the
    // device

    ActivityManager activityManager =
        (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
    String packageName = context.getPackageName();

    List<ActivityManager.RunningAppProcessInfo> appProcesses =
        activityManager.getRunningAppProcesses();
    if (appProcesses == null) {
      return false;
    }

    for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
      // The name of the process that this object is associated with.
      if (appProcess.processName.equals(packageName)) {
        return true;
      }
    }

    return false;
  }

  /**
   * Before API 9 the platform can't report this, so external storage is assumed to be removable.
   */
  @TargetApi(Build.VERSION_CODES.GINGERBREAD)
  public static boolean isExternalStorageRemovable() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
      return Environment.isExternalStorageRemovable();
    }
    return true;
  }

  public static boolean isSdcardExit() {
    return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
  }

  /**
   * Scans every installed package for one fixed package name.
   */
  public static boolean isWxInstall(Context context) {
    List<android.content.pm.PackageInfo> packages =
        context.getPackageManager().getInstalledPackages(0);
    if (packages != null) {
      for (int index = 0; index < packages.size(); index++) {
        if (packages.get(index).packageName.equals("com.tencent.mm")) {
          return true;
        }
      }
    }
    return false;
  }

  //退出全屏
  public static void quitFullScreen(Activity activity) {
    final WindowManager.LayoutParams attr=activity.getWindow().getAttributes();
    // Clears only the fullscreen bit; changes to the copied attributes take effect only once they
    // are passed back through setAttributes.
    attr.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);

    activity.getWindow().setAttributes(attr);
    // The no-limits layout flag is cleared as well, so content stops being laid out beyond the
    // window's normal bounds.
    activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
  }

  /**
   * 发送按键
   */
  public static void sendKeyEvent(EditText editText, int keyCode) {
    // Send key
    long eventTime = SystemClock.uptimeMillis();
    // The down and up events share one timestamp, a zero repeat count and zero meta state, and
    // both come from the virtual keyboard device. Both are sent because a view acts on a complete
    // press.
    KeyEvent downEvent =
        new KeyEvent(eventTime, eventTime, KeyEvent.ACTION_DOWN, keyCode, 0, 0,
            KeyCharacterMap.VIRTUAL_KEYBOARD, 0,
            KeyEvent.FLAG_FROM_SYSTEM | KeyEvent.FLAG_VIRTUAL_HARD_KEY,
            InputDevice.SOURCE_KEYBOARD);
    // Dispatched straight to this EditText, so only it and its listeners see the key.
    editText.dispatchKeyEvent(downEvent);
    KeyEvent upEvent =
        new KeyEvent(eventTime, eventTime, KeyEvent.ACTION_UP, keyCode, 0, 0,
            KeyCharacterMap.VIRTUAL_KEYBOARD, 0,
            KeyEvent.FLAG_FROM_SYSTEM | KeyEvent.FLAG_VIRTUAL_HARD_KEY,
            InputDevice.SOURCE_KEYBOARD);
    editText.dispatchKeyEvent(upEvent);
  }
  public static void setFullscreen(Activity activity) {
    // Passing the flag as its own mask sets the fullscreen bit and leaves the other window flags
    // unchanged.
    activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
  }
}
