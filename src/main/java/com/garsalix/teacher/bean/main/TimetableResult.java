/*
 * Wraps a response whose value is a list of ListBean entries from the classes package.
 */
package com.garsalix.teacher.bean.main;

import com.garsalix.teacher.bean.classes.ListBean;
import com.garsalix.teacher.common.base.BaseData;

import java.util.List;

public class TimetableResult extends BaseData {
    public List<ListBean> value;

}
