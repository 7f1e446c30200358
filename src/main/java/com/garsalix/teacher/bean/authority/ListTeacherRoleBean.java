/*
 * Response grouping teacher roles by school: value holds one ValueBean per school, and each one
 * carries its own TeacherRole list.
 */
package com.garsalix.teacher.bean.authority;

import com.garsalix.teacher.common.base.BaseData;

import java.util.List;

/**
 * 筛选老师角色bean
 */

public class ListTeacherRoleBean extends BaseData {

    public List<ValueBean> value;

    public static class ValueBean {
        /**
         * 学校ID
         */
        public long schoolId;
        /**
         * 学校名称
         */
        public String schoolName;

        /**
         * Roles are held per school, so the same teacher can hold different role IDs in different
         * schools.
         */
        public List<TeacherRole> teacherRoles;
    }

    public static class TeacherRole {
        /**
         * 该学校老师的roleId
         */
        public long teacherRoleId;
        /**
         * 该学校老师的roleName
         */
        public String teacherRoleName;
    }
}
