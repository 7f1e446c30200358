/*
 * Maps each verification state to a fixed int code returned by value(); the codes equal
 * declaration order.
 */
package com.garsalix.teacher.bean.verifyteacher;

public enum VerifyStatus {
    /**
     * 已通过--0 ,待验证--1 ,未通过--2 ,未上传--3 ,
     */
    PASS_VERIFY(0),
    TO_VERIFY(1),
    NOT_PASS_VERIFY(2),
    NOT_UP(3);

    private int value ;
    private VerifyStatus(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

}
