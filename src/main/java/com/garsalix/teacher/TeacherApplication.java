/*
 * Process-wide application object. On creation it stores itself as the shared context, makes a
 * handler for its thread and registers itself for activity lifecycle callbacks. It then starts
 * HttpManager, logging, image loading, the database, resources, a network receiver, debug tools
 * and analytics in a fixed order. State lives in static fields, so any caller reaches it through
 * static getters: the context, the main handler, the thread pool, the most recently started
 * activity, the screen size and the login identity set by saveLoginInfo. A static block installs
 * the default pull-to-refresh header and footer for every SmartRefreshLayout before any instance
 * exists.
 */
package com.garsalix.teacher;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.support.annotation.NonNull;
import android.support.multidex.MultiDexApplication;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.garsalix.teacher.common.util.AppRes;
import com.garsalix.teacher.common.util.AppUtils;
import com.garsalix.teacher.common.util.ThirdPlatformInitUtils;
import com.garsalix.teacher.common.view.refreshheader.DefaultHeaderView;
import com.garsalix.teacher.config.CommonSpUtil;
import com.garsalix.teacher.config.EnvironmentConfig;
import com.garsalix.teacher.devtool.ActivityTracker;
import com.garsalix.teacher.devtool.DebugManager;
import com.garsalix.teacher.greendao.operatingtable.DaoUtil;
import com.garsalix.teacher.receiver.NetworkMonitor;
import com.umeng.analytics.AnalyticsConfig;
import com.umeng.commonsdk.UMConfigure;

import lib.image.loader.ImageLoader;
import lib.image.loader.config.ImageConfig;
import lib.log.core.LogManager;
import lib.net.fetcher.NetworkFetcher;
import net.garrobex.HttpManager;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TeacherApplication extends MultiDexApplication implements Application.ActivityLifecycleCallbacks {

    static {
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            @NonNull
            public RefreshHeader createRefreshHeader(@NonNull Context context, @NonNull RefreshLayout layout) {
                // Each refresh layout gets its own new header view, using the Translate spinner
                // style.
                return new DefaultHeaderView(context).setSpinnerStyle(SpinnerStyle.Translate);
            }
        });
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            @NonNull
            public RefreshFooter createRefreshFooter(@NonNull Context context, @NonNull RefreshLayout layout) {
                ClassicsFooter footer = new ClassicsFooter(context);
                footer.setSpinnerStyle(SpinnerStyle.Translate)
                        .setTextSizeTitle(13.0f)
                        .setAccentColorId(R.color.cl_999999);

                // These are static fields of ClassicsFooter, so each footer creation overwrites
                // the texts for all classic footers with strings from the given context's
                // resources.
                ClassicsFooter.REFRESH_FOOTER_NOTHING =
                        context.getResources().getString(R.string.common_footer_no_more_data);
                ClassicsFooter.REFRESH_FOOTER_LOADING =
                        context.getResources().getString(R.string.common_footer_loading);

                return footer;
            }
        });
    }

    /**
     * Starts false and only saveLoginInfo sets it; nothing in this class sets it back to false.
     */
    private static boolean loggedIn; // 是否已经登录，默认false
    private static String accessToken;
    private static String userId;
    /**
     * Zero until getScreenHeight first measures the display; initScreenSize fills the height and
     * width together.
     */
    private static int screenHeight;  // 屏幕高度像素
    private static int screenWidth; //屏幕宽度
    private static Context appContext;
    /**
     * Held until finishPendingActivity finishes it and clears the reference.
     */
    private static Activity activityToFinish; // 当前要销毁的页面
    private static Handler mainHandler;
    private static Activity currentActivity;
    /**
     * Created when the class loads; a cached pool makes threads on demand and reuses idle ones,
     * with no upper bound on their number.
     */
    private static ExecutorService threadPool = Executors.newCachedThreadPool(); // 线程池

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before initSdks because its last step reads getAppContext, and every static getter
        // that returns the context depends on this assignment.
        appContext = this;
        // A Handler made with no looper binds to the calling thread's looper, which inside
        // Application.onCreate is the main thread.
        mainHandler = new Handler();
        // Registered before any activity can start, so currentActivity is tracked from the first
        // one.
        registerActivityLifecycleCallbacks(this);
        initSdks();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // 释放图片内存缓存
        ImageLoader.clearMemoryCache();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Passes the system's trim level through unchanged to the image loader.
        ImageLoader.trimMemory(level);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Only started events update this field and no other callback resets it, so it keeps the
        // last started activity even after that activity stops or is destroyed.
        currentActivity = activity;
        Log.e("TeacherApplication", "name === " + currentActivity.getClass().getSimpleName());
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    /**
     * Finishes the activity stored by setActivityToFinish; clearing the field afterwards makes a
     * second call do nothing.
     */
    public static void finishPendingActivity() {
        if (activityToFinish != null) {
            activityToFinish.finish();
            activityToFinish = null;
        }
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static Activity getCurrentActivity() {
        return currentActivity;
    }

    /**
     * Returns the name of the process whose pid matches the caller's, or null when the
     * running-process list is null or has no matching entry.
     */
    public static String getProcessName(Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningApps = am.getRunningAppProcesses();
        if (runningApps != null) {
            for (ActivityManager.RunningAppProcessInfo procInfo : runningApps) {
                if (procInfo.pid == pid) {
                    return procInfo.processName;
                }
            }
        }
        return null;
    }

    /**
     * 获取屏幕的像素高度
     *
     * @return 返回屏幕的像素高度
     */
    public static int getScreenHeight() {
        // The size is measured on the first call after onCreate has set the context; later calls
        // return the cached value.
        if (screenHeight > 0) {
            return screenHeight;
        }
        initScreenSize();
        return screenHeight;
    }

    public static ExecutorService getThreadPool() {
        return threadPool;
    }

    public static Handler getMainHandler() {
        return mainHandler;
    }

    public static String getAccessToken() {
        return accessToken;
    }

    // Not named getUserId: that would clash with the (hidden) Context.getUserId() of the platform.
    public static String getLoginUserId() {
        return userId;
    }

    private void initSdks() {
        // HttpManager starts first, with the request headers from AppUtils and the debug flag from
        // EnvironmentConfig.
        HttpManager.getInstance().init(this, AppUtils.getRequestHeader(), EnvironmentConfig.isDebug);
        initLogging();
        initImageLoader();
        initDatabase();
        initAppResources();
        registerNetworkMonitor();
        initDebugTools();
        initAnalytics();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
            builder.detectFileUriExposure();
        }
        // A missing key reads as TRUE, so on a launch where the flag was never written the
        // third-party SDKs below are skipped; they start only once the stored value is false.
        Boolean is_first_start = (Boolean) CommonSpUtil.getDefault(this, "is_first_start", Boolean.TRUE);
        if (!is_first_start) {
            ThirdPlatformInitUtils.getInstance().initUMStatistics(getApplicationContext());
            ThirdPlatformInitUtils.getInstance().initUMShare(getApplicationContext());
            ThirdPlatformInitUtils.getInstance().initShareSdk(getApplicationContext());
            ThirdPlatformInitUtils.getInstance().initJPush(getApplicationContext());
            ThirdPlatformInitUtils.getInstance().initBugly(getApplicationContext());
        }
        // Set back to TRUE on every launch, whatever value it held before.
        CommonSpUtil.putDefault(getAppContext(), "app_update_dialog_show", Boolean.TRUE);
    }

    private void initDebugTools() {
        if (EnvironmentConfig.isDebug) {
            // A second lifecycle observer next to this class itself, registered only in debug
            // environments.
            registerActivityLifecycleCallbacks(new ActivityTracker());
            DebugManager.getInstance().initNetLogger();
        }
    }

    /**
     * Precondition: onCreate has run, since the window service is fetched from getAppContext.
     */
    private static void initScreenSize() {
        WindowManager wm = (WindowManager) getAppContext()
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
    }

    private void initDatabase() {
        DaoUtil.init(this);
    }

    private void initImageLoader() {
        // RGB_565 stores 2 bytes per pixel instead of 4 for ARGB_8888 and drops alpha, so a
        // 1000x1000 image decodes to about 2 MB instead of 4 MB.
        ImageConfig options = ImageConfig.newBuilder(this)
                .setResizeEnabled(false)
                .setCacheName(TeacherApplication.class.getName())
                .setBitmapConfig(Bitmap.Config.RGB_565) // 解码图像的配置
                .setQuality(80)
                .build();

        ImageLoader.init(getApplicationContext(), 80, new NetworkFetcher(), options);
    }

    private void initLogging() {
        LogManager.getInstance().getConfig().setLevel(1);
    }

    private void registerNetworkMonitor() {
        // Registered on the application, so it receives connectivity and Wi-Fi state broadcasts
        // for as long as the process lives.
        NetworkMonitor netlistener = new NetworkMonitor();
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        filter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
        filter.addAction("android.net.wifi.STATE_CHANGE");
        registerReceiver(netlistener, filter);
    }

    private void initAnalytics() {
        // Runs on every launch, unlike initUMStatistics, which initSdks calls only when
        // is_first_start is false.
        UMConfigure.preInit(this, AnalyticsConfig.getAppkey(this), AnalyticsConfig.getChannel(this));
    }

    private void initAppResources() {
        AppRes.init(this);
    }

    public static boolean isLoggedIn() {
        return loggedIn;
    }

    /**
     * Keeps the identity in static memory only, so it is lost when the process ends.
     */
    public static void saveLoginInfo(String user, String accessToken) {
        TeacherApplication.userId = user;
        TeacherApplication.accessToken = accessToken;
        loggedIn = true;
    }

    public static void setActivityToFinish(Activity activity) {
        activityToFinish = activity;
    }

    /**
     * True only when the running-process list has an entry with this pid whose name equals the
     * package name; false when the service or the list is null or no entry matches.
     */
    private boolean isMainProcess() {
        ActivityManager am = ((ActivityManager) getSystemService(Context.ACTIVITY_SERVICE));
        if (am != null) {
            // 任务列表
            List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
            String mainProcessName = getPackageName();
            int myPid = android.os.Process.myPid();
            if (processInfos != null) {
                for (ActivityManager.RunningAppProcessInfo info : processInfos) {
                    if (info.pid == myPid && mainProcessName.equals(info.processName)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
