/*
 * Wraps the teacher-profile requests: loading details, changing the mobile number, uploading a
 * head picture and saving a head picture address. Each method sends one signed request tagged with
 * this repository and hands the reply to the caller's AuthCallback, which is dereferenced without
 * a null check and so must not be null. uploadAvatar and updateHeadPic are separate requests, so a
 * caller that needs both must make both calls.
 */
package com.garsalix.teacher.repository;

import android.text.TextUtils;

import com.garsalix.teacher.bean.UserInfoDetail;
import com.garsalix.teacher.bean.user.UpdatePicBean;
import com.garsalix.teacher.bean.user.UpdateUserInfoBean;
import com.garsalix.teacher.bean.user.UserInfoBean;
import com.garsalix.teacher.common.util.Session;
import com.garsalix.teacher.config.ApiUrls;
import com.garsalix.teacher.net.AuthCallback;
import com.garsalix.teacher.net.SignedGetRequest;
import com.garsalix.teacher.net.SignedMapListRequest;
import com.garsalix.teacher.net.SignedMapRequest;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * 用户信息请求
 */
public class UserInfoRepository {

    /**
     * Reads the logged-in user from Session and returns the userId as text, or an empty string
     * when no user info is stored.
     */
    private String currentUserId() {
        UserInfoDetail userInfo = Session.initInstance().getUserInfo();
        return userInfo != null ? "" + userInfo.userId : "";
    }

    /**
     * teacherId is formatted into the details URL with the default locale.
     */
    public void loadUserInfo(long teacherId, final AuthCallback<UserInfoBean> callback) {
        new SignedGetRequest<>(String.format(ApiUrls.TEACHER_DETAILS_URL, teacherId), UserInfoBean.class).setTag(this).execute(new AuthCallback<UserInfoBean>() {

            @Override
            public void onError(UserInfoBean bean) {
                callback.onError(bean);
            }

            @Override
            public void onSuccess(UserInfoBean result) {
                callback.onSuccess(result);
            }
        });
    }


    public void updateMobile(String mobile, final AuthCallback<UpdateUserInfoBean> callback) {
        // The only field sent is mobile.
        Map<String, Object> param = new HashMap<>();
        param.put("mobile", mobile);
        new SignedMapRequest<>(ApiUrls.LOGOUT_URL, UpdateUserInfoBean.class).setTag(this).addExtraParams(param).execute(new AuthCallback<UpdateUserInfoBean>() {
            @Override
            public void onError(UpdateUserInfoBean uiModifyBean) {
                callback.onError(uiModifyBean);
            }

            @Override
            public void onSuccess(UpdateUserInfoBean uiModifyBean) {
                callback.onSuccess(uiModifyBean);
            }
        });
    }

    public void uploadAvatar(File file, final AuthCallback<UpdatePicBean> callback) {
        Map<String, Object> params = new HashMap<>();
        // 文件名较长时，在前6个字符后插入当前用户ID
        if (file.getName().length() > 10) {
            // For example, with avatar_01.jpg (13 characters) and user 42 the target name is
            // avatar42_01.jpg; with no session user the name stays unchanged, and names of 10
            // characters or fewer are never altered.
            params.put("targetFile", file.getName().substring(0, 6) + currentUserId() + file.getName().substring(6));
        } else {
            params.put("targetFile", file.getName());
        }
        // The file itself goes under sourceFile, with targetFile carrying the name computed above.
        new SignedMapListRequest(ApiUrls.UPLOAD_HEAD_PIC_URL, UpdatePicBean.class).setTag(this).addExtraParams(params).addFile("sourceFile", file).execute(new AuthCallback<UpdatePicBean>() {
            @Override
            public void onError(UpdatePicBean uploadPicBean) {
                callback.onError(uploadPicBean);
            }

            @Override
            public void onSuccess(UpdatePicBean uploadPicBean) {
                // A success reply still counts as failure when it is null, not successful, or has
                // an empty value field, so onSuccess always receives a non-empty value.
                if (uploadPicBean == null || !uploadPicBean.isSuccess() || TextUtils.isEmpty(uploadPicBean.value)) {
                    callback.onError(uploadPicBean);
                } else {
                    callback.onSuccess(uploadPicBean);
                }
            }
        });
    }


    public void updateHeadPic(long teacherId, String headPic, final AuthCallback<UpdateUserInfoBean> callback) {

        Map<String, Object> params = new HashMap<>();
        // teacherId is sent as a decimal string.
        params.put("teacherId", teacherId + "");
        params.put("headPic", headPic);
        // Both fields go in one update request, and the reply is forwarded unchecked.
        new SignedMapRequest<>(ApiUrls.UPDATE_TEACHER_URL, UpdateUserInfoBean.class).setTag(this).addExtraParams(params).execute(new AuthCallback<UpdateUserInfoBean>() {
            @Override
            public void onError(UpdateUserInfoBean uiModifyBean) {
                callback.onError(uiModifyBean);
            }

            @Override
            public void onSuccess(UpdateUserInfoBean uiModifyBean) {
                callback.onSuccess(uiModifyBean);
            }
        });
    }
}
