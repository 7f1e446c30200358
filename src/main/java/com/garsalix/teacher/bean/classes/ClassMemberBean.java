package com.garsalix.teacher.bean.classes;

import com.garsalix.teacher.common.base.BaseData;

import java.util.List;

/**
 * 班级成员bean (one page of the students of a class)
 */
public class ClassMemberBean extends BaseData {

    /**
     * Null when the response has no value field.
     */
    public ValueBean value;

    public static class ValueBean {
        public int pageNum;
        /**
         * There is no hasNextPage here; compare pageNum with pages to tell whether another page
         * follows. Both are 0 until filled.
         */
        public int pages;
        public List<StudentBean> list;
    }
}
