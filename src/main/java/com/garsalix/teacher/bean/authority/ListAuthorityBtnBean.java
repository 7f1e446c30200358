/*
 * Course-permission filter response whose ValueBean declares no fields, so only BaseData's fields
 * carry information.
 */
package com.garsalix.teacher.bean.authority;

import com.garsalix.teacher.common.base.BaseData;

/**
 * 筛选课程权限bean
 */

public class ListAuthorityBtnBean extends BaseData {

    public ValueBean value;

    public static class ValueBean {
    }
}
