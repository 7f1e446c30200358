package com.garsalix.teacher.bean.user;

import com.garsalix.teacher.common.base.BaseData;

/**
 * 是否仍是初始密码: value is 1 when the password must be reset.
 */
public class CheckInitialPasswordBean extends BaseData {

    /**
     * Compare against 1 exactly. The field stays 0 unless set.
     */
    private int value;

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
