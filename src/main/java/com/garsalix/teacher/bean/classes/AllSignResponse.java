/*
 * Groups the sign-in statuses for one class and course as a list of SignStudentBean entries.
 */
package com.garsalix.teacher.bean.classes;

import java.util.List;

/**
 * 签到状态bean
 */

public class AllSignResponse {

    public int classId;
    public int courseId;
    public List<SignStudentBean> signList;

}
