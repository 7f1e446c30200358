/*
 * Wraps a list of calendar cells as the value of a response.
 */
package com.garsalix.teacher.bean.main;

import com.garsalix.teacher.common.base.BaseData;

import java.util.List;

/**
 * 日历表格结果
 */
public class TableDateResult extends BaseData {
    public List<CalendarDataBean> value;
}
