/*
 * Extends BaseData with one public String value, null until assigned.
 */
package com.garsalix.teacher.bean.user;

import com.garsalix.teacher.common.base.BaseData;

public class UpdatePicBean extends BaseData {

    public String value;

}
