/*
 * Carries one public int, value, on top of BaseData; unset, it reads 0.
 */
package com.garsalix.teacher.bean.notification;

import com.garsalix.teacher.common.base.BaseData;

public class IntegerValueBean extends BaseData {

    public int value;
}
