package com.garsalix.teacher.bean.verifyteacher;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson reads the names given in value. Every alternate is an empty string.
 */
public class VerifyTeacherBean implements Serializable {

    /**
     * A missing id leaves the int at 0.
     */
    @SerializedName(value = "verifierId", alternate = "")
    public int verifierId;
    @SerializedName(value = "verifierName", alternate = "")
    public String verifierName;
    @SerializedName(value = "verifierHeadPic", alternate = "")
    public String verifierHeadPic;
    @SerializedName(value = "verifierMobile", alternate = "")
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
