package com.garsalix.teacher.contract2;

import com.garsalix.teacher.bean.user.TeacherInfo;
import com.garsalix.teacher.common.base.BaseView;
import com.garsalix.teacher.common.base.PresenterOwner;

import java.io.File;

/**
 * Model and view for the teacher profile screen; there is no presenter interface here.
 */
public interface UserInfoContract {


    /**
     * Teacher id is a long and goes into the request as is.
     */
    interface UserInfoModel extends PresenterOwner {

        /**
         * 教师信息
         *
         * @param teacherId
         */
        void requestTeacherInfo(long teacherId);

        /**
         * 更新头像
         *
         * @param file
         * @param teacherId
         */
        void uploadAvatar(File file, long teacherId);


        /**
         * 更新个人信息
         *
         * @param avatar
         */
        void updateProfileField(String avatar);
    }

    /**
     * Each field update has its own success callback, while the field errors share showUpdateError
     * and showProfileFieldError.
     */
    interface UserInfoView extends BaseView {

        void showLoading();

        /**
         * 名字更新
         *
         * @param name
         */
        void showNameUpdated(String name);
        /**
         * 手机号更新
         *
         * @param phone
         */
        void showMobileUpdated(String phone);
        /**
         * 头像更新
         *
         * @param headPic
         */
        void showAvatarUpdated(String headPic);

        /**
         * 用户信息
         *
         * @param teacherInfo
         */
        void showTeacherInfo(TeacherInfo teacherInfo);

        /**
         * 更新错误
         */
        void showUpdateError();

        /**
         * 其他信息更新失败
         *
         * @param value
         */
        void showProfileFieldError(String value);

        /**
         * 其他信息更新
         *
         * @param value
         */
        void showProfileFieldUpdated(String value);

    }

}
