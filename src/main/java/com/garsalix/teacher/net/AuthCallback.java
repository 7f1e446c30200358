/*
 * Wraps API callbacks so that a successful response carrying one of three listed codes logs the
 * user out. onBeginSuccess first hands the response to the parent callback, then operation checks
 * whether it is a BaseData and reads its code. Code 9011, 9008 or 9020 triggers logoutDeal unless
 * the response is a UserLoginBean. logoutDeal clears the Session user and the stored login data,
 * posts a LogoutEvent, opens the login screen and drops pending upload state.
 */
package com.garsalix.teacher.net;

import com.garsalix.teacher.TeacherApplication;
import com.garsalix.teacher.bean.upload.UploadInfo;
import com.garsalix.teacher.bean.user.UserLoginBean;
import com.garsalix.teacher.common.base.BaseData;
import com.garsalix.teacher.common.util.Session;
import com.garsalix.teacher.common.util.ViewUtility;
import com.garsalix.teacher.config.CommonSpUtil;
import com.garsalix.teacher.eventbus.base.my.LogoutEvent;
import com.garsalix.teacher.oss.UploadManager;

import app.net.request.ApiCallback;

import g.i.a.m.f_2;

import org.greenrobot.eventbus.EventBus;

/**
 * 回调封装 返回code判断
 *
 * @param <T>
 */
public abstract class AuthCallback<T> extends ApiCallback<T> {

    /**
     * 退出登录逻辑
     */
    private void logoutDeal() {

        Session.initInstance().clearUserInfo();
        CommonSpUtil.removeDefault(TeacherApplication.getAppContext(), "user_login_lgtk_data");
        // 退出登录消息
        EventBus.getDefault().post(LogoutEvent.build());
        // 跳转到登录页
        ViewUtility.skipToLoginActivity(TeacherApplication.getAppContext());
        //退出的时候，废弃本地上传的任务数
        UploadManager.getInstance().clearUploadFiles();
        UploadInfo.reset();

    }

    private void operation(T response) {
        if (response instanceof BaseData) {
            int code = ((BaseData) response).code;
            // Responses that are not BaseData, or that carry any other code, pass through with no
            // side effect.
            if (code == 9011 || code == 9008 || code == 9020) {
                // The login call itself can return these codes, and skipping UserLoginBean keeps a
                // failed login from clearing the session and reopening the login screen.
                if (response instanceof UserLoginBean) {
                    //登录接口的返回不触发退出登录
                    return;
                }
                logoutDeal();
            }
        }
    }

    @Override
    public void onBaseSuccess(f_2<T> response) {
        super.onBaseSuccess(response);
    }

    @Override
    public void onBeginError(T response) {
        super.onBeginError(response);
    }

    @Override
    public void onBeginSuccess(T response) {
        super.onBeginSuccess(response);
        operation(response);
    }
}
