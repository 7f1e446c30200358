/*
 * Extends BaseData with one TeacherInfo value, null until assigned.
 */
package com.garsalix.teacher.bean.user;

import com.garsalix.teacher.common.base.BaseData;

public class UserInfoBean extends BaseData {

    public TeacherInfo value;


}
