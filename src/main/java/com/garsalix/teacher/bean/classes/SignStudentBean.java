package com.garsalix.teacher.bean.classes;

/**
 * 学生签到信息bean
 */

public class SignStudentBean {
    /**
     * 学生ID
     */
    public long studentId;
    /**
     * 签到状态
     */
    public int signStatus;
}
