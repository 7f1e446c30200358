/*
 * Holds a single Boolean selection flag for a refund audit item; the constructor argument replaces
 * the false default, including null.
 */
package com.garsalix.teacher.bean.refund;

/**
 * 退费申请审核
 *
 */

public class RefundAuditListBean {
    private Boolean isSelect = false;

    public RefundAuditListBean(Boolean  isSelect){
        this.isSelect = isSelect;
    }
    public Boolean getSelect() {
        return isSelect;
    }

    public void setSelect(Boolean select) {
        isSelect = select;
    }
}
