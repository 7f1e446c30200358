/*
 * Holds one verifier's id, name, head picture and mobile, read and written by Gson, and toString
 * lists all four.
 */
package com.garsalix.teacher.bean.verifyteacher;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson reads the names given in value. No alternates are given.
 */
public class VerifyTeacherBean implements Serializable {

    @SerializedName(value = "verifierId")
    public int verifierId;
    @SerializedName(value = "verifierName")
    public String verifierName;
    @SerializedName(value = "verifierHeadPic")
    public String verifierHeadPic;
    @SerializedName(value = "verifierMobile")
    public String verifierMobile;

    @Override
    public String toString() {
        return "VerifyTeacherBean{" +
                "verifierId=" + verifierId +
                ", verifierName='" + verifierName + '\'' +
                ", verifierHeadPic='" + verifierHeadPic + '\'' +
                ", verifierMobile='" + verifierMobile + '\'' +
                '}';
    }
}
