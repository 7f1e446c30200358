package com.garsalix.teacher.bean.notification;

import com.garsalix.teacher.common.base.BaseData;

import java.util.List;

/**
 * 班级通知列表 (one page of the notices of one type)
 */
public class ClassNotification extends BaseData {

    /**
     * Null when the response has no value field.
     */
    public ValueBean value;

    public static class ValueBean {
        public int pageNum;
        /**
         * There is no hasNextPage; compare pageNum with pages, both 0 until filled.
         */
        public int pages;
        public List<NotificationBean> list;
    }
}
