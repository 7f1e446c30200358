/*
 * Response carrying a single long result in value beside BaseData's common fields.
 */
package com.garsalix.teacher.bean;

import com.garsalix.teacher.common.base.BaseData;

/**
 * long型数据bean
 */
public class LongValueBean extends BaseData {
    public long value;
}
