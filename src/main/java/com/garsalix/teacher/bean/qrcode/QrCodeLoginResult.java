package com.garsalix.teacher.bean.qrcode;

import com.garsalix.teacher.common.base.BaseData;

/**
 * 扫码登录结果; only code and message are read.
 */
public class QrCodeLoginResult extends BaseData {
}
