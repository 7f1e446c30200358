package com.garsalix.teacher.bean.authority;

import com.garsalix.teacher.common.base.BaseData;

/**
 * 保存老师成功
 */
public class SaveCourseTeachersBean extends BaseData {

    /**
     * Holds no fields, so only the BaseData part of this response is read.
     */
    public ValueBean value;

    public static class ValueBean {
    }
}
