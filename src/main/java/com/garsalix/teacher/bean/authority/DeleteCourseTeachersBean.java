/*
 * Delete-course-teachers response whose ValueBean declares no fields, so only BaseData's fields
 * carry information.
 */
package com.garsalix.teacher.bean.authority;

import com.garsalix.teacher.common.base.BaseData;

/**
 * 删除课程老师bean
 */

public class DeleteCourseTeachersBean extends BaseData {

    public ValueBean value;

    public static class ValueBean {
    }
}
