/*
 * Holds the logged-in user's details as process-wide static state, loaded through CommonSpUtil
 * under the key user_login_data when initInstance first creates the singleton. Callers go through
 * initInstance, then read with getUserInfo or isLogin. saveUserInfo writes the details, refreshes
 * the cache and stores the city in CourseCommonPrefs. clearUserInfo removes the stored copy and
 * nulls the cache.
 */
package com.garsalix.teacher.common.util;

import android.content.Context;

import com.garsalix.teacher.TeacherApplication;
import com.garsalix.teacher.bean.UserInfoDetail;
import com.garsalix.teacher.config.CommonSpUtil;
import com.garsalix.teacher.config.CourseCommonPrefs;

/**
 * 用户信息相关类
 */
public class Session {

    /**
     * Context from TeacherApplication.getAppContext, captured on first creation and used by every
     * storage call below.
     */
    private static Context mContext;

    private static Session mInstance;

    /**
     * Cached details shared by all callers; null when nothing is stored or after clearUserInfo,
     * and isLogin is then false.
     */
    private static UserInfoDetail userInfoDetail;

    private Session(Context context) {
        synchronized (this) {
            this.mContext = context;
            this.userInfoDetail = (UserInfoDetail) CommonSpUtil.getDefault(mContext, "user_login_data", UserInfoDetail.class);
        }
    }

    /**
     * Created lazily on first call; later calls return the same instance and do not reload, so
     * only the save and clear methods change the cache.
     */
    public static Session initInstance() {
        if (null == mInstance) {
            mInstance = new Session(TeacherApplication.getAppContext());
        }
        return mInstance;
    }

    /**
     * 清除用户信息
     */
    public void clearUserInfo() {
        CommonSpUtil.removeDefault(mContext, "user_login_data");
        userInfoDetail = null;
    }

    /**
     * 获取用户信息
     */
    public UserInfoDetail getUserInfo() {
        return userInfoDetail;
    }

    /**
     * 是否登录
     */
    public boolean isLogin() {
        // Stored details with the login-state flag off still count as logged out.
        if (userInfoDetail != null && userInfoDetail.getLoginState()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 存储所在城市信息
     */
    public void saveCity(UserInfoDetail userInfo) {
        // userInfo must be non-null; its city id and name overwrite those held by
        // CourseCommonPrefs.
        CourseCommonPrefs.getInstance(mContext).setCityId(userInfo.cityId);
        CourseCommonPrefs.getInstance(mContext).setCityName(userInfo.cityName);

    }

    /**
     * @Description: 保存用户信息并重新读取。
     */
    public void saveUserInfo(UserInfoDetail obj) {
        synchronized (Session.class) {
            CommonSpUtil.putDefault(mContext, "user_login_data", obj);
            // The cache is set from the value read back from storage, not from obj itself.
            userInfoDetail = (UserInfoDetail) CommonSpUtil.getDefault(mContext, "user_login_data", UserInfoDetail.class);
            saveCity(obj);
        }
    }

    /**
     * @Description: 保存整体用户信息。
     */
    public void saveUserInfo(UserInfoDetail userInfo, String token, boolean isSave) {
        synchronized (Session.class) {
            // The token is written onto the caller's object before it is stored or cached.
            userInfo.token = token;
            if (isSave) {
                CommonSpUtil.putDefault(mContext, "user_login_data", userInfo);
                userInfoDetail = (UserInfoDetail) CommonSpUtil.getDefault(mContext, "user_login_data", UserInfoDetail.class);
            } else {
                // With isSave false the details live only in memory: getUserInfo and isLogin see
                // them, but a new process loads whatever was stored before.
                userInfoDetail = userInfo;
            }
            saveCity(userInfo);

        }
    }
}
