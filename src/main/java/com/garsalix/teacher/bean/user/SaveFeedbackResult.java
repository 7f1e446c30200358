package com.garsalix.teacher.bean.user;

import com.garsalix.teacher.common.base.BaseData;

/**
 * 意见反馈提交结果; only code and message are read.
 */
public class SaveFeedbackResult extends BaseData {
}
