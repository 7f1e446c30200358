package com.garsalix.teacher.bean.authority;

/**
 * 可拥有权限的学校bean
 */

public class HomeItemBean {
    /**
     * 该学校老师的roleId
     */
    public long teacherRoleId;
    /**
     * 可拥有权限的学校ID
     */
    public long schoolId;
    /**
     * 该学校老师的roleName
     */
    public String teacherRoleName;
}
