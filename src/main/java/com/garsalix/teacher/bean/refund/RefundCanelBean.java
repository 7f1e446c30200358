package com.garsalix.teacher.bean.refund;

import com.garsalix.teacher.common.base.BaseData;

/**
 * 退费审核操作结果 (cancel, reject, agree, batch); value is true when done.
 */
public class RefundCanelBean extends BaseData {

    /**
     * This is a boxed Boolean that can be null, and unboxing a null in an if throws
     * NullPointerException.
     */
    private Boolean value;

    public Boolean getValue() {
        return value;
    }

    public void setValue(Boolean value) {
        this.value = value;
    }
}
