package com.garsalix.teacher.config;

import android.content.Context;
import android.text.TextUtils;

import com.garsalix.teacher.AppBuildConfig;
import com.garsalix.teacher.TeacherApplication;

/**
 * Build and environment settings. The API and web base URLs point at this machine by default: the
 * system properties {@code teacher.api.base} and {@code teacher.web.base} name the server (the
 * stand-in API server in stubs/ when run locally). The addresses that the debug screen stores under
 * {@code switchENVIRONMENT} and {@code switchENVIRONMENT_WEB} override them. Every base ends with '/'.
 */
public final class EnvironmentConfig {

    public static final boolean isDebug = AppBuildConfig.isDebug;
    public static final boolean IS_DEBUG_BUILD = AppBuildConfig.isDebug;
    /** Crash reports go out in release builds only; it also picks the release share keys. */
    public static final boolean IS_CRASH_REPORT_ENABLED = !AppBuildConfig.isDebug;

    public static final String DEFAULT_API_BASE_URL = "http://127.0.0.1:8080/";

    /**
     * Fixed when the class loads, so a later stored override is seen only through
     * resolveApiBaseUrl(). It must stay above OSS_ENDPOINT, which reads it during static
     * initialisation.
     */
    public static final String TEACHER_API_BASE_URL = resolveApiBaseUrl();

    /**
     * The Aliyun OSS endpoint of the uploads: the system property {@code teacher.oss.endpoint},
     * else the API server's origin with this machine's address 127.0.0.1 named localhost (the
     * stand-in server keeps the bucket's objects). The OSS SDK takes a host name other than its
     * own as the bucket's domain and puts an object at {@code <endpoint>/<key>}; an IP address it
     * cannot address (it sends no Host header).
     */
    public static final String OSS_ENDPOINT = System.getProperty("teacher.oss.endpoint",
            TEACHER_API_BASE_URL.substring(0, TEACHER_API_BASE_URL.indexOf('/', "https://".length()))
                    .replaceFirst("://127\\.0\\.0\\.1(?=:|$)", "://localhost"));

    public static final String APP_ID = "teacher-app";
    public static final String APP_KEY = "teacher-app-key";

    public static final String WECHAT_APP_ID = "wx-teacher";
    public static final String WECHAT_APP_SECRET = "wx-teacher-secret";
    public static final String WECHAT_APP_ID_ALT = "wx-teacher-debug";
    public static final String WECHAT_APP_SECRET_ALT = "wx-teacher-debug-secret";
    public static final String QQ_APP_ID = "qq-teacher";
    public static final String QQ_APP_SECRET = "qq-teacher-secret";
    public static final String WEIBO_APP_KEY = "weibo-teacher";
    public static final String WEIBO_APP_SECRET = "weibo-teacher-secret";
    public static final String SNS_BASE_URL = resolveWebBaseUrl() + "sns";

    private EnvironmentConfig() {
    }

    public static String resolveApiBaseUrl() {
        // The stored override comes first, then the system property, then the default.
        return resolve("switchENVIRONMENT", System.getProperty("teacher.api.base", DEFAULT_API_BASE_URL));
    }

    public static String resolveWebBaseUrl() {
        String web = System.getProperty("teacher.web.base");
        if (web == null) {
            // Without the property, the web base is the API base followed by "web/".
            web = System.getProperty("teacher.api.base", DEFAULT_API_BASE_URL) + "web/";
        }
        return resolve("switchENVIRONMENT_WEB", web);
    }

    private static String resolve(String key, String fallback) {
        Context context = TeacherApplication.getAppContext();
        // Before the application context exists, or with no stored value, the fallback is used.
        String url = context == null ? null : (String) CommonSpUtil.getDefault(context, key, "");
        if (TextUtils.isEmpty(url)) {
            url = fallback;
        }
        // The trailing '/' lets paths be appended directly, as SNS_BASE_URL does with "sns".
        return url.endsWith("/") ? url : url + "/";
    }
}
