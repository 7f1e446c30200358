/*
 * Holds a list of tab entries on top of BaseData, each pairing a code, a title and a URL behind
 * plain getters and setters.
 */
package com.garsalix.teacher.bean.preparecourse;

import com.garsalix.teacher.common.base.BaseData;

import java.util.List;

public class AuthorityButtonInfo extends BaseData {

    private List<ValueBean> value;

    /**
     * Returns the stored list reference itself, or null if setValue was never called, so callers
     * must null-check before iterating.
     */
    public List<ValueBean> getValue() {
        return value;
    }

    public void setValue(List<ValueBean> value) {
        this.value = value;
    }

    /**
     * One tab entry; its three strings stay null until set, and nothing checks that they are
     * non-empty.
     */
    public static class ValueBean {
        private String tabCode;
        private String tabTitle;
        private String tabUrl;

        public String getTabCode() {
            return tabCode;
        }

        public String getTabTitle() {
            return tabTitle;
        }

        public String getTabUrl() {
            return tabUrl;
        }

        public void setTabCode(String tabCode) {
            this.tabCode = tabCode;
        }

        public void setTabTitle(String tabTitle) {
            this.tabTitle = tabTitle;
        }

        public void setTabUrl(String tabUrl) {
            this.tabUrl = tabUrl;
        }
    }
}
