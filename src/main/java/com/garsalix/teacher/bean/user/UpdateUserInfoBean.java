/*
 * Extends BaseData with one public boolean value, false until assigned.
 */
package com.garsalix.teacher.bean.user;

import com.garsalix.teacher.common.base.BaseData;

public class UpdateUserInfoBean extends BaseData {

    public boolean value;

}
