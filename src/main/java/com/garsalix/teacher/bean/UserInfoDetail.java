/*
 * Profile of the signed-in teacher, Serializable so it can be passed or stored as one object.
 * Three fields carry SerializedName so the JSON keys teacherId, mobile and roleId fill userId,
 * loginMobile and roleId; every other field is read under its own name. isLogin starts false on
 * each new instance and is read and written through getLoginState and setLogin, while toString
 * joins all fields, token included, into one string.
 */
package com.garsalix.teacher.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 用户信息详情bean
 */
public class UserInfoDetail implements Serializable {
    /**
     * 老师ID
     */
    @SerializedName("teacherId")
    public long userId;
    /**
     * 用户登录手机号
     */
    @SerializedName("mobile")
    public String loginMobile;
    /**
     * 用户昵称
     */
    public String nickName;
    /**
     * 用户真实姓名
     */
    public String realName;
    /**
     * 性别
     */
    public int sex;
    /**
     * 年龄
     */
    public int age;
    /**
     * 城市ID
     */
    public long cityId;
    /**
     * 城市名字
     */
    public String cityName;
    /**
     * 邮箱
     */
    public String email;
    /**
     * 简介
     */
    public String description;
    /**
     * 通信签证
     */
    public String token;


    /**
     * 是否已登录
     */
    public boolean isLogin = false;

    /**
     * 教师权限角色ID
     */
    @SerializedName("roleId")
    public int roleId;
    /**
     * 学校id
     */
    public long schoolId;
    /**
     * 学校名称
     */
    public String schoolName;

    /**
     * Reads the same isLogin flag that setLogin writes; a fresh instance reports false.
     */
    public boolean getLoginState() {
        return isLogin;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setLogin(boolean login) {
        isLogin = login;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    /**
     * Lists fields in declaration order except roleId, which is appended last after schoolName.
     */
    @Override
    public String toString() {
        return "UserInfoDetail{" +
                "userId=" + userId +
                ", loginMobile='" + loginMobile + '\'' +
                ", nickName='" + nickName + '\'' +
                ", realName='" + realName + '\'' +
                ", sex=" + sex +
                ", age=" + age +
                ", cityId=" + cityId +
                ", cityName='" + cityName + '\'' +
                ", email='" + email + '\'' +
                ", description='" + description + '\'' +
                ", token='" + token + '\'' +
                ", isLogin=" + isLogin +
                ", schoolId=" + schoolId +
                ", schoolName='" + schoolName + '\'' +
                ", roleId=" + roleId +
                '}';
    }
}
