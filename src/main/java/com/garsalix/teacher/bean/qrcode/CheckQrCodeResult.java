package com.garsalix.teacher.bean.qrcode;

import com.garsalix.teacher.common.base.BaseData;

/**
 * 扫码校验结果: value is the checked QR code, empty when it is not valid.
 */
public class CheckQrCodeResult extends BaseData {

    /**
     * Check for both null and empty before using the code.
     */
    private String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
