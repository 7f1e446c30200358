/*
 * Keeps a small set of app settings in the SharedPreferences file courser_common: the chosen city,
 * first-run and first-download flags, character width measurements and keyed danmaku strings.
 * Callers get the one shared instance through getInstance, then use setters and getters that read
 * and write fixed keys. Every accessor checks prefs for null first and falls back to a hard-coded
 * default. Within the shown code, a key that was never written therefore reads back as that
 * default.
 */
package com.garsalix.teacher.config;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreference配置文件
 */
public class CourseCommonPrefs {


    private static final String PREF_NAME = "courser_common";

    private static final String KEY_CITY_ID = "cityId";
    private static final String KEY_CITY_NAME = "cityName";
    private static final String KEY_RONGYUN_ONLY = "rongyun_only";

    private static CourseCommonPrefs instance = null;
    private SharedPreferences prefs;
    private Context context;

    private static final String KEY_NUMBER_WIDTH = "numberWidth";
    private static final String KEY_HANZI_WIDTH = "hanziWidth";

    private CourseCommonPrefs(Context context) {
        super();
        this.context = context;

        this.prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Synchronized lazy creation: the first call builds the instance with its context, and every
     * later call returns that instance and ignores the context passed in. Only the context given
     * on that first call is ever used to open the store.
     */
    public synchronized static CourseCommonPrefs getInstance(Context mcontext) {
        if (instance == null) {
            instance = new CourseCommonPrefs(mcontext);
        }

        return instance;
    }


    /**
     * 城市id
     *
     * @param cityId
     */
    public void setCityId(long cityId) {
        if (this.prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putLong(KEY_CITY_ID, cityId);
            // apply queues the disk write and returns at once, yet a read straight afterwards
            // already sees the new value in memory. The other setters in this class use commit,
            // which writes synchronously before returning.
            editor.apply();
        }
    }

    /**
     * 城市id
     *
     * @return
     */
    public long getCityId() {
        if (this.prefs != null) {
            // Returns 0 when no city has been saved, so callers cannot tell that case apart from a
            // stored city id of 0.
            return prefs.getLong(KEY_CITY_ID, 0);
        }
        return 0;
    }

    /**
     * 城市名字
     *
     * @param cityName
     */
    public void setCityName(String cityName) {
        if (this.prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(KEY_CITY_NAME, cityName);
            editor.apply();
        }
    }

    /**
     * 城市名字
     *
     * @return
     */
    public String getCityName() {
        if (this.prefs != null) {
            return prefs.getString(KEY_CITY_NAME, "");
        }
        return "";
    }

    /**
     * 弹幕
     *
     * @param danmaku_key
     * @param danmaku
     */
    public void setDanmaku(String danmaku_key, String danmaku) {
        if (this.prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            // Each danmaku entry is stored under the prefix danmaku plus the caller's key, so key
            // 12 becomes danmaku12. A null key concatenates to danmakunull, and a missing entry
            // reads back as an empty string.
            editor.putString("danmaku"+danmaku_key, danmaku);
            editor.commit();
        }
    }

    /**
     * 弹幕
     *
     * @return
     */
    public String getDanmaku(String danmaku_key) {
        if (this.prefs != null) {
            return prefs.getString("danmaku"+danmaku_key, "");
        }
        return "";
    }


    /**
     * 根据key读取int值
     *
     * @param key
     * @return
     */
    public int getInt(String key) {
        if (this.prefs != null) {
            // With a default of 0, a key that was never stored and a stored 0 read back the same.
            return prefs.getInt(key, 0);
        }
        return 0;
    }


    public boolean isExtSdcard() {
        if (this.prefs != null) {
            return prefs.getBoolean("isextsdcard", false);
        }
        return true;
    }

    public void setExtSdcard(boolean f) {
        if (this.prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("isextsdcard", f);
            editor.commit();
        }
    }


    /**
     * 是否第一次下载
     */
    public boolean isFirstDownload() {
        if (this.prefs != null) {
            return prefs.getBoolean("isfirstdownload", true);
        }
        return true;
    }

    public void setFirstDownload(boolean f) {
        if (this.prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("isfirstdownload", f);
            editor.commit();
        }
    }

    /**
     * 是否第一次启动
     */
    public boolean isFirst() {
        if (this.prefs != null) {
            return prefs.getBoolean("isFirst", true);
        }
        return true;
    }

    /**
     * desc 是否设置了汉字宽度值
     *
     * @return
     */
    public boolean isHanziWidthSet() {
        if (this.prefs != null) {
            // -1 acts as the unset marker, so a width explicitly stored as -1 also counts as not
            // set. setHanziWidth below is the call that makes this return true.
            return prefs.getInt(KEY_HANZI_WIDTH, -1) != -1;
        }
        return false;
    }

    public void setFirst(boolean f) {
        if (this.prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("isFirst", f);
            editor.commit();
        }
    }

    /**
     * desc 设置汉字宽度值
     *
     * @param width
     * @Key KEY_HANZI_WIDTH
     */
    public void setHanziWidth(int width) {
        if (this.prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt(KEY_HANZI_WIDTH, width);
            editor.commit();
        }
    }

    /**
     * desc 是否设置了数字宽度值
     *
     * @return
     */
    public boolean isNumberWidthSet() {
        if (this.prefs != null) {
            return prefs.getInt(KEY_NUMBER_WIDTH, -1) != -1;
        }
        return false;
    }

    /**
     * desc 设置数字宽度值
     *
     * @param width
     * @Key KEY_NUMBER_WIDTH
     */
    public void setNumberWidth(int width) {
        if (this.prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt(KEY_NUMBER_WIDTH, width);
            editor.commit();
        }
    }

    /**
     * desc:融云开关
     *
     * @Key KEY_RONGYUN_ONLY
     */
    public boolean isRongyunOnly() {
        if (this.prefs != null) {
            return prefs.getBoolean(KEY_RONGYUN_ONLY, false);
        }
        return false;
    }
}
