/*
 * Response carrying a single boolean result in value beside BaseData's common fields.
 */
package com.garsalix.teacher.bean;

import com.garsalix.teacher.common.base.BaseData;

/**
 * boolean型值
 */
public class BooleanValueBean extends BaseData {
    public boolean value;
}
