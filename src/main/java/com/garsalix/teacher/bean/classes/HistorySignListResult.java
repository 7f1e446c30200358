package com.garsalix.teacher.bean.classes;

import com.garsalix.teacher.common.base.BaseData;

import java.util.List;

/**
 * 历史签到列表 (one page of signed lessons)
 */
public class HistorySignListResult extends BaseData {

    /**
     * Null when the response has no value field.
     */
    public ValueBean value;

    public static class ValueBean {
        public int pageNum;
        /**
         * There is no pages count here. hasNextPage alone says whether another page follows, and
         * it is false by default.
         */
        public boolean hasNextPage;
        public List<HistorySignListBean> list;
    }
}
