package com.garsalix.teacher.bean.classapproved;

import com.garsalix.teacher.common.base.BaseData;

/**
 * 开班审核结果; only code and message are read.
 */
public class ClassApprovedResult extends BaseData {
}
