package com.garsalix.teacher.bean.classes;

import com.garsalix.teacher.common.base.BaseData;

import java.util.List;

/**
 * 班级列表bean (one page of classes)
 */
public class ClassesBean extends BaseData {

    /**
     * Null when the response has no value field.
     */
    public ValueBean value;

    public static class ValueBean {
        public int pageNum;
        public int pages;
        /**
         * hasNextPage defaults to false, which reads the same as the last page.
         */
        public boolean hasNextPage;
        public List<ListBean> list;
    }
}
